package util;

/**
 * Where the parser stands: the current line and the name of the file
 * being read.
 */
public interface NodeInfo { 
    /**
     * Returns the current line
     *
     * @return the current line
     */
    int getLine();

    /**
     * Returns the name of the file being read
     *
     * @return the file name
     */
    String getFileName();
} // End of NodeInfo interface
