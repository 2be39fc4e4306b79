package util;

/**
 * An AST instruction that represents a label
 *
 * <p>Parent class: {@link NamedInst}.</p>
 */
public final class LabelInst extends NamedInst { 
    /**
     * Creates a new LabelInst
     *
     * @param line the source line
     * @param name name of this LabelInst
     */
    public LabelInst(int line, String name) { 
        // The line and name are passed through unchanged.
        super(line, name);
    }

    /**
     * Dispatches to the visitor's overload for labels.
     */
    @Override
    public final Object accept(Visitor v) { 
	return v.visitBoolLiteral(this);
    }
} // End of LabelInst class
