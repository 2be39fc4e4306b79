package util;

/**
 * An AST instruction that takes the remainder of its left source operand divided by its right one.
 *
 * <p>Parent class: {@link BinaryOpInst}.</p>
 */
public final class BinaryModInst extends BinaryOpInst { 
    /**
     * Creates a new BinaryModInst
     *
     * @param a the variable that holds the result
     * @param b the left source operand
     * @param c the right source operand
     */
    public BinaryModInst(String a, String b, String c) { 
        super(18, a, b, c);
    }
} // End of BinaryModInst class
