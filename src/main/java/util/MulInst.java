package util;

/**
 * An AST instruction that multiplies two integers.
 */
public final class MulInst extends BinaryInst { 
    /**
     * Creates a new integer multiply instruction
     *
     * @param left multiplicand
     *
     * @param right multiplier
     */
    public MulInst(int line, Expression left, Expression right) { 
	// The line comes from the caller. Both operands are stored as given, with no type check at
	// construction.
	super(line, left, right); 
    }

    /**
     * Returns the symbol for this multiply instruction
     *
     * @return <code>"*"</code>
     */
    @Override
    public final String getSymbol() { 
	return "*";
    }

    /**
     * Returns the type of the result of this multiply instruction
     *
     * @return <code>"int"</code>
     */
    @Override
    public final String getResultType() {
	// The result and both operands are all int.
	return "int";
    }

    /**
     * Returns the type that must be shared by the left and right
     * operands of this multiply instruction
     *
     * @return <code>"int"</code>
     */
    @Override
    public final String getOperandType() { 
	return "int";
    }

    /**
     * Dispatches to the visitor's overload for multiplication.
     */
    @Override
    public final Object accept(Visitor v) { 
	return v.visitMultiply(this);
    }
} // End of MulInst class
