package util;

import java.util.Iterator;

/**
 * Block of instructions.
 *
 * <p>Parent class: {@link CompositeInst}.</p>
 */
public final class Block extends CompositeInst { 
    /**
     * Creates a new Block
     *
     * @param line not used; the line is always 0
     */
    public Block(int line) { 
        // The line argument is ignored, and 0 is always passed up.
        super(0);
    }

    /**
     * Lets the visitor visit every instruction of this block in order.
     *
     * @return <code>null</code>
     */
    @Override
    public final Object accept(Visitor v) { 
        // Visits the children in insertion order.
        Iterator ii = this.children.iterator();
        while (ii.hasNext()) { 
            Object i = ii.next();
            // Each child is cast to Statement, so any other element throws ClassCastException. The
            // visitor's visit(Statement) overload is called directly rather than the child's own
            // accept.
            v.visit((Statement) i);
        }

        return null;
    }

} // End of Block class
