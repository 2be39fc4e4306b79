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
     * @param opcode the source line
     */
    protected Expression(int opcode) { 
        super(opcode);
    }
} // End of Expression class
