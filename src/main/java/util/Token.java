/*
 * Holds one scanned token as three immutable values set once by the constructor, which
 * TokenScanner wraps as the value of a CUP Symbol. For most tokens text and lexeme are equal; they
 * differ for a string literal, whose lexeme keeps the quotes, and for a BADCHAR token, whose
 * lexeme is an error message.
 */
package util;

/**
 * A token read by the {@link TokenScanner}: its line, its text and its
 * lexeme as written in the source.
 */
public final class Token { 
    /**
     * Line the token stands on.
     */
    private final int line;

    /**
     * Text of the token; a string literal's text is without its quotes.
     */
    private final String text;

    /**
     * The token as written in the source, or the message of a character
     * the scanner cannot read.
     */
    private final String lexeme;

    /**
     * Creates a new Token
     *
     * @param line line the token stands on
     * @param text text of the token
     * @param lexeme the token as written in the source, or a message
     */
    public Token(int line, String text, String lexeme) { 
        this.line = line;
        this.text = text;
        this.lexeme = lexeme;
    }

    /**
     * Returns the line the token stands on
     *
     * @return the line
     */
    public final int getLine() { 
        return this.line;
    }

    /**
     * Returns the text of the token
     *
     * @return the text
     */
    public final String getText() { 
        return this.text;
    }

    /**
     * Returns the token as written in the source, or the message of a
     * character the scanner cannot read
     *
     * @return the lexeme
     */
    public final String getLexeme() { 
        return this.lexeme;
    }
} // End of Token class
