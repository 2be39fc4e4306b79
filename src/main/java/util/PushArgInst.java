/*
 * Passes one call argument, always with opcode 5, and prints the operand string unchanged: for t3
 * the text is pusharg t3; and for a constant such as 42 it is pusharg 42;.
 */
package util;

/**
 * An AST instruction that passes an argument of a call:
 * <code>pusharg value;</code>
 *
 * <p>Parent class: {@link Inst}.</p>
 */
public final class PushArgInst extends Inst { 
    /**
     * The argument.
     */
    private final String value;

    /**
     * Creates a new PushArgInst
     *
     * @param value the argument
     */
    public PushArgInst(String value) { 
        super(5);
        this.value = value;
    }

    /**
     * Returns the text form of this instruction
     *
     * @return <code>pusharg value;</code>
     */
    @Override
    public final String toText() { 
        return "pusharg " + value + ";";
    }
} // End of PushArgInst class
