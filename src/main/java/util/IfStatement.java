/*
 * Holds the three parts of a conditional statement: the condition, the then branch and the else
 * branch. They are fixed at construction and read back through getters, and accept sends visitors
 * to visitConditional rather than to a method named after the class.
 */
package util;

/**
 * An if statement; a missing else branch is an empty block.
 *
 * <p>Parent class: {@link Statement}.</p>
 */
public final class IfStatement extends Statement { 
    /**
     * Condition.
     */
    private final Expression cond;

    /**
     * Statement run when the condition holds.
     */
    private final Statement then;

    /**
     * Statement run when the condition does not hold.
     */
    private final Statement otherwise;

    /**
     * Creates a new IfStatement
     *
     * @param line the source line
     * @param cond condition
     * @param then statement run when the condition holds
     * @param otherwise statement run when the condition does not hold
     */
    public IfStatement(int line, Expression cond, Statement then, Statement otherwise) { 
        // The source line goes to Statement, and the three parts are stored as given without null
        // checks, so any default for a missing else must come from the caller.
        super(line);
        this.cond = cond;
        this.then = then;
        this.otherwise = otherwise;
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
     * Returns the statement run when the condition holds
     *
     * @return the statement run when the condition holds
     */
    public final Statement getThen() { 
        return this.then;
    }

    /**
     * Returns the statement run when the condition does not hold
     *
     * @return the statement run when the condition does not hold
     */
    public final Statement getElse() { 
        // The field cannot be named else because else is a Java keyword, so the field is called
        // otherwise and the getter getElse.
        return this.otherwise;
    }

    /**
     * Dispatches to the visitor's visitConditional.
     */
    @Override
    public final Object accept(Visitor v) { 
        return v.visitConditional(this);
    }
} // End of IfStatement class
