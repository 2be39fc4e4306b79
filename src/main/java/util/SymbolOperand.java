package util;

/**
 * An assignment to a variable: an optional qualifier, the name of the
 * variable and the value assigned.
 */
public final class SymbolOperand extends Expression { 

    /**
     * Qualifier of the variable, <code>this</code> or <code>super</code>, or <code>null</code>
     */
    private String qualifier;

    /**
     * Name of the variable
     */
    private String name;

    /**
     * Value assigned
     */
    private Expression value;

    /**
     * No checks are made here: qualifier, name and value are stored exactly as given, null
     * included. The getters return these same references.
     */
    public SymbolOperand(int line,
			 String qualifier,
			 String name,
			 Expression value) { 
        super(line);

        this.qualifier = qualifier;
        this.name = name;
        this.value = value;
    }

    /**
     * Returns the qualifier of the variable
     *
     * @return qualifier of the variable, or <code>null</code>
     */
    public final String getQualifier() { 
        return this.qualifier;
    }

    /**
     * Returns the name of the variable
     *
     * @return name of the variable
     */
    public final String getName() { 
        return this.name;
    }

    /**
     * Returns the value assigned
     *
     * @return value assigned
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
