package util;

/**
 * Gives access to the current line and the file name of the scanner held by a
 * {@link ClassParserActions}.
 */
final class NodeHandle { 
    NodeState state;
    private final ClassParserActions owner;

    /** @return the current line */
    public final int getLine() { 
        // The owner's scanner is read on every call, so the result follows whatever scanner is
        // current at that moment. It must be a NodeInfo, or the cast throws ClassCastException.
        return ((NodeInfo) this.owner.getScanner()).getLine();
    }

    /** @return name of the file being read */
    public final String getFileName() { 
        return ((NodeInfo) this.owner.getScanner()).getFileName();
    }

    /** Constructor */
    NodeHandle(ClassParserActions owner) { 
        this.state = new NodeState();
        this.owner = owner;
    }
} // End of NodeHandle class
