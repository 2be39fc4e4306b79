package util;

/**
 * An AST instruction that adds its two source operands.
 *
 * <p>Parent class: {@link BinaryOpInst}.</p>
 */
public final class BinaryAddInst extends BinaryOpInst { 
    /**
     * Creates a new BinaryAddInst
     *
     * @param a the variable that holds the result
     * @param b the left source operand
     * @param c the right source operand
     */
    public BinaryAddInst(String a, String b, String c) { 
        super(14, a, b, c);
    }
} // End of BinaryAddInst class
