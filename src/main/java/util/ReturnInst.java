package util;

/**
 * An intermediate code return instruction.
 *
 */
public final class ReturnInst extends Inst {

    /**
     * The value to be returned.
     */
    private String value;

    /**
     * Constructs an intermediate code return instruction with a
     * specified source operand.
     *
     * @param value the value to be returned.
     */
    public ReturnInst(String value) {
        super(3);
        this.value = value;

        // A null value means a bare return. Any other value must already be a variable or
        // constant, so toText() can print it unchanged.
        if (value != null) {
            if (!Inst.isVariable(value) && !Inst.isConstant(value)) {
                throw new IllegalArgumentException("Bad source operand '" + value + "' in " +
                        "ReturnInst constructor; must be a legal variable or constant");
            }
        }
    }

    /**
     * Returns the value being returned.
     *
     * @return the value being returned.
     */
    public final String getValue() { return value; }

    /**
     * Sets the value being returned.
     *
     * @param value the new value to be returned.
     */
    public final void setValue(String value) {
        // The same check as the constructor, so the rule still holds after the value is replaced.
        if (value != null) {
            if (!Inst.isVariable(value) && !Inst.isConstant(value)) {
                throw new IllegalArgumentException("Bad source operand '" + value + "' in " +
                        "ReturnInst constructor; must be a legal variable or constant");
            }
        }
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ReturnInst)) {
            return false;
        }

        ReturnInst other = (ReturnInst)o;
        // Two returns are equal when both are bare or both return the same operand text.
        if (value == null ? other.value != null : !value.equals(other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toText() {
        // A return of this reads "retn this;".
        if (value != null) {
            return "retn " + value + ";";
        } else {
            return "retn;";
        }
    }
}
