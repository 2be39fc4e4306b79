/*
 * Describes one method: its result type, its name, the parameter block, the statements before the
 * end and a separate block holding only the final return. The return is taken apart from the other
 * statements and wrapped in a fresh block at the method's line. Visitors therefore see the body
 * through getStatements and the ending return through getBody, and accept routes to visitMethod.
 */
package util;

/**
 * A method of a class: its result type, name, parameters, statements
 * and the return statement that ends it.
 *
 * <p>Parent class: {@link Member}.</p>
 */
public final class MethodDefinition extends Member { 
    /**
     * Result type of the method.
     */
    private final String type;

    /**
     * Name of the method.
     */
    private final String name;

    /**
     * Parameters of the method.
     */
    private final Block params;

    /**
     * Statements before the return statement.
     */
    private final Block statements;

    /**
     * Block that holds the return statement.
     */
    private final Block body;

    /**
     * Creates a new MethodDefinition
     *
     * @param line the source line
     * @param type result type of the method
     * @param name name of the method
     * @param params parameters of the method
     * @param statements statements before the return statement
     * @param ret the return statement that ends the method
     */
    public MethodDefinition(int line, String type, String name, Block params,
                            Block statements, ReturnStatement ret) { 
        super(line);
        this.type = type;
        this.name = name;
        this.params = params;
        this.statements = statements;
        // The new Block gets the method's line rather than the return's, and the cast relies on
        // add handing back a Block. The result holds the single ret passed in.
        this.body = (Block) new Block(line).add(ret);
    }

    /**
     * Returns the result type of the method
     *
     * @return the result type of the method
     */
    public final String getType() { 
        return this.type;
    }

    /**
     * Returns the name of the method
     *
     * @return the name of the method
     */
    public final String getName() { 
        return this.name;
    }

    /**
     * Returns the parameters of the method
     *
     * @return the parameters of the method
     */
    public final Block getParams() { 
        return this.params;
    }

    /**
     * Returns the statements before the return statement
     *
     * @return the statements before the return statement
     */
    public final Block getStatements() { 
        return this.statements;
    }

    /**
     * Returns the block that holds the return statement
     *
     * @return the block that holds the return statement
     */
    public final Block getBody() { 
        // Returns the block built in the constructor around the return, not the whole method body;
        // the other statements come from getStatements.
        return this.body;
    }

    /**
     * Dispatches to the visitor's visitMethod.
     */
    @Override
    public final Object accept(Visitor v) { 
        return v.visitMethod(this);
    }
} // End of MethodDefinition class
