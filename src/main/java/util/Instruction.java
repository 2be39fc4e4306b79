package util;

/**
 * An AST instruction.  This is an abstract class.
 *
 */

public abstract class Instruction { 
    private int line;
    /**
     * The line is fixed at construction and has no setter.
     */
    protected Instruction(int line) { 
        this.line = line;
    }

    /**
     * Returns the source line of this instruction
     *
     * @return source line of this instruction
     */
    public final int getLine() { 
        return this.line;
    }

    /**
     * Each subclass dispatches to the matching visitor overload.
     */
    public abstract Object accept(Visitor v);
} // End of Instruction class
