/*
 * Holds a one-operand three-address instruction as an opcode with destination and source names and
 * prints it as text; subclasses only pick the opcode, and setSource lets the operand be replaced
 * after construction.
 */
package util;

/**
 * An AST instruction that applies an operation to one source operand
 * and stores the result: <code>dest = neg source;</code> or
 * <code>dest = not source;</code>.  This is an abstract class.
 *
 * <p>Parent class: {@link Inst}.</p>
 */
public abstract class UnaryInst extends Inst { 
    /**
     * The destination variable.
     */
    protected String dest;

    /**
     * The source operand.
     */
    protected String source;

    /**
     * Creates a new UnaryInst
     *
     * @param opcode 12 to negate, 13 for the logical not
     * @param dest the destination variable
     * @param source the source operand
     */
    protected UnaryInst(int opcode, String dest, String source) { 
        super(opcode);
        this.dest = dest;
        this.source = source;
    }

    /**
     * Sets the source operand.
     *
     * @param source the operand
     */
    public void setSource(String source) { 
        this.source = source;
    }

    /**
     * Returns the text form of this instruction
     *
     * @return for example <code>t2 = neg t1;</code>
     */
    @Override
    public final String toText() { 
        // Any opcode other than 12 prints as not, so opcode 13, dest t2 and source t1 give "t2 =
        // not t1;".
        return dest + " = " + (opcode == 12 ? "neg " : "not ") + source + ";";
    }
} // End of UnaryInst class
