/*
 * Gives the two-operand arithmetic and logical instructions one shared text form: each subclass
 * fixes an opcode from 14 to 20, and toText maps it to a mnemonic through a name table. Both
 * sources can be replaced after construction through their setters, while the destination has no
 * setter.
 */
package util;

/**
 * An AST instruction that applies an operation to two source operands
 * and stores the result: <code>dest = op source, secondSource;</code>.
 * This is an abstract class.
 *
 * <p>Parent class: {@link Inst}.</p>
 */
public abstract class BinaryOpInst extends Inst { 
    /**
     * Names of the operations, from opcode 14 on.
     */
    private static final String[] OPS = { "add", "sub", "mul", "div", "mod", "and", "or" };

    /**
     * The destination variable.
     */
    protected String dest;

    /**
     * The left source operand.
     */
    protected String source;

    /**
     * The right source operand.
     */
    protected String secondSource;

    /**
     * Creates a new BinaryOpInst
     *
     * @param opcode 14 add, 15 sub, 16 mul, 17 div, 18 mod, 19 and, 20 or
     * @param dest the destination variable
     * @param source the left source operand
     * @param secondSource the right source operand
     */
    protected BinaryOpInst(int opcode, String dest, String source, String secondSource) { 
        // The opcode is kept by Inst and read back in toText as opcode - 14.
        super(opcode);
        this.dest = dest;
        this.source = source;
        this.secondSource = secondSource;
    }

    /**
     * Sets the left source operand.
     *
     * @param source the operand
     */
    public void setSource(String source) { 
        this.source = source;
    }

    /**
     * Sets the right source operand.
     *
     * @param secondSource the operand
     */
    public void setSecondSource(String secondSource) { 
        this.secondSource = secondSource;
    }

    /**
     * Returns the text form of this instruction
     *
     * @return for example <code>t1 = sub t0, 1;</code>
     */
    @Override
    public final String toText() { 
        // An opcode outside 14 to 20 throws ArrayIndexOutOfBoundsException here. Example: opcode
        // 15, dest t1 and sources t0 and 1 select OPS[1], sub, giving t1 = sub t0, 1;
        return dest + " = " + OPS[opcode - 14] + " " + source + ", " + secondSource + ";";
    }
} // End of BinaryOpInst class
