package util;

/**
 * An AST instruction that stores the logical negation of the
 * contents of a variable into another variable:
 * <code>dest = !source</code>
 *
 * <p>Parent class: {@link UnaryInst}.</p>
 */
public final class UnaryNotInst extends UnaryInst { 
    /**
     * Creates a new UnaryNotInst
     *
     * @param dest name of the variable to store the result of the
     * logical negation
     *
     * @param source name of the variable whose contents are to be logically
     * negated, or a boolean constant to be logically negated
     */
    public UnaryNotInst(String dest, String source) { 
        super(13, dest, source); 

	// The source may be a legal variable or a boolean constant. Anything else throws, including an
	// int constant.
	if (Inst.isVariable(source) ||
	    Inst.isBooleanConstant(source))
	    return;

	throw new IllegalArgumentException("Bad source operand '" +source+
					   "' in UnaryNotInst constructor; " +
					   "must be a legal variable or " +
					   "boolean constant");
    }

    /**
     * Applies the same rule as the constructor, so a later change of source cannot bring in an
     * operand the constructor would have rejected.
     */
    @Override
    public final void setSource(String source) { 
	if (Inst.isVariable(source) ||
	    Inst.isBooleanConstant(source)) { 
	    this.source = source; 
	} else { 
	    throw new IllegalArgumentException("Bad source operand '" +source+
					   "' in UnaryNotInst.setSource; " +
					   "must be a legal variable or " +
					   "boolean constant");
	}
    }
} // End of UnaryNotInst class
