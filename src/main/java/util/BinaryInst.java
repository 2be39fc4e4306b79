package util;

/**
 * An AST instruction that applies an operation to two operands.
 * This is an abstract class.
 */
public abstract class BinaryInst extends BinaryExpression { 
    /**
     * Creates a new BinaryInst
     *
     * @param a first operand of this binary instruction
     *
     * @param b second operand of this binary instruction
     */
    public BinaryInst(int line,
		      Expression a, Expression b) { 
        // The line and both operands are passed through unchanged. No operand checks are made at
        // this level.
        super(line, a, b); 
    }
} // End of BinaryInst class
