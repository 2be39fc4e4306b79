package util;

import java.util.Stack;

/**
 * The LR parser driver.  It reads tokens from a {@link TokenScanner},
 * looks up what to do in the tables of its subclass and calls
 * {@link #reduce} for each production it reduces.  On a syntax error it
 * calls {@link #reportError}, then recovers through the grammar's
 * <code>error</code> productions.  This is an abstract class.
 */
public abstract class ParserBase { 
    /**
     * Terminal number of the end of the input.
     */
    private static final int EOF = 0;

    /**
     * Terminal number of the error symbol.
     */
    private static final int ERROR = 1;

    /**
     * The scanner the tokens come from; it tells the current line and
     * the file label.
     */
    protected TokenScanner currentNode;

    /**
     * Set by {@link #reset} when the input has been accepted.
     */
    private boolean done;

    /**
     * Creates a parser without a scanner.
     */
    protected ParserBase() { 
    }

    /**
     * Creates a parser that reads from a scanner.
     *
     * @param scanner scanner the parser uses to read input
     */
    protected ParserBase(TokenScanner scanner) { 
        this.currentNode = scanner;
    }

    /**
     * Returns the action table: per state, pairs of terminal and action
     * ending with -1 and the default action.  An action above 0 shifts
     * to state action-1, one below 0 reduces by production -action-1,
     * and 0 is an error.
     *
     * @return the action table
     */
    public abstract short[][] getShiftTable();

    /**
     * Returns the production table: per production, its left side and
     * its length.
     *
     * @return the production table
     */
    public abstract short[][] getReduceTable();

    /**
     * Returns the goto table: per state, pairs of nonterminal and state
     * ending with -1, -1.
     *
     * @return the goto table
     */
    public abstract short[][] getGotoTable();

    /**
     * Creates what the reduce actions need; called as a parse starts.
     */
    protected abstract void createHelper();

    /**
     * Runs the action of a production.
     *
     * @param actionNo number of the production
     * @param parser this parser
     * @param stack the parse stack
     * @param tos index of the top of the stack
     * @return the left side, with its value
     */
    public abstract Label2 reduce(int actionNo, ParserBase parser, Stack stack, int tos);

    /**
     * Reports a syntax error.
     *
     * @param error the token at which the error was found
     */
    public abstract void reportError(Label2 error);

    /**
     * Returns how many tokens must be shifted after a recovery before
     * another error is reported.
     *
     * @return the number of tokens
     */
    protected abstract int getErrorSymbolCount();

    /**
     * Ends the parse; the accept action calls it.
     */
    public void reset() { 
        this.done = true;
    }

    /**
     * Reads back a table packed into strings: two characters for the
     * number of rows, then per row two characters for its length and one
     * character for each entry, kept 2 above its value.
     *
     * @param parts the packed table
     * @return the table
     */
    protected static short[][] unpackTable(String[] parts) { 
        String packed = String.join("", parts);
        int at = 0;
        short[][] table = new short[(packed.charAt(at) << 16) | packed.charAt(at + 1)][];
        at += 2;
        for (int row = 0; row < table.length; row++) { 
            table[row] = new short[(packed.charAt(at) << 16) | packed.charAt(at + 1)];
            at += 2;
            for (int i = 0; i < table[row].length; i++) { 
                table[row][i] = (short) (packed.charAt(at++) - 2);
            }
        }
        return table;
    }

    /**
     * Parses the whole input.
     *
     * @return the start symbol, whose data is the tree
     * @throws IllegalStateException after errors: when the parser cannot
     * recover from one, or, through the accept action, when any was
     * reported
     */
    public final Label2 parse() { 
        createHelper();
        Stack stack = new Stack();
        stack.push(new Label2(EOF, 0));
        Label2 lookahead = this.currentNode.nextToken();
        Label2 result = null;
        // Tokens still to shift before another error is reported.
        int quiet = 0;
        this.done = false;

        while (!this.done) { 
            int action = find(getShiftTable()[((Label2) stack.peek()).offset], lookahead.index);
            if (action > 0) { 
                lookahead.offset = action - 1;
                stack.push(lookahead);
                lookahead = this.currentNode.nextToken();
                if (quiet > 0) { 
                    quiet--;
                }
            } else if (action < 0) { 
                short[] production = getReduceTable()[-action - 1];
                result = reduce(-action - 1, this, stack, stack.size() - 1);
                stack.setSize(stack.size() - production[1]);
                result.offset = find(getGotoTable()[((Label2) stack.peek()).offset], production[0]);
                stack.push(result);
            } else { 
                if (quiet == 0) { 
                    reportError(lookahead);
                }
                quiet = getErrorSymbolCount();

                // Pop to a state that shifts the error symbol, and shift it.
                while ((action = find(getShiftTable()[((Label2) stack.peek()).offset], ERROR)) <= 0) { 
                    stack.pop();
                }
                stack.push(new Label2(ERROR, action - 1));

                // Skip input until the parse can go on.
                while (find(getShiftTable()[action - 1], lookahead.index) == 0) { 
                    if (lookahead.index == EOF) { 
                        throw new IllegalStateException("cannot recover from the errors above");
                    }
                    lookahead = this.currentNode.nextToken();
                }
            }
        }
        return result;
    }

    /**
     * Looks a symbol up in a row of pairs that ends with -1 and a default.
     *
     * @param row the row
     * @param symbol the symbol
     * @return the value paired with the symbol, or the default
     */
    private static int find(short[] row, int symbol) { 
        int i = 0;
        while (row[i] != -1 && row[i] != symbol) { 
            i += 2;
        }
        return row[i + 1];
    }
} // End of ParserBase class
