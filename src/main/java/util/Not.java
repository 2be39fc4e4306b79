/*
 * Logical negation over a boolean: the operand and result are both boolean, the symbol is !, and
 * UnaryOpInst keeps the operand. Visitors reach it through visitNot.
 */
package util;

/**
 * A logical not expression.
 *
 * <p>Parent class: {@link UnaryOpInst}.</p>
 */
public final class Not extends UnaryOpInst { 
    /**
     * Creates a new Not
     *
     * @param line the source line
     * @param operand the operand
     */
    public Not(int line, Expression operand) { 
        super(line, operand); 
    }

    /**
     * Returns the symbol of this operation
     *
     * @return <code>"!"</code>
     */
    @Override
    public final String getSymbol() { 
        return "!";
    }

    /**
     * Returns the type that this operation expects its operand to be
     *
     * @return <code>"boolean"</code>
     */
    @Override
    public final String getOperandType() { 
        // The operand type matches the result type, which lets nested negations such as !!b keep
        // the type boolean.
        return "boolean";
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
     * Dispatches to the visitor's visitNot.
     */
    @Override
    public final Object accept(Visitor v) { 
        return v.visitNot(this);
    }
} // End of Not class
