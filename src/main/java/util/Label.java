package util;

/**
 * A list of expressions.
 *
 */
public final class Label extends CompositeInst {

    public Label(int line) {
        super(line);
    }

    @Override
    public final Object accept(Visitor v) {
        // Holds only its line. Visiting dispatches to the visitor's label handler.
        return v.visitLabel(this);
    }
}
