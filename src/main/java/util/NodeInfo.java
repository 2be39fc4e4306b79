package util;

/**
 * Where the parser stands: the current line and the label of the file
 * being read.
 */
public interface NodeInfo { 
    /**
     * Returns the current line
     *
     * @return the current line
     */
    int getSize();

    /**
     * Returns the label of the file being read
     *
     * @return the file label
     */
    String getLabel();
} // End of NodeInfo interface
