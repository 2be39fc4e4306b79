/*
 * Unary minus over an int: the operand type and result type are both int, the symbol is -, and
 * UnaryOpInst keeps the operand. Visitors reach it through visitNegate.
 */
package util;

/**
 * An integer negation expression.
 *
 * <p>Parent class: {@link UnaryOpInst}.</p>
 */
public final class Negate extends UnaryOpInst { 
    /**
     * Creates a new Negate
     *
     * @param line the source line
     * @param operand the operand
     */
    public Negate(int line, Expression operand) { 
        super(line, operand); 
    }

    /**
     * Returns the symbol of this operation
     *
     * @return <code>"-"</code>
     */
    @Override
    public final String getSymbol() { 
        return "-";
    }

    /**
     * Returns the type that this operation expects its operand to be
     *
     * @return <code>"int"</code>
     */
    @Override
    public final String getOperandType() { 
        // Because the operand and result are both int, a negation can nest, as in - - x, without
        // changing type.
        return "int";
    }

    /**
     * Returns the type of the result of this operation
     *
     * @return <code>"int"</code>
     */
    @Override
    public final String getResultType() { 
        return "int";
    }

    /**
     * Dispatches to the visitor's visitNegate.
     */
    @Override
    public final Object accept(Visitor v) { 
        return v.visitNegate(this);
    }
} // End of Negate class
