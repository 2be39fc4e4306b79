package util;

/**
 * An AST instruction that stores the negation of its source operand:
 * <code>dest = -source</code>
 *
 * <p>Parent class: {@link UnaryInst}.</p>
 */
public final class UnaryNegInst extends UnaryInst { 
    /**
     * Creates a new UnaryNegInst
     *
     * @param a the variable that holds the result
     * @param b the source operand
     */
    public UnaryNegInst(String a, String b) { 
        super(12, a, b);
    }
} // End of UnaryNegInst class
