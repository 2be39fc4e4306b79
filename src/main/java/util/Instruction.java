package util;

/**
 * An AST instruction.  This is an abstract class.
 *
 */

public abstract class Instruction { 
    private int opcode;
    /**
     * The opcode is fixed at construction and has no setter.
     */
    protected Instruction(int opcode) { 
        this.opcode = opcode;
    }

    /**
     * Returns the opcode of this instruction
     *
     * @return opcode of this instruction
     */
    public final int getOpcode() { 
        return this.opcode;
    }

    /**
     * Each subclass dispatches to the matching visitor overload.
     */
    public abstract Object accept(Visitor v);
} // End of Instruction class
