/*
 * Models integer addition as an expression node: the line and both operands go to the parent
 * constructor, and three methods answer fixed strings for the operator, its result type and the
 * type its operands need.
 */
package util;

/**
 * An integer addition expression.
 *
 * <p>Parent class: {@link BinaryInst}.</p>
 */
public final class Add extends BinaryInst { 
    /**
     * Creates a new Add
     *
     * @param line the source line
     * @param left left operand
     * @param right right operand
     */
    public Add(int line, Expression left, Expression right) { 
        super(line, left, right); 
    }

    /**
     * Returns the symbol of this operation
     *
     * @return <code>"+"</code>
     */
    @Override
    public final String getSymbol() { 
        return "+";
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
     * Returns the type that must be shared by the operands of this operation
     *
     * @return <code>"int"</code>
     */
    @Override
    public final String getOperandType() { 
        // Operands must be int, like the result; Equal returns null here instead so that its
        // operands may be of any type.
        return "int";
    }

    /**
     * Dispatches to the visitor's visitAdd.
     */
    @Override
    public final Object accept(Visitor v) { 
        // Hands this node to visitAdd and returns that call's result unchanged.
        return v.visitAdd(this);
    }
} // End of Add class
