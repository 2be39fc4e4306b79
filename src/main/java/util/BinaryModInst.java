/*
 * Builds a mod instruction by giving opcode 18 to BinaryOpInst.
 */
package util;

/**
 * An AST instruction that takes the remainder of its left source operand divided by its right one.
 *
 * <p>Parent class: {@link BinaryOpInst}.</p>
 */
public final class BinaryModInst extends BinaryOpInst { 
    /**
     * Creates a new BinaryModInst
     *
     * @param dest the variable that holds the result
     * @param source the left source operand
     * @param secondSource the right source operand
     */
    public BinaryModInst(String dest, String source, String secondSource) { 
        // Opcode 18 indexes entry 18 - 14 = 4, mod, of BinaryOpInst's name table.
        super(18, dest, source, secondSource);
    }
} // End of BinaryModInst class
