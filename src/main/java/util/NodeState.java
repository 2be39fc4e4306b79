/*
 * Collects errors across a pass: report prints one line per error and counts it, and finish turns
 * a nonzero count into an IllegalStateException. The count is never reset, so one instance covers
 * one pass.
 */
package util;

/**
 * Reports the errors found in the source, one line each on standard
 * error, and counts them.
 */
public final class NodeState { 
    /**
     * Names of the kinds of error: 0 lexical, 1 syntax, 2 semantic.
     */
    private static final String[] KINDS = { "lexical", "syntax", "semantic" };

    /**
     * Number of errors reported.
     */
    private int count;

    /**
     * Prints an error as <code>file:line: kind error: message</code>
     * and counts it.
     *
     * @param kind 0 lexical, 1 syntax, 2 semantic
     * @param fileName name of the file
     * @param line line of the error
     * @param message what is wrong
     */
    public final void report(int kind, String fileName, int line, String message) { 
        System.err.println(fileName + ":" + line + ": " + KINDS[kind] + " error: " + message);
        this.count++;
    }

    /**
     * Ends a pass over the source.
     *
     * @throws IllegalStateException if any error was reported
     */
    public final void finish() { 
        // With three reports the exception message is 3 error(s); with none, finish returns
        // quietly.
        if (this.count > 0) { 
            throw new IllegalStateException(this.count + " error(s)");
        }
    }
} // End of NodeState class
