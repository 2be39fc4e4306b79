/*
 * Base for literal nodes that store their value as source text rather than as a parsed value. The
 * text is fixed at construction, and subclasses add only their visitor dispatch.
 */
package util;

/**
 * An AST instruction that stands for a literal value, kept as its text.
 * This is an abstract class.
 *
 * <p>Parent class: {@link Expression}.</p>
 */
public abstract class NamedInst extends Expression { 
    /**
     * Text of the value.
     */
    private final String value;

    /**
     * Creates a new NamedInst
     *
     * @param line the source line
     * @param value text of the value
     */
    protected NamedInst(int line, String value) { 
        super(line);
        this.value = value;
    }

    /**
     * Returns the text of the value
     *
     * @return the text of the value
     */
    public final String getValue() { 
        return this.value;
    }
} // End of NamedInst class
