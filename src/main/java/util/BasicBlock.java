/*
 * Builds the control-flow graph of a routine: instructions are appended to blocks in order, edges
 * are added between blocks, and toText walks the graph from the entry block to number and print
 * it. Labels exist only as a side effect of toText, so an instruction that names another block,
 * such as CondJumpInst, prints correctly only after that numbering.
 */
package util;

import java.util.ArrayList;
import java.util.List;

/**
 * A basic block of intermediate code: its instructions and the blocks
 * control may pass to after it.
 */
public final class BasicBlock { 
    /**
     * Instructions of this block, in order.
     */
    private final List<Inst> code = new ArrayList<>();

    /**
     * Blocks control may pass to after this one.
     */
    private final List<BasicBlock> successors = new ArrayList<>();

    /**
     * Label of this block, given when its routine is printed.
     */
    private String label;

    /**
     * Creates a new BasicBlock
     *
     * @param line the source line
     * @param loopDepth depth of the loops the block is in
     * @param conditionalDepth depth of the conditionals the block is in
     */
    public BasicBlock(int line, int loopDepth, int conditionalDepth) { 
    }

    /**
     * Adds an instruction at the end of this block.
     *
     * @param inst the instruction
     */
    public final void add(Inst inst) { 
        code.add(inst);
    }

    /**
     * Adds a block that control may pass to after this one.
     *
     * @param successor the block
     */
    public final void add(BasicBlock successor) { 
        // Skips an edge that is already present, so each successor is printed once and keeps the
        // position of its first addition.
        if (!successors.contains(successor)) { 
            successors.add(successor);
        }
    }

    /**
     * Returns the label of this block
     *
     * @return the label, such as <code>L0</code>
     */
    public final String getLabel() { 
        return label;
    }

    /**
     * Returns the text of the routine that starts at this block: the
     * blocks in the order they are reached from it, labelled
     * <code>L0</code>, <code>L1</code>, ... in that order, each a label
     * line, which names the blocks control may pass to after it, followed
     * by its instructions.
     *
     * @return the text, one instruction a line
     */
    public final String toText() { 
        // The list grows while it is scanned, so an index loop is used; a for-each over it would
        // throw ConcurrentModificationException. Blocks are numbered breadth-first: entry A with
        // successors B and C, where B also leads to C, gives A=L0, B=L1, C=L2.
        List<BasicBlock> order = new ArrayList<>();
        order.add(this);
        for (int i = 0; i < order.size(); i++) { 
            order.get(i).label = "L" + i;
            for (BasicBlock successor : order.get(i).successors) { 
                if (!order.contains(successor)) { 
                    order.add(successor);
                }
            }
        }
        // Printing starts only after every reached block has a label, because a label line may
        // name a block that is printed later.
        StringBuilder text = new StringBuilder();
        for (BasicBlock block : order) { 
            text.append(block.label).append(":");
            // The first successor gets an arrow and later ones a comma, as in L0:  -> L1, L2; a
            // block with no successors prints just its label.
            String next = "  -> ";
            for (BasicBlock successor : block.successors) { 
                text.append(next).append(successor.label);
                next = ", ";
            }
            text.append("\n");
            for (Inst inst : block.code) { 
                text.append("    ").append(inst.toText()).append("\n");
            }
        }
        return text.toString();
    }
} // End of BasicBlock class
