package util;

/**
 * An AST instruction that subtracts its right source operand from its
 * left source operand.
 *
 * <p>Parent class: {@link BinaryOpInst}.</p>
 */
public final class BinarySubInst extends BinaryOpInst { 
    /**
     * Creates a new BinarySubInst
     *
     * @param a name of the variable which, after executing this
     * instruction, will hold the result
     *
     * @param b left source operand: name of a variable or an integer
     * constant
     *
     * @param c right source operand: name of a variable or an integer
     * constant
     */
    public BinarySubInst(String a, String b, String c) { 
	// The opcode is fixed by this class. The operands are checked only after the superclass
	// constructor has run.
	super(15, a, b, c);

	// Each source must be a legal variable or an int constant. The left operand is checked first,
	// so if both are bad the left one is reported.
	if (!Inst.isVariable(b) &&
	    !Inst.isIntConstant(b)) {
	    throw new IllegalArgumentException("Bad left source operand '" +b+
					       "' in BinarySubInst constructor; " +
					       "must be a legal variable or " +
					       "int constant");
	}

	if (!Inst.isVariable(c) &&
	    !Inst.isIntConstant(c)) {
	    throw new IllegalArgumentException("Bad right source operand '" +c+
					       "' in BinarySubInst constructor; " +
					       "must be a legal variable or " +
					       "int constant");
	}
    }

    /**
     * Both setters enforce the same rule as the constructor for their operand.
     */
    @Override
    public final void setSource(String b) { 
	if (Inst.isVariable(b) ||
	    Inst.isIntConstant(b)) { 
	    this.source = b; 
	} else { 
	    throw new IllegalArgumentException("Bad left source operand '" +b+
					       "' in BinarySubInst.setSource; " +
					       "must be a legal variable or " +
					       "int constant");
	}
    }

    @Override
    public final void setSecondSource(String c) { 
	if (Inst.isVariable(c) ||
	    Inst.isIntConstant(c)) { 
	    this.secondSource = c; 
	} else { 
	    throw new IllegalArgumentException("Bad right source operand '" +c+
					       "' in BinarySubInst.setSource; " +
					       "must be a legal variable or " +
					       "int constant");
	}
    }
} // End of BinarySubInst class
