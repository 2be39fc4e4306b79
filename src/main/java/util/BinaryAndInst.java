/*
 * Builds an and instruction by giving opcode 19 to BinaryOpInst.
 */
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
     * @param dest the variable that holds the result
     * @param source the left source operand
     * @param secondSource the right source operand
     */
    public BinaryAndInst(String dest, String source, String secondSource) { 
        // Opcode 19 indexes entry 19 - 14 = 5, and, of BinaryOpInst's name table.
        super(19, dest, source, secondSource);
    }
} // End of BinaryAndInst class
