/*
 * Models a greater-than test as a comparison node that keeps its line and operands through
 * CompareInst and reports its operator and types as fixed strings.
 */
package util;

/**
 * A greater-than comparison.
 *
 * <p>Parent class: {@link CompareInst}.</p>
 */
public final class Greater extends CompareInst { 
    /**
     * Creates a new Greater
     *
     * @param line the source line
     * @param left left operand
     * @param right right operand
     */
    public Greater(int line, Expression left, Expression right) { 
        super(line, left, right); 
    }

    /**
     * Returns the symbol of this operation
     *
     * @return <code>"&gt;"</code>
     */
    @Override
    public final String getSymbol() { 
        return ">";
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
        // Both operands must be int while the result is boolean; Equal instead accepts operands of
        // any type.
        return "int";
    }

    /**
     * Dispatches to the visitor's visitGreater.
     */
    @Override
    public final Object accept(Visitor v) { 
        // Hands this node to visitGreater and returns that call's result unchanged.
        return v.visitGreater(this);
    }
} // End of Greater class
