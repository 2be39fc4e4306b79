/*
 * Turns source text into CUP symbols one call at a time, keeping only a read position and a line
 * counter between calls. next_token skips white space and comments, then reads an identifier or
 * keyword, a number, a string or a one- or two-character symbol, and looks keywords and symbols up
 * by their index in SPELLINGS, which is the terminal number. Moves that can cross a newline go
 * through skipTo so the line count stays right, and every token is made through token, which
 * stamps the current line. Errors never throw: they come back as BADCHAR tokens and scanning goes
 * on.
 */
package util;

import java.util.Arrays;
import java.util.List;
import java_cup.runtime.Scanner;
import java_cup.runtime.Symbol;

/**
 * Reads the tokens of a source file for a {@link ClassParserActions}.
 * Each token comes as a {@link Symbol} whose number is its terminal
 * number in the parse tables and whose value is its {@link Token}.
 * A character it cannot read comes as a BADCHAR token whose lexeme is
 * the message.
 */
public final class TokenScanner implements NodeInfo, Scanner { 
    /**
     * Terminal numbers of the tokens that are not spelled the same way
     * each time.
     */
    private static final int EOF = 0, BADCHAR = 2, ID = 5, NUMBER = 34, STRING = 35, BOOLEAN = 36;

    /**
     * Keywords and symbols, each at its terminal number.
     */
    private static final List<String> SPELLINGS = Arrays.asList(
        null, null, null, "class", "extends", null, "{", "}", ";", "=", "(", ")", ",",
        "if", "else", "while", "return", ".", "new", "[]", "+", "-", "*", "/", "%", "!",
        "&&", "||", "==", "!=", "<", "<=", ">", ">=");

    /**
     * Name of the file being read.
     */
    private final String fileName;

    /**
     * Text of the file being read.
     */
    private final String source;

    /**
     * Position of the next character to read.
     */
    private int pos;

    /**
     * Line of the next character to read.
     */
    private int line = 1;

    /**
     * Creates a new TokenScanner
     *
     * @param fileName name of the file, used in error reports
     * @param source text of the file
     */
    public TokenScanner(String fileName, String source) { 
        this.fileName = fileName;
        this.source = source;
    }

    /**
     * Returns the current line
     *
     * @return the line of the last token read
     */
    @Override
    public final int getLine() { 
        return this.line;
    }

    /**
     * Returns the name of the file being read
     *
     * @return the file name
     */
    @Override
    public final String getFileName() { 
        return this.fileName;
    }

    /**
     * Reads the next token; at the end of the input it reads EOF.
     *
     * @return the token's terminal number and the token
     */
    @Override
    public final Symbol next_token() { 
        int length = this.source.length();

        // Skip white space and comments.
        while (this.pos < length) { 
            char c = this.source.charAt(this.pos);
            if (this.source.startsWith("//", this.pos)) { 
                // Stops before the newline without counting it; the white-space branch on the next
                // pass consumes it through skipTo and bumps the line.
                while (this.pos < length && this.source.charAt(this.pos) != '\n') { 
                    this.pos++;
                }
            } else if (this.source.startsWith("/*", this.pos)) { 
                int end = this.source.indexOf("*/", this.pos + 2);
                // With no closing mark the rest of the input is dropped, so the call after this
                // BADCHAR returns EOF.
                if (end < 0) { 
                    this.pos = length;
                    return token(BADCHAR, "", "unterminated comment");
                }
                // skipTo rather than a plain jump, so newlines inside the comment are counted.
                skipTo(end + 2);
            } else if (Character.isWhitespace(c)) { 
                skipTo(this.pos + 1);
            } else { 
                break;
            }
        }
        if (this.pos >= length) { 
            return token(EOF, "", "");
        }

        int start = this.pos;
        char c = this.source.charAt(start);
        if (Character.isLetter(c) || c == '_') { 
            while (this.pos < length && (Character.isLetterOrDigit(this.source.charAt(this.pos))
                                         || this.source.charAt(this.pos) == '_')) { 
                this.pos++;
            }
            String word = this.source.substring(start, this.pos);
            // Words become keywords by their index in SPELLINGS; null slots never match a word and
            // indexOf gives -1 for a plain name, so "while2" stays an ID. true and false are not
            // in the list and are mapped to BOOLEAN.
            int keyword = SPELLINGS.indexOf(word);
            if (word.equals("true") || word.equals("false")) { 
                keyword = BOOLEAN;
            }
            return token(keyword > 0 ? keyword : ID, word, word);
        }
        if (Character.isDigit(c)) { 
            // Only digits are read, so "12ab" gives NUMBER 12 and then ID ab.
            while (this.pos < length && Character.isDigit(this.source.charAt(this.pos))) { 
                this.pos++;
            }
            String number = this.source.substring(start, this.pos);
            return token(NUMBER, number, number);
        }
        if (c == '"') { 
            int end = this.source.indexOf('"', start + 1);
            int endOfLine = this.source.indexOf('\n', start);
            // A string may not span lines and the first following quote ends it, with no escapes;
            // when unterminated, reading resumes at the newline, which is then counted, or at the
            // end of input.
            if (end < 0 || (endOfLine >= 0 && endOfLine < end)) { 
                this.pos = endOfLine < 0 ? length : endOfLine;
                return token(BADCHAR, "", "unterminated string");
            }
            this.pos = end + 1;
            return token(STRING, this.source.substring(start + 1, end), this.source.substring(start, end + 1));
        }
        // Two characters are tried before one, so "<=" wins over "<"; a lone "[" or "&" matches
        // nothing and falls through to BADCHAR.
        for (int size = 2; size > 0; size--) { 
            if (start + size <= length) { 
                String symbol = this.source.substring(start, start + size);
                int kind = SPELLINGS.indexOf(symbol);
                if (kind > 0) { 
                    this.pos += size;
                    return token(kind, symbol, symbol);
                }
            }
        }
        // The bad character is consumed so the next call moves on.
        this.pos++;
        return token(BADCHAR, String.valueOf(c), "illegal character '" + c + "'");
    }

    /**
     * Moves the read position, counting the lines passed.
     *
     * @param end the new read position
     */
    private void skipTo(int end) { 
        for (; this.pos < end; this.pos++) { 
            if (this.source.charAt(this.pos) == '\n') { 
                this.line++;
            }
        }
    }

    /**
     * Makes a token on the current line.
     *
     * @param kind terminal number
     * @param text text of the token
     * @param lexeme the token as written, or a message
     * @return the token's terminal number and the token
     */
    private Symbol token(int kind, String text, String lexeme) { 
        return new Symbol(kind, new Token(this.line, text, lexeme));
    }
} // End of TokenScanner class
