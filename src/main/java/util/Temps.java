/*
 * Hands out temporary names from one static counter and works out dispatch-table layout from the
 * class tree in CodeContext.classes. slots builds a class's method list by recursing to the
 * superclass first, and methodIndex reads a method's position in it. vtableIndex numbers a class
 * from its superclass's number and the siblings met before it in the map, and intrinsicName tells
 * whether a call can be bound to a single body. Every class name passed in must be a key of that
 * map.
 */
package util;

import java.util.ArrayList;
import java.util.List;

/**
 * Temporaries and the layout of classes and dispatch tables, over the
 * classes in {@link CodeContext#classes}.
 */
public final class Temps { 
    /**
     * Number of temporaries given.
     */
    private static int count = 0;

    /**
     * Gives a new temporary: <code>t0</code>, <code>t1</code>, ...
     *
     * @return the temporary
     */
    public static String fresh() { 
        // Post-increment returns the old count, so the first call gives t0 and the third gives t2;
        // the counter is static, so names stay distinct across all classes.
        return "t" + count++;
    }

    /**
     * Returns the number of a class in a pre-order walk of the class
     * tree, so that the class and those below it are numbered
     * <code>index</code> to <code>index + slotCount</code>.
     *
     * @param className the class
     * @return its number
     */
    public static int vtableIndex(String className) { 
        CodeContext c = CodeContext.classes.get(className);
        // A root class starts at 0 and any other class at its superclass's number plus one, so the
        // walk recurses up to the root.
        int index = c.superContext == null ? 0 : vtableIndex(c.superContext.unit.getName()) + 1;
        for (CodeContext sibling : CodeContext.classes.values()) { 
            if (sibling == c) { 
                break;
            }
            // Each earlier sibling, in the order the map yields them, pushes this class past that
            // sibling's range: with a superclass numbered 0 and one earlier sibling of slotCount
            // 2, the index is 0 + 1 + 3 = 4.
            if (sibling.superContext == c.superContext) { 
                index += sibling.slotCount + 1;
            }
        }
        return index;
    }

    /**
     * Returns the slot of a method in a class's dispatch table.
     *
     * @param className the class
     * @param method the method
     * @return the slot: those of the superclass come first, and an
     * override keeps its slot
     */
    public static int methodIndex(String className, String method) { 
        // indexOf yields -1 when the method is in the table of neither the class nor any class
        // above it.
        return slots(CodeContext.classes.get(className)).indexOf(method);
    }

    /**
     * Lists the methods in a class's dispatch table.
     *
     * @param c the class, or <code>null</code> for <code>Object</code>
     * @return the names of the methods, one a slot
     */
    private static List<String> slots(CodeContext c) { 
        List<String> slots = new ArrayList<>();
        if (c != null) { 
            // The superclass's list comes first, so inherited methods keep their slots; an
            // override finds its name already there and is skipped, so with A defining f and g and
            // B extending A defining g and h, B's list is f, g, h and g stays at 1.
            slots = slots(c.superContext);
            for (Object member : c.unit.getMembers().children) { 
                if (member instanceof MethodDefinition
                        && !slots.contains(((MethodDefinition) member).getName())) { 
                    slots.add(((MethodDefinition) member).getName());
                }
            }
        }
        return slots;
    }

    /**
     * Returns the label of the one body a call of a method on a class
     * can reach, when no class below it overrides the method.
     *
     * @param className the class
     * @param method the method
     * @return <code>Owner.method</code>, or <code>null</code> if a class
     * below overrides it
     */
    public static String intrinsicName(String className, String method) { 
        CodeContext c = CodeContext.classes.get(className);
        for (CodeContext below : CodeContext.classes.values()) { 
            for (CodeContext above = below.superContext; above != null; above = above.superContext) { 
                // Any class that has c above it and defines the method itself overrides it, so no
                // single body can be named.
                if (above == c && below.memberType(method, true) != null) { 
                    return null;
                }
            }
        }
        // Climbs from c to the nearest class that defines the method; the climb ends only if c or
        // a class above it defines it.
        while (c.memberType(method, true) == null) { 
            c = c.superContext;
        }
        return c.unit.getName() + "." + method;
    }
} // End of Temps class
