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
     * @param a name of the variable to store the result of the
     * logical negation
     *
     * @param b name of the variable whose contents are to be logically
     * negated, or a boolean constant to be logically negated
     */
    public UnaryNotInst(String a, String b) { 
        super(13, a, b); 

	// The source may be a legal variable or a boolean constant. Anything else throws, including an
	// int constant.
	if (Inst.isVariable(b) ||
	    Inst.isBooleanConstant(b))
	    return;

	throw new IllegalArgumentException("Bad source operand '" +b+
					   "' in UnaryNotInst constructor; " +
					   "must be a legal variable or " +
					   "boolean constant");
    }

    /**
     * Applies the same rule as the constructor, so a later change of source cannot bring in an
     * operand the constructor would have rejected.
     */
    @Override
    public final void setSource(String b) { 
	if (Inst.isVariable(b) ||
	    Inst.isBooleanConstant(b)) { 
	    this.source = b; 
	} else { 
	    throw new IllegalArgumentException("Bad source operand '" +b+
					   "' in UnaryNotInst.setSource; " +
					   "must be a legal variable or " +
					   "boolean constant");
	}
    }
} // End of UnaryNotInst class
