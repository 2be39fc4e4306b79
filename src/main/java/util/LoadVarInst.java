package util;

/**
 * An AST instruction that loads the contents of a variable.
 *
 * <p>Parent class: {@link LoadInst}.</p>
 */
public final class LoadVarInst extends LoadInst { 
    /**
     * Creates a new instruction to load the contents of a variable
     *
     * @param dest the destination operand
     *
     * @param source name of the variable to be loaded; must be a legal
     * variable
     */
    public LoadVarInst(String dest, String source) { 
        // The opcode is fixed by this class. The check runs only after the superclass constructor,
        // so a bad source is rejected by throwing, never by returning a half-valid instruction.
        super(7, dest, source); 
	setDescription("load variable instruction");

	if (Inst.isVariable(source))
	    return;

	throw new IllegalArgumentException("Bad source operand '" +source+
					   "' in LoadVarInst constructor; " +
					   "must be a legal variable");
    }
} // End of LoadVarInst class
