package util;

/**
 * An AST instruction that loads a label.
 *
 * <p>Parent class: {@link LoadInst}.</p>
 */
public final class LoadAddrInst extends LoadInst { 
    /**
     * Creates a new instruction to load a label
     *
     * @param dest the destination operand
     *
     * @param source the label to be loaded; must be a legal label
     */
    public LoadAddrInst(String dest, String source) { 
        // The opcode is fixed by this class. The source must be a legal label, and a variable name
        // is rejected. The check follows the superclass constructor, so failure throws.
        super(9, dest, source); 
	setDescription("load address instruction");

	if (Inst.isLabel(source))
	    return;

	throw new IllegalArgumentException("Bad source operand '"+source+
					   "' in LoadAddrInst constructor; " +
					   "must be a legal label");
    }
} // End of LoadAddrInst class
