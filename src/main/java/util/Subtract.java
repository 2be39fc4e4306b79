package util;

/**
 * An integer subtraction expression.
 *
 */
public final class Subtract extends BinaryInst {

    public Subtract(int opcode, Expr left, Expr right) {
        super(opcode, left, right);
    }

    @Override
    public final String getOperator() { return "-"; }

    @Override
    public final String getType() { return "int"; }

    @Override
    public final String getResultType() { return "int"; }

    /**
     * Routes the visitor to visitSubtract, where two int constants may be folded above level 1.
     */
    @Override
    public final Object accept(Visitor v) {
        return v.visitSubtract(this);
    }
}
