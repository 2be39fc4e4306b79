package util;

/**
 * An AST instruction that represents a nested AST <i>Block</i>
 *
 * <p>Parent class: {@link Statement}.</p>
 */
public final class NestedBlockInst extends Statement { 
    /**
     * Block represented by this NestedBlockInst.
     */
    private Block block;

    /**
     * Creates a new NestedBlockInst
     *
     * @param line not used; the line is always 0
     * @param block Block represented by this NestedBlockInst.
     */
    public NestedBlockInst(int line, Block block) { 
        // The line argument is ignored, and 0 is always passed up.
        super(0);
        this.block = block;
    }

    /**
     * Returns the Block represented by this NestedBlockInst.
     *
     * @return the Block represented by this NestedBlockInst.
     */
    public final Block getBlock() { 
	return this.block;
    }

    /**
     * Dispatches only to the visitor's overload for this node. It does not descend into the
     * wrapped block itself; that is left to the visitor.
     */
    @Override
    public final Object accept(Visitor v) { 
	return v.visit(this);
    }
} // End of NestedBlockInst class
