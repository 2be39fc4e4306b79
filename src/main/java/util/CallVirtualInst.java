/*
 * Builds an indirect call whose target address is read from a variable, passing opcode 10 and the
 * mnemonic callv up to CallInst.
 */
package util;

/**
 * An AST instruction that calls the method whose address a variable
 * holds: <code>dest = callv fnptr, count;</code>
 *
 * <p>Parent class: {@link CallInst}.</p>
 */
public final class CallVirtualInst extends CallInst { 
    /**
     * Creates a new CallVirtualInst
     *
     * @param fnptr the variable holding the method's address
     * @param dest the variable for the result, or <code>null</code>
     * @param paramCount the number of parameters, the receiver included
     */
    public CallVirtualInst(String fnptr, String dest, int paramCount) { 
        // The parameter count includes the receiver, and dest may be null.
        super(10, "callv", fnptr, dest, paramCount);
    }
} // End of CallVirtualInst class
