/*
 * Fixes the opcode at 12, so toText prints "dest = neg source;", for example "t3 = neg t1;".
 */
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
     * @param dest the variable that holds the result
     * @param source the source operand
     */
    public UnaryNegInst(String dest, String source) { 
        super(12, dest, source);
    }
} // End of UnaryNegInst class
