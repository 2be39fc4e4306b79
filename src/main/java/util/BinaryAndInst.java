package util;

/**
 * An AST instruction that takes the logical and of its two source operands.
 *
 * <p>Parent class: {@link BinaryOpInst}.</p>
 */
public final class BinaryAndInst extends BinaryOpInst { 
    /**
     * Creates a new BinaryAndInst
     *
     * @param a the variable that holds the result
     * @param b the left source operand
     * @param c the right source operand
     */
    public BinaryAndInst(String a, String b, String c) { 
        super(19, a, b, c);
    }
} // End of BinaryAndInst class
