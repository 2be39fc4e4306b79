/*
 * Records a cast of an operand expression to a named class as an expression node, with a flag
 * telling whether the cast is known to hold so that no check is needed; all three values are fixed
 * at construction, and dispatch goes to visitCast.
 */
package util;

/**
 * A cast of an operand to a class.
 *
 * <p>Parent class: {@link Expression}.</p>
 */
public final class Cast extends Expression { 
    /**
     * Operand.
     */
    private final Expression operand;

    /**
     * Name of the class cast to.
     */
    private final String target;

    /**
     * Whether the cast is known to hold, so that no check is needed.
     */
    private final boolean safe;

    /**
     * Creates a new Cast
     *
     * @param line the source line
     * @param operand operand
     * @param target name of the class cast to
     * @param safe whether the cast is known to hold, so that no check is needed
     */
    public Cast(int line, Expression operand, String target, boolean safe) { 
        super(line);
        this.operand = operand;
        this.target = target;
        // The flag is stored as given, and nothing here checks it against the operand.
        this.safe = safe;
    }

    /**
     * Returns the operand
     *
     * @return the operand
     */
    public final Expression getOperand() { 
        return this.operand;
    }

    /**
     * Returns the name of the class cast to
     *
     * @return the name of the class cast to
     */
    public final String getType() { 
        // Returns the target class name; the type field inherited from Expression is a separate
        // value and is not touched here.
        return this.target;
    }

    /**
     * Returns whether the cast is known to hold, so that no check is needed
     *
     * @return whether the cast is known to hold, so that no check is needed
     */
    public final boolean isSafe() { 
        return this.safe;
    }

    /**
     * Dispatches to the visitor's visitCast.
     */
    @Override
    public final Object accept(Visitor v) { 
        // Hands this node to visitCast and returns that call's result unchanged.
        return v.visitCast(this);
    }
} // End of Cast class
