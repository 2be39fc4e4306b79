/*
 * A load from an address plus an offset that always carries opcode 8 and prints as dest = loadoff
 * source, offset; all three operands are stored as strings and printed without any check.
 */
package util;

/**
 * An AST instruction that loads the word at an offset from the address
 * a variable holds: <code>dest = loadoff source, offset;</code>
 *
 * <p>Parent class: {@link Inst}.</p>
 */
public final class LoadOffsetInst extends Inst { 
    /**
     * The destination variable.
     */
    private final String dest;

    /**
     * The variable holding the address.
     */
    private final String source;

    /**
     * The offset of the word.
     */
    private final String offset;

    /**
     * Creates a new LoadOffsetInst
     *
     * @param dest the destination variable
     * @param source the variable holding the address
     * @param offset the offset of the word
     */
    public LoadOffsetInst(String dest, String source, String offset) { 
        super(8);
        this.dest = dest;
        this.source = source;
        this.offset = offset;
    }

    /**
     * Returns the text form of this instruction
     *
     * @return <code>dest = loadoff source, offset;</code>
     */
    @Override
    public final String toText() { 
        // For dest t2, source this and offset 4, the text is t2 = loadoff this, 4; a comma and a
        // space separate the source from the offset.
        return dest + " = loadoff " + source + ", " + offset + ";";
    }
} // End of LoadOffsetInst class
