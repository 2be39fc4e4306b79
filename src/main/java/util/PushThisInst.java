/*
 * Passes the receiver of a call, always with opcode 4. toText prints the stored string after
 * pushthis, so a receiver held in t0 prints as pushthis t0; and this itself as pushthis this;.
 */
package util;

/**
 * An AST instruction that passes the receiver of a call:
 * <code>pushthis value;</code>
 *
 * <p>Parent class: {@link Inst}.</p>
 */
public final class PushThisInst extends Inst { 
    /**
     * The receiver.
     */
    private final String value;

    /**
     * Creates a new PushThisInst
     *
     * @param value the receiver
     */
    public PushThisInst(String value) { 
        super(4);
        this.value = value;
    }

    /**
     * Returns the text form of this instruction
     *
     * @return <code>pushthis value;</code>
     */
    @Override
    public final String toText() { 
        return "pushthis " + value + ";";
    }
} // End of PushThisInst class
