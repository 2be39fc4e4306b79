package util;

/**
 * An AST instruction that applies an operation to a single operand.
 * This is an abstract class.
 */
public abstract class UnaryOpInst extends Expression { 
    /**
     * Stored as given; no type check against getOperandType is made here.
     */
    private Expression operand;

    /**
     * Creates a new UnaryOpInst
     *
     * @param operand the operand to which this UnaryOpInst applies
     */
    public UnaryOpInst(int line, Expression operand) { 
	// The line comes from the caller. Subclasses supply the symbol, the operand type and the
	// result type.
	super(line);
	this.operand = operand;
    }

    /**
     * Returns the operand to which this UnaryOpInst applies
     *
     * @return operand to which this UnaryOpInst applies
     */
    public final Expression getOperand() { 
	return this.operand;
    }

    /**
     * Returns the symbol for this unary operation
     *
     * @return the operation symbol
     */
    public abstract String getSymbol();

    /**
     * Returns the type that this operation expects its operand to be
     *
     * @return the operand type
     */
    public abstract String getOperandType();

    /**
     * Returns the type of the result of this unary operation
     *
     * @return the result type
     */
    public abstract String getResultType();
} // End of UnaryOpInst class
