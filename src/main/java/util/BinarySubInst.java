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
     * @param dest name of the variable which, after executing this
     * instruction, will hold the result
     *
     * @param source left source operand: name of a variable or an integer
     * constant
     *
     * @param secondSource right source operand: name of a variable or an integer
     * constant
     */
    public BinarySubInst(String dest, String source, String secondSource) { 
	// The opcode is fixed by this class. The operands are checked only after the superclass
	// constructor has run.
	super(15, dest, source, secondSource);

	// Each source must be a legal variable or an int constant. The left operand is checked first,
	// so if both are bad the left one is reported.
	if (!Inst.isVariable(source) &&
	    !Inst.isIntConstant(source)) {
	    throw new IllegalArgumentException("Bad left source operand '" +source+
					       "' in BinarySubInst constructor; " +
					       "must be a legal variable or " +
					       "int constant");
	}

	if (!Inst.isVariable(secondSource) &&
	    !Inst.isIntConstant(secondSource)) {
	    throw new IllegalArgumentException("Bad right source operand '" +secondSource+
					       "' in BinarySubInst constructor; " +
					       "must be a legal variable or " +
					       "int constant");
	}
    }

    /**
     * Both setters enforce the same rule as the constructor for their operand.
     */
    @Override
    public final void setSource(String source) { 
	if (Inst.isVariable(source) ||
	    Inst.isIntConstant(source)) { 
	    this.source = source; 
	} else { 
	    throw new IllegalArgumentException("Bad left source operand '" +source+
					       "' in BinarySubInst.setSource; " +
					       "must be a legal variable or " +
					       "int constant");
	}
    }

    @Override
    public final void setSecondSource(String secondSource) { 
	if (Inst.isVariable(secondSource) ||
	    Inst.isIntConstant(secondSource)) { 
	    this.secondSource = secondSource; 
	} else { 
	    throw new IllegalArgumentException("Bad right source operand '" +secondSource+
					       "' in BinarySubInst.setSource; " +
					       "must be a legal variable or " +
					       "int constant");
	}
    }
} // End of BinarySubInst class
