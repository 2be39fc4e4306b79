/*
 * Base of all expression nodes: passes the line on to Instruction and adds a public, mutable type
 * name that stays null until the type pass sets it.
 */
package util;

/**
 * An expression.  This is an abstract class.
 *
 * <p>Parent class: {@link Instruction}.</p>
 */
public abstract class Expression extends Instruction { 
    /**
     * Name of the type of this expression, set by the type pass.
     */
    public String type;

    /**
     * Creates a new Expression
     *
     * @param line the source line
     */
    protected Expression(int line) { 
        super(line);
    }
} // End of Expression class
