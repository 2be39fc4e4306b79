/*
 * An abstract base shared by fields and methods; it adds nothing to Instruction but passes the
 * source line up.
 */
package util;

/**
 * A member of a class: a field or a method.  This is an abstract class.
 *
 * <p>Parent class: {@link Instruction}.</p>
 */
public abstract class Member extends Instruction { 
    /**
     * Creates a new Member
     *
     * @param line the source line
     */
    protected Member(int line) { 
        super(line);
    }
} // End of Member class
