/*
 * Holds a string literal's text as the name of a NamedInst and hands itself to the visitor's
 * visitStringLiteral, where TypeChecker gives it the type String.
 */
package util;

/**
 * A string literal, without its quotes.
 *
 * <p>Parent class: {@link NamedInst}.</p>
 */
public final class StringLiteral extends NamedInst { 
    /**
     * Creates a new StringLiteral
     *
     * @param line the source line
     * @param value the literal as written in the source
     */
    public StringLiteral(int line, String value) { 
        super(line, value); 
    }

    /**
     * Dispatches to the visitor's visitStringLiteral.
     */
    @Override
    public final Object accept(Visitor v) { 
        return v.visitStringLiteral(this);
    }
} // End of StringLiteral class
