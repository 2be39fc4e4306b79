package util;

/**
 * An AST instruction that applies the modulo (%) operation to two
 * integers.
 */
public final class ModInst extends BinaryInst { 
    /**
     * Creates a new ModInst
     *
     * @param left left operand of the modulo operation
     *
     * @param right right operand of the modulo operation
     */
    public ModInst(int line, Expression left, Expression right) { 
	// The line comes from the caller. No check on the right operand is made here, so a zero
	// divisor is not rejected at construction.
	super(line, left, right); 
    }

    /**
     * Returns the symbol for this modulo instruction
     *
     * @return <code>"%"</code>
     */
    @Override
    public final String getSymbol() { 
	return "%";
    }

    /**
     * Returns the type of the result of this modulo instruction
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
     * operands of this modulo instruction
     *
     * @return <code>"int"</code>
     */
    @Override
    public final String getOperandType() { 
	return "int";
    }

    /**
     * Dispatches to the visitor's overload for modulo.
     */
    @Override
    public final Object accept(Visitor v) { 
	return v.visitRemainder(this);
    }
} // End of ModInst class
