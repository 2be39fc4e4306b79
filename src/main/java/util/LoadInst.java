/*
 * Shared base for the two load forms, which differ only in opcode. toText prints addr when the
 * opcode is 9 and load otherwise, so every opcode but 9 prints as a variable load.
 */
package util;

/**
 * An AST instruction that loads a value into a variable:
 * <code>dest = load source;</code> for a variable and
 * <code>dest = addr source;</code> for a label.  This is an abstract
 * class.
 *
 * <p>Parent class: {@link Inst}.</p>
 */
public abstract class LoadInst extends Inst { 
    /**
     * The destination variable.
     */
    protected String dest;

    /**
     * The variable or label loaded.
     */
    protected String source;

    /**
     * Creates a new LoadInst
     *
     * @param opcode 7 to load a variable, 9 to load a label
     * @param dest the destination variable
     * @param source the variable or label loaded
     */
    protected LoadInst(int opcode, String dest, String source) { 
        super(opcode);
        this.dest = dest;
        this.source = source;
    }

    /**
     * Returns the text form of this instruction
     *
     * @return <code>dest = load source;</code> or <code>dest = addr source;</code>
     */
    @Override
    public final String toText() { 
        // With dest t1, source Counter_init and opcode 9, this yields t1 = addr Counter_init; and
        // with opcode 7 and source x@p it yields t1 = load x@p;.
        return dest + " = " + (opcode == 9 ? "addr " : "load ") + source + ";";
    }
} // End of LoadInst class
