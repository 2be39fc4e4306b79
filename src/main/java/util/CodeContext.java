/*
 * Builds, per class, what code generation needs: a scope that binds each field name to a
 * class-qualified id and is chained to the superclass's scope, a shared table of routines, and a
 * static map of all contexts by class name. A context must be created after its superclass's,
 * since the constructor takes that context and counts itself into every ancestor's slotCount.
 */
package util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What the code generator knows about one class: the class, the names of
 * its fields and the context of its superclass.
 */
public final class CodeContext { 
    /**
     * The classes being compiled, by name, each after its superclass.
     */
    public static final Map<String, CodeContext> classes = new LinkedHashMap<>();

    /**
     * The class.
     */
    public final ClassDefinition unit;

    /**
     * The names of the fields, each declared as <code>x</code> and
     * <code>this.x</code> and bound to <code>x@f_Class</code>; its
     * parent is the superclass's scope.
     */
    public final Scope scope;

    /**
     * The routines of all classes, each name bound to its entry block.
     */
    public final Scope globalScope;

    /**
     * The context of the superclass, or <code>null</code> under
     * <code>Object</code>.
     */
    public final CodeContext superContext;

    /**
     * Whether the methods come with the class already; false for classes
     * read from source, whose methods are generated.
     */
    public boolean withMethods = false;

    /**
     * Number of classes below this one.
     */
    public int slotCount;

    /**
     * Creates the context of a class and adds it to {@link #classes}.
     *
     * @param unit the class
     * @param superContext the context of the superclass, or <code>null</code>
     * @param globalScope the routines of all classes
     */
    public CodeContext(ClassDefinition unit, CodeContext superContext, Scope globalScope) { 
        this.unit = unit;
        this.superContext = superContext;
        this.globalScope = globalScope;
        // A class built with no superclass context gets a scope with a null parent.
        this.scope = new Scope(superContext == null ? null : superContext.scope);
        for (Object member : unit.getMembers().children) { 
            if (member instanceof FieldDefinition) { 
                String name = ((FieldDefinition) member).getName();
                // Example: a field count in class Point is declared under both count and
                // this.count, each bound to count@f_Point, so both spellings reach the same id.
                String id = name + "@f_" + unit.getName();
                scope.declare(name, id);
                scope.declare("this." + name, id);
            }
        }
        // Every ancestor, not only the direct superclass, gains one, so slotCount counts all
        // descendants: with A above B above C, A ends at 2, B at 1 and C at 0.
        for (CodeContext c = superContext; c != null; c = c.superContext) { 
            c.slotCount++;
        }
        // A second class of the same name replaces the earlier context but keeps its original
        // position in the insertion order.
        classes.put(unit.getName(), this);
    }

    /**
     * Finds the type of a field or a method that the class itself declares.
     *
     * @param name the name of the member
     * @param method whether a method is looked for
     * @return its type, or <code>null</code> if the class declares none
     */
    public final String memberType(String name, boolean method) { 
        // Only this class's own members are searched, taking the first match in declaration order;
        // inherited members give null, so callers must walk superContext themselves.
        for (Object member : unit.getMembers().children) { 
            if (method && member instanceof MethodDefinition
                    && ((MethodDefinition) member).getName().equals(name)) { 
                return ((MethodDefinition) member).getType();
            }
            if (!method && member instanceof FieldDefinition
                    && ((FieldDefinition) member).getName().equals(name)) { 
                return ((FieldDefinition) member).getType();
            }
        }
        return null;
    }

    /**
     * Finds the context of a class.
     *
     * @param name the name of the class
     * @return its context, or <code>null</code> if it is not compiled
     */
    public final CodeContext findClass(String name) { 
        // Reads the static map, so every context gives the same answer for a name.
        return classes.get(name);
    }
} // End of CodeContext class
