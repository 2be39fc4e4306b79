/*
 * Represents integer subtraction in the syntax tree: both operands and the result are typed int,
 * the node prints as "-", and visiting it dispatches to visitSubtract.
 */
package util;

/**
 * An integer subtraction expression.
 *
 */
public final class Subtract extends BinaryInst {

    public Subtract(int line, Expression left, Expression right) {
        super(line, left, right);
    }

    @Override
    public final String getSymbol() { return "-"; }

    @Override
    public final String getOperandType() { return "int"; }

    @Override
    public final String getResultType() { return "int"; }

    @Override
    public final Object accept(Visitor v) {
        return v.visitSubtract(this);
    }
}
