/*
 * Records a read of a named field from an object expression, both fixed at construction.
 */
package util;

/**
 * A field read through an expression, <code>e.x</code>.
 *
 * <p>Parent class: {@link Expression}.</p>
 */
public final class FieldAccess extends Expression { 
    /**
     * Object whose field is read.
     */
    private final Expression object;

    /**
     * Name of the field.
     */
    private final String name;

    /**
     * Creates a new FieldAccess
     *
     * @param line the source line
     * @param object object whose field is read
     * @param name name of the field
     */
    public FieldAccess(int line, Expression object, String name) { 
        super(line);
        this.object = object;
        this.name = name;
    }

    /**
     * Dispatches to the visitor's overload for this node.
     */
    @Override
    public final Object accept(Visitor v) { 
        // Goes to the overload of visit chosen at compile time for FieldAccess, rather than to a
        // named visitXxx method.
        return v.visit(this);
    }
} // End of FieldAccess class
