package util;

/**
 * An integer literal.
 *
 * <p>Parent class: {@link NamedInst}.</p>
 */
public final class IntLiteral extends NamedInst { 
    /**
     * Creates a new IntLiteral
     *
     * @param opcode the source line
     * @param value the literal as written in the source
     */
    public IntLiteral(int opcode, String value) { 
        super(opcode, value); 
    }

    /**
     * Dispatches to the visitor's visitIntLiteral.
     */
    @Override
    public final Object accept(Visitor v) { 
        return v.visitIntLiteral(this);
    }
} // End of IntLiteral class
