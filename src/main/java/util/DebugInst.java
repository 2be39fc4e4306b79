/*
 * Represents an instruction that stores a value into a numbered debug slot and prints as debug
 * slot, value;
 */
package util;

/**
 * An AST instruction that fills a debug slot, which an error routine
 * reads: <code>debug slot, value;</code>
 *
 * <p>Parent class: {@link Inst}.</p>
 */
public final class DebugInst extends Inst { 
    /**
     * The slot filled.
     */
    private final int slot;

    /**
     * The value stored in the slot.
     */
    private final String value;

    /**
     * Creates a new DebugInst
     *
     * @param slot the slot filled
     * @param value the value stored in the slot
     */
    public DebugInst(int slot, String value) { 
        // Passes opcode 6 to Inst; the slot number is not range-checked here.
        super(6);
        this.slot = slot;
        this.value = value;
    }

    /**
     * Returns the text form of this instruction
     *
     * @return <code>debug slot, value;</code>
     */
    @Override
    public final String toText() { 
        // Example: slot 2 and value t3 give debug 2, t3;
        return "debug " + slot + ", " + value + ";";
    }
} // End of DebugInst class
