/*
 * Holds a call's receiver expression, method name and argument list, all fixed at construction.
 * accept sends visitors to visitCall, and nothing here resolves the method or checks the
 * arguments.
 */
package util;

/**
 * A method call on a target.
 *
 * <p>Parent class: {@link Expression}.</p>
 */
public final class MethodCall extends Expression { 
    /**
     * Object the method is called on.
     */
    private final Expression target;

    /**
     * Name of the method.
     */
    private final String methodName;

    /**
     * Argument expressions.
     */
    private final Label args;

    /**
     * Creates a new MethodCall
     *
     * @param line the source line
     * @param target object the method is called on
     * @param methodName name of the method
     * @param args argument expressions
     */
    public MethodCall(int line, Expression target, String methodName, Label args) { 
        super(line);
        this.target = target;
        this.methodName = methodName;
        this.args = args;
    }

    /**
     * Returns the object the method is called on
     *
     * @return the object the method is called on
     */
    public final Expression getTarget() { 
        // The target is stored as given; nothing here requires it to be non-null.
        return this.target;
    }

    /**
     * Returns the name of the method
     *
     * @return the name of the method
     */
    public final String getMethodName() { 
        return this.methodName;
    }

    /**
     * Returns the argument expressions
     *
     * @return the argument expressions
     */
    public final Label getArgs() { 
        return this.args;
    }

    /**
     * Dispatches to the visitor's visitCall.
     */
    @Override
    public final Object accept(Visitor v) { 
        return v.visitCall(this);
    }
} // End of MethodCall class
