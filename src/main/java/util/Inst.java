/*
 * Base of the intermediate instructions: each subclass fixes an opcode through the protected
 * constructor and renders itself with toText. The static predicates classify operand and label
 * strings by their shape alone, and isLabel excludes variables and constants so that a label never
 * also counts as either.
 */
package util;

/**
 * An intermediate code instruction.  Its text form is
 * <code>dest = op a, b;</code>, without the parts it does not have.
 * This is an abstract class.
 */
public abstract class Inst { 
    /**
     * The opcode of this instruction.
     */
    protected int opcode;

    /**
     * What this instruction is, in words.
     */
    protected String description;

    /**
     * Creates a new Inst
     *
     * @param opcode the instruction opcode
     */
    protected Inst(int opcode) { 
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
     * Sets what this instruction is, in words.
     *
     * @param description the description
     */
    public final void setDescription(String description) { 
        this.description = description;
    }

    /**
     * Returns the text form of this instruction
     *
     * @return the text form, ending with <code>;</code>
     */
    public abstract String toText();

    /**
     * Tells whether a name is a legal variable: <code>this</code>, a
     * temporary <code>t0</code>, <code>t1</code>, ... or a name tagged
     * with <code>@</code>, as <code>x@p</code>, <code>x@l</code> and
     * <code>x@f_Class</code>.
     *
     * @param s the name
     * @return <code>true</code> if it is a legal variable
     */
    public static boolean isVariable(String s) { 
        // Three forms are accepted: exactly this, t followed by digits such as t12, or a name, an
        // @ and a tag of letters, digits or underscores, so x@p passes while x@ and plain x fail;
        // null gives false.
        return s != null && s.matches("this|t[0-9]+|[A-Za-z_][A-Za-z0-9_]*@[A-Za-z0-9_]+");
    }

    /**
     * Tells whether an operand is a constant: an int, a boolean,
     * <code>null</code> or a quoted string.
     *
     * @param s the operand
     * @return <code>true</code> if it is a constant
     */
    public static boolean isConstant(String s) { 
        // && binds tighter than ||, so the null check guards only the string pattern. A quoted
        // string may hold spaces but no inner quote, so "a b" passes and "a"b" fails, and null
        // gives false through every branch.
        return isIntConstant(s) || isBooleanConstant(s) || "null".equals(s)
            || s != null && s.matches("\"[^\"]*\"");
    }

    /**
     * Tells whether an operand is an int constant, such as <code>-1</code>.
     *
     * @param s the operand
     * @return <code>true</code> if it is an int constant
     */
    public static boolean isIntConstant(String s) { 
        // Checks form only, not range: -0, 007 and 99999999999 all match, while +5 and an empty
        // string do not.
        return s != null && s.matches("-?[0-9]+");
    }

    /**
     * Tells whether an operand is <code>true</code> or <code>false</code>.
     *
     * @param s the operand
     * @return <code>true</code> if it is a boolean constant
     */
    public static boolean isBooleanConstant(String s) { 
        return "true".equals(s) || "false".equals(s);
    }

    /**
     * Tells whether a name is a legal label, such as
     * <code>Counter_init</code> or <code>Counter.add</code>: a name, or
     * two joined by a dot, that is neither a variable nor a constant.
     *
     * @param s the name
     * @return <code>true</code> if it is a legal label
     */
    public static boolean isLabel(String s) { 
        // The pattern alone would admit t0, this and true, so the two negated tests drop them;
        // Counter.add passes, and a.b.c fails because only one dot is allowed.
        return s != null && s.matches("[A-Za-z_][A-Za-z0-9_]*(\\.[A-Za-z_][A-Za-z0-9_]*)?")
            && !isVariable(s) && !isConstant(s);
    }
} // End of Inst class
