/*
 * A chained symbol table: each Scope holds a stack of maps with the innermost first, plus a parent
 * consulted when no level binds a name. Callers must pair enterScope with exitScope, since declare
 * always writes to the front map and lookup searches front to back before asking the parent.
 */
package util;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * A symbol table: nested levels of names, each bound to a value, over
 * the scope of an enclosing class.
 */
public final class Scope { 
    /**
     * The scope names not found here are looked up in, or
     * <code>null</code>.
     */
    private final Scope parent;

    /**
     * The levels, innermost first.
     */
    private final LinkedList<Map<String, Object>> levels = new LinkedList<>();

    /**
     * Creates a new Scope with one level
     *
     * @param parent the scope names not found here are looked up in, or
     * <code>null</code>
     */
    public Scope(Scope parent) { 
        this.parent = parent;
        // The constructor opens the first level, so declare works on a fresh scope without an
        // explicit enterScope.
        enterScope();
    }

    /**
     * Opens a new innermost level.
     */
    public final void enterScope() { 
        levels.addFirst(new HashMap<>());
    }

    /**
     * Closes the innermost level and forgets its names.
     */
    public final void exitScope() { 
        levels.removeFirst();
    }

    /**
     * Binds a name in the innermost level.
     *
     * @param name the name
     * @param value the value bound to it
     */
    public final void declare(String name, Object value) { 
        // Declaring a name twice in one level replaces the earlier value; declaring it in an inner
        // level only hides the outer one until exitScope.
        levels.getFirst().put(name, value);
    }

    /**
     * Looks a name up, from the innermost level out, then in the parent.
     *
     * @param name the name
     * @return the value bound to it, or <code>null</code>
     */
    public final Object lookup(String name) { 
        for (Map<String, Object> level : levels) { 
            // containsKey is used rather than a null test, so a name bound to null still hides
            // outer bindings and yields null.
            if (level.containsKey(name)) { 
                return level.get(name);
            }
        }
        return parent == null ? null : parent.lookup(name);
    }
} // End of Scope class
