package util;

/**
 * An AST instruction that multiplies its two source operands.
 *
 * <p>Parent class: {@link BinaryOpInst}.</p>
 */
public final class BinaryMulInst extends BinaryOpInst { 
    /**
     * Creates a new BinaryMulInst
     *
     * @param a the variable that holds the result
     * @param b the left source operand
     * @param c the right source operand
     */
    public BinaryMulInst(String a, String b, String c) { 
        super(16, a, b, c);
    }
} // End of BinaryMulInst class
