package util;

/**
 * An AST instruction that takes the logical or of its two source operands.
 *
 * <p>Parent class: {@link BinaryOpInst}.</p>
 */
public final class BinaryOrInst extends BinaryOpInst { 
    /**
     * Creates a new BinaryOrInst
     *
     * @param a the variable that holds the result
     * @param b the left source operand
     * @param c the right source operand
     */
    public BinaryOrInst(String a, String b, String c) { 
        super(20, a, b, c);
    }
} // End of BinaryOrInst class
