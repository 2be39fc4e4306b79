package util;

/**
 * An AST instruction that applies an operation to two operands.
 * This is an abstract class.
 */
public abstract class BinaryInst extends BinaryExpression { 
    /**
     * Creates a new BinaryInst
     *
     * @param left first operand of this binary instruction
     *
     * @param right second operand of this binary instruction
     */
    public BinaryInst(int line,
		      Expression left, Expression right) { 
        // The line and both operands are passed through unchanged. No operand checks are made at
        // this level.
        super(line, left, right); 
    }
} // End of BinaryInst class
