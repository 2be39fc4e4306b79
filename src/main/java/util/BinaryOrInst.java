/*
 * Builds an or instruction by giving opcode 20 to BinaryOpInst.
 */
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
     * @param dest the variable that holds the result
     * @param source the left source operand
     * @param secondSource the right source operand
     */
    public BinaryOrInst(String dest, String source, String secondSource) { 
        // Opcode 20 indexes entry 20 - 14 = 6, or, the last of BinaryOpInst's name table.
        super(20, dest, source, secondSource);
    }
} // End of BinaryOrInst class
