/*
 * Builds a div instruction by giving opcode 17 to BinaryOpInst.
 */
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
     * @param dest the variable that holds the result
     * @param source the left source operand
     * @param secondSource the right source operand
     */
    public BinaryDivInst(String dest, String source, String secondSource) { 
        // Opcode 17 indexes entry 17 - 14 = 3, div, of BinaryOpInst's name table.
        super(17, dest, source, secondSource);
    }
} // End of BinaryDivInst class
