/*
 * Models an equality test as a comparison node that keeps its line and operands through
 * CompareInst and reports its operator and types as fixed strings.
 */
package util;

/**
 * An equality comparison.
 *
 * <p>Parent class: {@link CompareInst}.</p>
 */
public final class Equal extends CompareInst { 
    /**
     * Creates a new Equal
     *
     * @param line the source line
     * @param left left operand
     * @param right right operand
     */
    public Equal(int line, Expression left, Expression right) { 
        super(line, left, right); 
    }

    /**
     * Returns the symbol of this operation
     *
     * @return <code>"=="</code>
     */
    @Override
    public final String getSymbol() { 
        return "==";
    }

    /**
     * Returns the type of the result of this operation
     *
     * @return <code>"boolean"</code>
     */
    @Override
    public final String getResultType() { 
        // The result is boolean whatever the operand type.
        return "boolean";
    }

    /**
     * Returns the type that must be shared by the operands of this operation
     *
     * @return <code>null</code>
     */
    @Override
    public final String getOperandType() { 
        // Null means the operands are not held to one type, so values of any type may be compared,
        // unlike Greater, which requires int.
        return null;
    }

    /**
     * Dispatches to the visitor's visitEqual.
     */
    @Override
    public final Object accept(Visitor v) { 
        return v.visitEqual(this);
    }
} // End of Equal class
