/*
 * Holds one class as parsed: the file it came from, its name, its superclass name and a Block of
 * its members. CodeContext scans the members' children for FieldDefinition and MethodDefinition
 * entries, and uses the name both as the key of its class map and as the suffix of field ids such
 * as x@f_Point.
 */
package util;

/**
 * A class: its name, its superclass and its members.
 *
 * <p>Parent class: {@link Instruction}.</p>
 */
public final class ClassDefinition extends Instruction { 
    /**
     * Name of the file that holds the class.
     */
    private final String file;

    /**
     * Name of the class.
     */
    private final String name;

    /**
     * Name of the superclass.
     */
    private final String superName;

    /**
     * Fields and methods of the class.
     */
    private final Block members;

    /**
     * Creates a new ClassDefinition
     *
     * @param line the source line
     * @param file name of the file that holds the class
     * @param name name of the class
     * @param superName name of the superclass
     * @param members fields and methods of the class
     */
    public ClassDefinition(int line, String file, String name, String superName, Block members) { 
        super(line);
        this.file = file;
        this.name = name;
        this.superName = superName;
        // The members Block is kept as given, and its children are scanned again each time
        // CodeContext looks up a member.
        this.members = members;
    }

    /**
     * Returns the name of the file that holds the class
     *
     * @return the name of the file that holds the class
     */
    public final String getFile() { 
        return this.file;
    }

    /**
     * Returns the name of the class
     *
     * @return the name of the class
     */
    public final String getName() { 
        return this.name;
    }

    /**
     * Returns the name of the superclass
     *
     * @return the name of the superclass
     */
    public final String getSuperName() { 
        // Only the name is kept; CodeContext receives the superclass's context separately rather
        // than resolving it from this name.
        return this.superName;
    }

    /**
     * Returns the fields and methods of the class
     *
     * @return the fields and methods of the class
     */
    public final Block getMembers() { 
        return this.members;
    }

    /**
     * Dispatches to the visitor's visitClass.
     */
    @Override
    public final Object accept(Visitor v) { 
        // Hands this node to visitClass and returns that call's result unchanged.
        return v.visitClass(this);
    }
} // End of ClassDefinition class
