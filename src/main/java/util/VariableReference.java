/*
 * Holds an optionally qualified name as two immutable strings and dispatches to visitIdentifier.
 */
package util;

/**
 * A use of a name: <code>x</code>, <code>this.x</code>, <code>super.x</code>,
 * <code>this</code>, <code>super</code> or <code>null</code>.
 *
 * <p>Parent class: {@link Expression}.</p>
 */
public final class VariableReference extends Expression { 
    /**
     * Qualifier before the dot, or <code>null</code>.
     */
    private final String qualifier;

    /**
     * Name.
     */
    private final String name;

    /**
     * Creates a new VariableReference
     *
     * @param line the source line
     * @param qualifier qualifier before the dot, or <code>null</code>
     * @param name name
     */
    public VariableReference(int line, String qualifier, String name) { 
        super(line);
        this.qualifier = qualifier;
        this.name = name;
    }

    /**
     * Returns the qualifier before the dot, or <code>null</code>
     *
     * @return the qualifier before the dot, or <code>null</code>
     */
    public final String getQualifier() { 
        return this.qualifier;
    }

    /**
     * Returns the name
     *
     * @return the name
     */
    public final String getName() { 
        return this.name;
    }

    /**
     * Dispatches to the visitor's visitIdentifier.
     */
    @Override
    public final Object accept(Visitor v) { 
        // In TypeChecker an unqualified this gets the class's type and null the type "null";
        // anything else is looked up as a local, then a field, with this or super as the only
        // accepted qualifiers. A bare super as a call target is typed in visitCall without
        // reaching this method.
        return v.visitIdentifier(this);
    }
} // End of VariableReference class
