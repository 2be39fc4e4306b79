/*
 * Wraps an expression so that it can stand as a statement, keeping the line and the expression,
 * and sends visitors to visitExprStmt.
 */
package util;

/**
 * An expression evaluated as a statement.
 *
 * <p>Parent class: {@link Statement}.</p>
 */
public final class ExpressionStatement extends Statement { 
    /**
     * Expression.
     */
    private final Expression expr;

    /**
     * Creates a new ExpressionStatement
     *
     * @param line the source line
     * @param expr expression
     */
    public ExpressionStatement(int line, Expression expr) { 
        super(line);
        this.expr = expr;
    }

    /**
     * Returns the expression
     *
     * @return the expression
     */
    public final Expression getExpr() { 
        return this.expr;
    }

    /**
     * Dispatches to the visitor's visitExprStmt.
     */
    @Override
    public final Object accept(Visitor v) { 
        // Dispatch goes to visitExprStmt, and its result is returned unchanged.
        return v.visitExprStmt(this);
    }
} // End of ExpressionStatement class
