/*
 * A return with an optional value: the value is null for a bare return and is stored as given.
 * Callers must test getValue for null before using it, and visitors reach the node through
 * visitReturn.
 */
package util;

/**
 * A return statement, with or without a value.
 *
 * <p>Parent class: {@link Statement}.</p>
 */
public final class ReturnStatement extends Statement { 
    /**
     * Value returned, or <code>null</code>.
     */
    private final Expression value;

    /**
     * Creates a new ReturnStatement
     *
     * @param line the source line
     * @param value value returned, or <code>null</code>
     */
    public ReturnStatement(int line, Expression value) { 
        super(line);
        this.value = value;
    }

    /**
     * Returns the value returned, or <code>null</code>
     *
     * @return the value returned, or <code>null</code>
     */
    public final Expression getValue() { 
        return this.value;
    }

    /**
     * Dispatches to the visitor's visitReturn.
     */
    @Override
    public final Object accept(Visitor v) { 
        return v.visitReturn(this);
    }
} // End of ReturnStatement class
