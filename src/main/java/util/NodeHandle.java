package util;

/**
 * Gives access to the size and label of the node currently held by a
 * {@link ClassParserActions}.
 */
final class NodeHandle { 
    NodeState state;
    private final ClassParserActions owner;

    /** @return size of the current node */
    public final int getSize() { 
        // The owner's current node is read on every call, so the result follows whatever node is
        // current at that moment. It must be a NodeInfo, or the cast throws ClassCastException.
        return ((NodeInfo) this.owner.getScanner()).getSize();
    }

    /** @return label of the current node */
    public final String getLabel() { 
        return ((NodeInfo) this.owner.getScanner()).getLabel();
    }

    /** Constructor */
    NodeHandle(ClassParserActions owner) { 
        this.state = new NodeState();
        this.owner = owner;
    }
} // End of NodeHandle class
