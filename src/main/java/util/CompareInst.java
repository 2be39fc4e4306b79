/*
 * Groups the comparison expression nodes under one abstract type that adds nothing of its own
 * beyond passing the line and operands on.
 */
package util;

/**
 * An AST instruction that compares two operands.  This is an abstract
 * class.
 *
 * <p>Parent class: {@link BinaryInst}.</p>
 */
public abstract class CompareInst extends BinaryInst { 
    /**
     * Creates a new CompareInst
     *
     * @param line the source line
     * @param left left operand of the comparison
     * @param right right operand of the comparison
     */
    protected CompareInst(int line, Expression left, Expression right) { 
        super(line, left, right); 
    }
} // End of CompareInst class
