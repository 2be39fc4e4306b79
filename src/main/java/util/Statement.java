/*
 * Abstract base for method-body statements; it only passes the source line up to Instruction and
 * adds nothing of its own.
 */
package util;

/**
 * A statement of a method body.  This is an abstract class.
 *
 * <p>Parent class: {@link Instruction}.</p>
 */
public abstract class Statement extends Instruction { 
    /**
     * Creates a new Statement
     *
     * @param line the source line
     */
    protected Statement(int line) { 
        super(line);
    }
} // End of Statement class
