/*
 * Records an array creation as an expression node that holds the element type name and the size
 * expression, both set once at construction.
 */
package util;

/**
 * An array creation, <code>new T[](size)</code>.
 *
 * <p>Parent class: {@link Expression}.</p>
 */
public final class ArrayCreation extends Expression { 
    /**
     * Element type.
     */
    private final String typeName;

    /**
     * Number of elements.
     */
    private final Expression size;

    /**
     * Creates a new ArrayCreation
     *
     * @param line the source line
     * @param typeName element type
     * @param size number of elements
     */
    public ArrayCreation(int line, String typeName, Expression size) { 
        super(line);
        this.typeName = typeName;
        this.size = size;
    }

    /**
     * Dispatches to the visitor's overload for this node.
     */
    @Override
    public final Object accept(Visitor v) { 
        // Goes to the overload of visit chosen at compile time for ArrayCreation, not to a named
        // visitXxx method as most nodes here do.
        return v.visit(this);
    }
} // End of ArrayCreation class
