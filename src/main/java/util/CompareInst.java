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
     * @param a left operand of the comparison
     * @param b right operand of the comparison
     */
    protected CompareInst(int line, Expression a, Expression b) { 
        super(line, a, b); 
    }
} // End of CompareInst class
