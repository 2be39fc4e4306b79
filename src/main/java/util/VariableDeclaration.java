/*
 * Holds a local declaration's type, name and initial value, all fixed at construction, and
 * dispatches to visitLocalDecl.
 */
package util;

/**
 * A local declaration with its initial value.
 *
 * <p>Parent class: {@link Statement}.</p>
 */
public final class VariableDeclaration extends Statement { 
    /**
     * Type of the local.
     */
    private final String type;

    /**
     * Name of the local.
     */
    private final String name;

    /**
     * Initial value.
     */
    private final Expression init;

    /**
     * Creates a new VariableDeclaration
     *
     * @param line the source line
     * @param type type of the local
     * @param name name of the local
     * @param init initial value
     */
    public VariableDeclaration(int line, String type, String name, Expression init) { 
        // TypeChecker's errors for this declaration take their line from here.
        super(line);
        this.type = type;
        this.name = name;
        this.init = init;
    }

    /**
     * Returns the type of the local
     *
     * @return the type of the local
     */
    public final String getType() { 
        return this.type;
    }

    /**
     * Returns the name of the local
     *
     * @return the name of the local
     */
    public final String getName() { 
        return this.name;
    }

    /**
     * Returns the initial value
     *
     * @return the initial value
     */
    public final Expression getInit() { 
        return this.init;
    }

    /**
     * Dispatches to the visitor's visitLocalDecl.
     */
    @Override
    public final Object accept(Visitor v) { 
        // TypeChecker checks the type, then the initial value, and only then declares the name in
        // the current scope; the initial value is visited without a null check, so it must be
        // present there.
        return v.visitLocalDecl(this);
    }
} // End of VariableDeclaration class
