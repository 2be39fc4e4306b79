/*
 * Holds a while loop's condition expression and body statement in final fields, exposes them
 * through getters, and sends any visitor to visitWhile so each pass handles loops in one method.
 */
package util;

/**
 * A while loop.
 *
 * <p>Parent class: {@link Statement}.</p>
 */
public final class WhileStatement extends Statement { 
    /**
     * Condition.
     */
    private final Expression cond;

    /**
     * Body of the loop.
     */
    private final Statement body;

    /**
     * Creates a new WhileStatement
     *
     * @param line the source line
     * @param cond condition
     * @param body body of the loop
     */
    public WhileStatement(int line, Expression cond, Statement body) { 
        // The line is stored by Statement; neither cond nor body is checked for null here.
        super(line);
        this.cond = cond;
        this.body = body;
    }

    /**
     * Returns the condition
     *
     * @return the condition
     */
    public final Expression getCond() { 
        return this.cond;
    }

    /**
     * Returns the body of the loop
     *
     * @return the body of the loop
     */
    public final Statement getBody() { 
        return this.body;
    }

    /**
     * Dispatches to the visitor's visitWhile.
     */
    @Override
    public final Object accept(Visitor v) { 
        // Returns visitWhile's result unchanged; the Object type leaves its meaning to each
        // visitor.
        return v.visitWhile(this);
    }
} // End of WhileStatement class
