/*
 * An integer literal node that keeps the literal's source text in NamedInst without parsing it, so
 * its range is not checked here; visitors reach it through visitIntLiteral.
 */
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
     * @param line the source line
     * @param value the literal as written in the source
     */
    public IntLiteral(int line, String value) { 
        super(line, value); 
    }

    /**
     * Dispatches to the visitor's visitIntLiteral.
     */
    @Override
    public final Object accept(Visitor v) { 
        return v.visitIntLiteral(this);
    }
} // End of IntLiteral class
