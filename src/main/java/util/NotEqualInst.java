package util;

/**
 * An AST instruction that compares two operands:
 * <code>a != b</code>, and returns the resulting Boolean value.
 */
public final class NotEqualInst extends CompareInst { 
    /**
     * Creates a new not-equal comparison instruction
     *
     * @param left left operand of the comparison
     *
     * @param right right operand of the comparison
     */
    public NotEqualInst(int line, Expression left, Expression right) { 
        super(line, left, right); 
    }

    /**
     * Returns the symbol for this not-equal instruction
     *
     * @return <code>"!="</code>
     */
    @Override
    public final String getSymbol() { 
	return "!=";
    }

    /**
     * Returns the type of the result of this not-equal
     * instruction
     *
     * @return <code>"boolean"</code>
     */
    @Override
    public final String getResultType() {
	return "boolean";
    }

    /**
     * Returns the type that must be shared by the operands of
     * this binary instruction
     *
     * @return <code>null</code>
     */
    @Override
    public final String getOperandType() { 
	// Returns null instead of a type name, unlike GreaterEqualInst, which returns "int". Callers
	// of getOperandType must handle null here.
	return null;
    }

    /**
     * Dispatches to the visitor's overload for not-equal.
     */
    @Override
    public final Object accept(Visitor v) { 
	return v.visitNotEqual(this);
    }
} // End of NotEqualInst class
