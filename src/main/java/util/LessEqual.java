/*
 * A less-or-equal comparison that differs from Less only in its symbol and in dispatching to
 * visitLessEqual. Its operand type int and result type boolean are the same as for Less, and
 * CompareInst stores the operands.
 */
package util;

/**
 * A less-or-equal comparison.
 *
 * <p>Parent class: {@link CompareInst}.</p>
 */
public final class LessEqual extends CompareInst { 
    /**
     * Creates a new LessEqual
     *
     * @param line the source line
     * @param left left operand
     * @param right right operand
     */
    public LessEqual(int line, Expression left, Expression right) { 
        super(line, left, right); 
    }

    /**
     * Returns the symbol of this operation
     *
     * @return <code>"&lt;="</code>
     */
    @Override
    public final String getSymbol() { 
        // The symbol is the two-character string <=, returned as one string, and the Javadoc
        // escapes it as &lt;= for HTML.
        return "<=";
    }

    /**
     * Returns the type of the result of this operation
     *
     * @return <code>"boolean"</code>
     */
    @Override
    public final String getResultType() { 
        return "boolean";
    }

    /**
     * Returns the type that must be shared by the operands of this operation
     *
     * @return <code>"int"</code>
     */
    @Override
    public final String getOperandType() { 
        return "int";
    }

    /**
     * Dispatches to the visitor's visitLessEqual.
     */
    @Override
    public final Object accept(Visitor v) { 
        return v.visitLessEqual(this);
    }
} // End of LessEqual class
