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
     * @param opcode the source line
     */
    protected Statement(int opcode) { 
        super(opcode);
    }
} // End of Statement class
