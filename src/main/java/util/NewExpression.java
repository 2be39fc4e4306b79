/*
 * An object creation expression that stores only the class name and takes no constructor
 * arguments. Whether the class exists is not checked here, and visitors reach it through visitNew.
 */
package util;

/**
 * A <code>new T()</code> expression.
 *
 * <p>Parent class: {@link Expression}.</p>
 */
public final class NewExpression extends Expression { 
    /**
     * Name of the class to create.
     */
    private final String typeName;

    /**
     * Creates a new NewExpression
     *
     * @param line the source line
     * @param typeName name of the class to create
     */
    public NewExpression(int line, String typeName) { 
        super(line);
        this.typeName = typeName;
    }

    /**
     * Returns the name of the class to create
     *
     * @return the name of the class to create
     */
    public final String getTypeName() { 
        return this.typeName;
    }

    /**
     * Dispatches to the visitor's visitNew.
     */
    @Override
    public final Object accept(Visitor v) { 
        return v.visitNew(this);
    }
} // End of NewExpression class
