package util;

/**
 * An AST instruction that compares two operands:
 * <code>a &gt;= b</code>, and returns the resulting Boolean value.
 */
public final class GreaterEqualInst extends CompareInst { 
    /**
     * Creates a new greater-or-equal comparison instruction
     *
     * @param left left operand of the comparison
     *
     * @param right right operand of the comparison
     */
    public GreaterEqualInst(int line, Expression left, Expression right) { 
        // The line is supplied by the caller, not fixed by this class.
        super(line, left, right); 
    }

    /**
     * Returns the symbol for this greater-or-equal instruction
     *
     * @return <code>"&gt;="</code>
     */
    @Override
    public final String getSymbol() { 
	return ">=";
    }

    /**
     * Returns the type of the result of this greater-or-equal
     * instruction
     *
     * @return <code>"boolean"</code>
     */
    @Override
    public final String getResultType() {
	// The result is boolean even though both operands are int.
	return "boolean";
    }

    /**
     * Returns the type that must be shared by the operands of
     * this binary instruction
     *
     * @return <code>"int"</code>
     */
    @Override
    public final String getOperandType() { 
	// Both operands must share the type int, so this comparison is not typed for boolean operands.
	return "int";
    }

    /**
     * Dispatches to the visitor's overload for this comparison.
     */
    @Override
    public final Object accept(Visitor v) { 
	return v.visitGreaterEqual(this);
    }
} // End of GreaterEqualInst class
