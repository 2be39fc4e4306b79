package util;

/**
 * An AST instruction that represents method calls: a call of a label
 * is <code>dest = call label, count;</code>
 */
public class CallInst extends Inst { 
    /**
     * An operation name
     */
    private String op;

    /**
     * A variable name or label
     */
    private String source;

    /**
     * A variable name in which the result of the call instruction will
     * be stored, or <code>null</code> if no result of the call will be
     * stored.
     */
    private String dest; // May be null.

    /**
     * The number of parameters associated with this call instruction
     */
    public int paramCount;

    /**
     * Creates a new call of a label
     *
     * @param label the label called
     *
     * @param dest the name of a variable in which the result of the
     * call will be stored, or <code>null</code>
     *
     * @param paramCount the number of parameters; must not be negative
     */
    public CallInst(String label, String dest, int paramCount) { 
        this(2, "call", label, dest, paramCount);
    }

    /**
     * Creates a new CallInst
     *
     * @param op an operation name
     *
     * @param source the source variable or label
     *
     * @param dest the name of a variable in which the result of the
     * call instruction will be stored, or <code>null</code> if no
     * result of the call will be stored.
     *
     * @param paramCount the number of parameters; must not be negative
     *
     */
    public CallInst(int opcode,
		    String op,
		    String source,
		    String dest,
		    int paramCount) { 
        // The fields are assigned before validation. An invalid dest or a negative count throws,
        // so such an instance is never handed back to the caller.
        super(opcode);
        this.op = op;
        this.source = source;
        this.dest = dest;
	this.paramCount = paramCount;

	// A null dest means the result of the call is discarded. A non-null dest must be a legal
	// variable name.
	if (dest == null || 
	    Inst.isVariable(dest)) { 
	    /* OK */
	} else { 
	    throw new IllegalArgumentException("Bad destination " +
					       "variable '" +dest+
					       "' in CallInst constructor; " +
					       "must be a legal variable name");
	}

	// Zero parameters is accepted; only a negative count is rejected.
	if (paramCount < 0) { 
	    throw new IllegalArgumentException("Number of parameters " +
					       "'" +paramCount+
					       "' in CallInst constructor " +
					       "cannot be negative");
				   
	}
    } 

    /**
     * Returns the source operand of this instruction.
     *
     * @return a variable or label
     */
    public final String getSource() { 
	return this.source;
    }

    /**
     * Returns the variable name in which the result of this call will
     * be stored, or <code>null</code> if no result of the call will be
     * stored.
     *
     * @return a variable name, or <code>null</code>
     */
    public final String getDest() { 
	return this.dest;
    }

    /**
     * Compares this instruction to another instruction for equality.
     * Two instructions are considered equal if both are call
     * instructions, have the same opcode, the same source operand, the
     * same number of parameters, and store any result to the same
     * destination variable.
     *
     * @param o an instruction with which to compare this instruction
     * for equality
     *
     * @return <code>true</code> if the two instructions are observed to
     * be equal, <code>false</code> otherwise.
     */
    @Override
    public boolean equals(Object o) { 
	// The op name is not compared, so two calls that differ only in op are equal.
	if (!(o instanceof CallInst)) { 
	    return false;
	}

	CallInst ci = (CallInst) o;

	if (opcode != ci.getOpcode()) { return false; }

	// The source is dereferenced here, so it must not be null for equals to return normally.
	if (!this.source.equals(ci.source)) { return false; }

	if (this.paramCount != ci.paramCount) { return false; }

	// Compares dest without risking a null dereference. Two nulls are equal, and one null against
	// a non-null dest is unequal.
	if (this.dest != null &&
	    ci.dest != null) {
	    if (!this.dest.equals(ci.dest)) { return false; }
	} else { 
	    if (this.dest != ci.dest) { return false; }
	}

	return true;
    }

    /**
     * Generates a text representation of this call instruction
     *
     * @return a <code>String</code> representation of this call
     * instruction
     */
    @Override
    public final String toText() { 
	// With dest "x", op "call", source "f" and 2 parameters this gives "x = call f, 2;". With a
	// null dest it gives "call f, 2;".
	if (this.dest != null) { 
	    return this.dest+
		" = "+op+
		" "+source+", "+paramCount+";";
	} else { 
	    return op+
		" "+source+", "+paramCount+";";
	}
    } 
} // End of CallInst class
