/*
 * Represents the copy of a constant into a variable as an instruction whose text form is built
 * from the two strings it holds.
 */
package util;

/**
 * An AST instruction that stores a constant in a variable:
 * <code>dest = copy value;</code>
 *
 * <p>Parent class: {@link Inst}.</p>
 */
public final class AssignInst extends Inst { 
    /**
     * The destination variable.
     */
    private final String dest;

    /**
     * The constant stored.
     */
    private final String value;

    /**
     * Creates a new AssignInst
     *
     * @param dest the destination variable
     * @param value the constant stored
     */
    public AssignInst(String dest, String value) { 
        // Passes opcode 0 to Inst, a value no other instruction here uses, and no source line is
        // kept.
        super(0);
        this.dest = dest;
        this.value = value;
    }

    /**
     * Returns the text form of this instruction
     *
     * @return <code>dest = copy value;</code>
     */
    @Override
    public final String toText() { 
        // Example: dest t0 and value 5 give t0 = copy 5;
        return dest + " = copy " + value + ";";
    }
} // End of AssignInst class
