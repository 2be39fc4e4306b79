/*
 * Represents a two-way conditional branch whose text names its target blocks by label. The labels
 * are read when toText runs, so the targets must already be numbered by BasicBlock.toText, and
 * since the jump adds no edges itself, the blocks must also be linked with BasicBlock.add to get a
 * label at all.
 */
package util;

/**
 * An AST instruction that compares two operands and jumps to its first
 * target block when the comparison holds, to its second otherwise:
 * <code>jlt a, b, L1, L2;</code>
 *
 * <p>Parent class: {@link Inst}.</p>
 */
public final class CondJumpInst extends Inst { 
    /**
     * Names of the comparison kinds 0 <code>==</code>, 1 <code>!=</code>,
     * 2 <code>&lt;</code>, 3 <code>&lt;=</code>, 4 <code>&gt;</code> and
     * 5 <code>&gt;=</code>.
     */
    private static final String[] KINDS = { "jeq", "jne", "jlt", "jle", "jgt", "jge" };

    /**
     * The comparison kind.
     */
    private final int kind;

    /**
     * The operands compared.
     */
    private final String left, right;

    /**
     * The blocks jumped to when the comparison holds and when it does not.
     */
    private final BasicBlock target1, target2;

    /**
     * Creates a new CondJumpInst
     *
     * @param kind the comparison kind, 0 to 5
     * @param left the left operand
     * @param right the right operand
     * @param target1 the block jumped to when the comparison holds
     * @param target2 the block jumped to otherwise
     */
    public CondJumpInst(int kind, String left, String right, BasicBlock target1, BasicBlock target2) { 
        // Passes opcode 1 to Inst; the comparison kind is kept separately here.
        super(1);
        this.kind = kind;
        this.left = left;
        this.right = right;
        this.target1 = target1;
        this.target2 = target2;
    }

    /**
     * Returns the text form of this instruction
     *
     * @return for example <code>jeq t0, false, L2, L1;</code>
     */
    @Override
    public final String toText() { 
        // A kind outside 0 to 5 throws ArrayIndexOutOfBoundsException. Example: kind 0 with t0,
        // false and targets labelled L2 and L1 gives jeq t0, false, L2, L1;
        return KINDS[kind] + " " + left + ", " + right + ", " + target1.getLabel() + ", "
            + target2.getLabel() + ";";
    }
} // End of CondJumpInst class
