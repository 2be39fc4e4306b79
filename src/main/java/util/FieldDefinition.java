/*
 * Holds a field declared in a class: its type, its name and an optional initial value. CodeContext
 * turns the name into the ids x and this.x, both bound to x@f_Class, and returns the type from
 * memberType when no method is asked for.
 */
package util;

/**
 * A field of a class, with an optional initial value.
 *
 * <p>Parent class: {@link Member}.</p>
 */
public final class FieldDefinition extends Member { 
    /**
     * Type of the field.
     */
    private final String type;

    /**
     * Name of the field.
     */
    private final String name;

    /**
     * Initial value, or <code>null</code>.
     */
    private final Expression body;

    /**
     * Creates a new FieldDefinition
     *
     * @param line the source line
     * @param type type of the field
     * @param name name of the field
     * @param body initial value, or <code>null</code>
     */
    public FieldDefinition(int line, String type, String name, Expression body) { 
        super(line);
        this.type = type;
        this.name = name;
        // A null body means the field has no initial value.
        this.body = body;
    }

    /**
     * Returns the type of the field
     *
     * @return the type of the field
     */
    public final String getType() { 
        return this.type;
    }

    /**
     * Returns the name of the field
     *
     * @return the name of the field
     */
    public final String getName() { 
        // Fields are matched by this name with equals, so a field and a method may share it;
        // memberType's flag tells them apart.
        return this.name;
    }

    /**
     * Returns the initial value, or <code>null</code>
     *
     * @return the initial value, or <code>null</code>
     */
    public final Expression getBody() { 
        return this.body;
    }

    /**
     * Dispatches to the visitor's visitField.
     */
    @Override
    public final Object accept(Visitor v) { 
        return v.visitField(this);
    }
} // End of FieldDefinition class
