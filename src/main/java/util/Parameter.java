/*
 * A method parameter as a pair of type name and parameter name, both strings fixed at
 * construction. The type is not resolved here, and visitors reach it through visitParam.
 */
package util;

/**
 * A parameter of a method: its type and name.
 *
 * <p>Parent class: {@link Instruction}.</p>
 */
public final class Parameter extends Instruction { 
    /**
     * Type of the parameter.
     */
    private final String type;

    /**
     * Name of the parameter.
     */
    private final String name;

    /**
     * Creates a new Parameter
     *
     * @param line the source line
     * @param type type of the parameter
     * @param name name of the parameter
     */
    public Parameter(int line, String type, String name) { 
        super(line);
        this.type = type;
        // Both strings are stored without checks, so this class does not catch a duplicate
        // parameter name or an unknown type.
        this.name = name;
    }

    /**
     * Returns the type of the parameter
     *
     * @return the type of the parameter
     */
    public final String getType() { 
        return this.type;
    }

    /**
     * Returns the name of the parameter
     *
     * @return the name of the parameter
     */
    public final String getName() { 
        return this.name;
    }

    /**
     * Dispatches to the visitor's visitParam.
     */
    @Override
    public final Object accept(Visitor v) { 
        return v.visitParam(this);
    }
} // End of Parameter class
