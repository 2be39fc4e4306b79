/*
 * Stores the operand, the name of the class tested for and an exact flag, all supplied by whoever
 * builds the node. None of them is computed or checked here, and accept routes visitors to
 * visitInstanceOf.
 */
package util;

/**
 * A test of whether an operand is an instance of a class.
 *
 * <p>Parent class: {@link Expression}.</p>
 */
public final class InstanceOf extends Expression { 
    /**
     * Operand.
     */
    private final Expression operand;

    /**
     * Name of the class tested for.
     */
    private final String target;

    /**
     * Whether the test is known to hold.
     */
    private final boolean exact;

    /**
     * Creates a new InstanceOf
     *
     * @param line the source line
     * @param operand operand
     * @param target name of the class tested for
     * @param exact whether the test is known to hold
     */
    public InstanceOf(int line, Expression operand, String target, boolean exact) { 
        super(line);
        this.operand = operand;
        this.target = target;
        this.exact = exact;
    }

    /**
     * Returns the operand
     *
     * @return the operand
     */
    public final Expression getOperand() { 
        return this.operand;
    }

    /**
     * Returns the name of the class tested for
     *
     * @return the name of the class tested for
     */
    public final String getType() { 
        // Despite its name, returns the class name tested for, not the type of the whole test
        // expression.
        return this.target;
    }

    /**
     * Returns whether the test is known to hold
     *
     * @return whether the test is known to hold
     */
    public final boolean isExact() { 
        // Only reports the flag passed to the constructor; nothing here decides whether the test
        // holds.
        return this.exact;
    }

    /**
     * Dispatches to the visitor's visitInstanceOf.
     */
    @Override
    public final Object accept(Visitor v) { 
        return v.visitInstanceOf(this);
    }
} // End of InstanceOf class
