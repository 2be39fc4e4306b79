package util;

/**
 * A list of expressions.
 *
 */
public final class Label extends CompositeInst {

    public Label(int opcode) {
        super(opcode);
    }

    @Override
    public final Object accept(Visitor v) {
        // Holds only its opcode. Visiting dispatches to the visitor's label handler.
        return v.visitLabel(this);
    }
}
