/*
 * A logical or whose two operands and result are all boolean. BinaryInst keeps the operands, the
 * symbol is ||, and visitors reach it through visitOr.
 */
package util;

/**
 * A logical or expression.
 *
 * <p>Parent class: {@link BinaryInst}.</p>
 */
public final class Or extends BinaryInst { 
    /**
     * Creates a new Or
     *
     * @param line the source line
     * @param left left operand
     * @param right right operand
     */
    public Or(int line, Expression left, Expression right) { 
        super(line, left, right); 
    }

    /**
     * Returns the symbol of this operation
     *
     * @return <code>"||"</code>
     */
    @Override
    public final String getSymbol() { 
        return "||";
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
     * @return <code>"boolean"</code>
     */
    @Override
    public final String getOperandType() { 
        // Unlike the comparisons Less and LessEqual, which take int operands, Or requires its
        // operands to share boolean, the same type as its result.
        return "boolean";
    }

    /**
     * Dispatches to the visitor's visitOr.
     */
    @Override
    public final Object accept(Visitor v) { 
        return v.visitOr(this);
    }
} // End of Or class
