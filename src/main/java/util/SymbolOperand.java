package util;

/**
 * An AST operand that refers to a named symbol with a tag and a value.
 */
public final class SymbolOperand extends Expression { 

    /**
     * Name of the symbol
     */
    private String name;

    /**
     * Tag of the symbol
     */
    private String tag;

    /**
     * Value of the symbol
     */
    private Expression value;

    /**
     * No checks are made here: name, tag and value are stored exactly as given, null included. The
     * getters return these same references.
     */
    public SymbolOperand(int line,
			 String name,
			 String tag,
			 Expression value) { 
        super(line);

        this.name = name;
        this.tag = tag;
        this.value = value;
    }

    /**
     * Returns the name of the symbol
     *
     * @return name of the symbol
     */
    public final String getName() { 
        return this.name;
    }

    /**
     * Returns the tag of the symbol
     *
     * @return tag of the symbol
     */
    public final String getTag() { 
        return this.tag;
    }

    /**
     * Returns the value of the symbol
     *
     * @return value of the symbol
     */
    public final Expression getValue() { 
        return this.value;
    }

    /**
     * Dispatches to the visitor's overload for symbol operands; the value is not visited here.
     */
    @Override
    public final Object accept(Visitor v) { 
	return v.visitAssignment(this);
    }
} // End of SymbolOperand class
