/*
 * Models integer division as an expression node that keeps its line and operands through the
 * parent constructor and reports its operator and types as fixed strings.
 */
package util;

/**
 * An integer division expression.
 *
 * <p>Parent class: {@link BinaryInst}.</p>
 */
public final class Divide extends BinaryInst { 
    /**
     * Creates a new Divide
     *
     * @param line the source line
     * @param left left operand
     * @param right right operand
     */
    public Divide(int line, Expression left, Expression right) { 
        super(line, left, right); 
    }

    /**
     * Returns the symbol of this operation
     *
     * @return <code>"/"</code>
     */
    @Override
    public final String getSymbol() { 
        return "/";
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
        // Operands must be int, like the result; nothing here looks at the value of the divisor.
        return "int";
    }

    /**
     * Dispatches to the visitor's visitDivide.
     */
    @Override
    public final Object accept(Visitor v) { 
        // Hands this node to visitDivide and returns that call's result unchanged.
        return v.visitDivide(this);
    }
} // End of Divide class
