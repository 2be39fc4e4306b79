package util;

/**
 * An AST instruction that divides its left source operand by its right one.
 *
 * <p>Parent class: {@link BinaryOpInst}.</p>
 */
public final class BinaryDivInst extends BinaryOpInst { 
    /**
     * Creates a new BinaryDivInst
     *
     * @param a the variable that holds the result
     * @param b the left source operand
     * @param c the right source operand
     */
    public BinaryDivInst(String a, String b, String c) { 
        super(17, a, b, c);
    }
} // End of BinaryDivInst class
