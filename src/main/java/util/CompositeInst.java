package util;

import java.util.Vector;

/**
 * The superclass of classes that contain instructions. This is an
 * abstract class.
 *
 * <p>Parent class: {@link Instruction}.</p>
 */
public abstract class CompositeInst extends Instruction { 
    /**
     * <i>Vector</i> of nested instructions.  The instructions may be empty.
     */
    public Vector children;

    /**
     * Creates a new CompositeInst
     *
     * @param line the source line
     */
    protected CompositeInst(int line) {
        super(line);
        // The list starts empty, so a freshly built composite has children but none in them.
        this.children = new Vector();
    }

    /**
     * Adds an instruction to the instructions of this composite
     * instruction.  Returns <code>this</code>, so several add calls may be
     * chained together
     *
     * @param child instruction to be added to this composite
     *
     * @return <code>this</code>
     */
    public final CompositeInst add(Instruction child) { 
        // Appends at the end, so insertion order is kept. Duplicates and null are accepted, since
        // Vector allows both.
        this.children.add(child);
        return this;
    }
} // End of CompositeInst class
