/*
 * Holds the two operand expressions shared by binary expression nodes and declares the three
 * strings each operator must supply: its symbol, its result type and the type both operands must
 * share, where null, as in Equal, means they are not held to one type. The operands are final and
 * set once with the line, and the getters return the same objects, so a change made inside an
 * operand is seen through this node.
 */
package util;

/**
 * An expression with a left and a right operand.  This is an abstract
 * class.
 *
 * <p>Parent class: {@link Expression}.</p>
 */
public abstract class BinaryExpression extends Expression { 
    /**
     * Left operand.
     */
    private final Expression left;

    /**
     * Right operand.
     */
    private final Expression right;

    /**
     * Creates a new BinaryExpression
     *
     * @param line the source line
     * @param left left operand
     * @param right right operand
     */
    protected BinaryExpression(int line, Expression left, Expression right) { 
        super(line);
        this.left = left;
        this.right = right;
    }

    /**
     * Returns the left operand
     *
     * @return the left operand
     */
    public final Expression getLeft() { 
        return this.left;
    }

    /**
     * Returns the right operand
     *
     * @return the right operand
     */
    public final Expression getRight() { 
        return this.right;
    }

    /**
     * Returns the symbol for this operation
     *
     * @return the operation symbol
     */
    public abstract String getSymbol();

    /**
     * Returns the type of the result of this operation
     *
     * @return the result type
     */
    public abstract String getResultType();

    /**
     * Returns the type that must be shared by both operands, or
     * <code>null</code> when any type will do
     *
     * @return the operand type, or <code>null</code>
     */
    public abstract String getOperandType();
} // End of BinaryExpression class
