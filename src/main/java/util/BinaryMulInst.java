/*
 * Builds a mul instruction by giving opcode 16 to BinaryOpInst.
 */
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
     * @param dest the variable that holds the result
     * @param source the left source operand
     * @param secondSource the right source operand
     */
    public BinaryMulInst(String dest, String source, String secondSource) { 
        // Opcode 16 indexes entry 16 - 14 = 2, mul, of BinaryOpInst's name table.
        super(16, dest, source, secondSource);
    }
} // End of BinaryMulInst class
