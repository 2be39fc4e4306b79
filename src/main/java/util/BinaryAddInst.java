/*
 * Builds an add instruction by giving opcode 14 to BinaryOpInst.
 */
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
     * @param dest the variable that holds the result
     * @param source the left source operand
     * @param secondSource the right source operand
     */
    public BinaryAddInst(String dest, String source, String secondSource) { 
        // Opcode 14 indexes entry 14 - 14 = 0, add, of BinaryOpInst's name table.
        super(14, dest, source, secondSource);
    }
} // End of BinaryAddInst class
