/*
 * Drives a whole compile in fixed passes: read and parse every file, build class contexts
 * superclasses first, type check every class against one shared error reporter, then generate code
 * at the chosen level and print it. Each pass runs only if the previous one found no error. The
 * passes meet through the static CodeContext.classes map and through globalScope, which binds each
 * routine name to its entry block.
 */
package util;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Starts the compiler: <code>util.Main [-O&lt;n&gt;] file...</code>.
 * Each file is parsed and its classes are type checked, and every error
 * is reported on standard error as <code>file:line: ...</code>; without
 * errors, the intermediate code of every class is printed, with the
 * stack depth of each method.
 */
public final class Main { 
    /**
     * Compiles the files named and exits with the status of
     * {@link #compile}.
     *
     * @param args an optional <code>-O&lt;n&gt;</code> and the files
     * @throws Exception if the parser fails in a way other than by
     * reporting errors
     */
    public static void main(String[] args) throws Exception { 
        System.exit(compile(args));
    }

    /**
     * Compiles the files named.
     *
     * @param args an optional <code>-O&lt;n&gt;</code> and the files
     * @return 1 if any error was reported, 0 otherwise
     * @throws Exception if the parser fails in a way other than by
     * reporting errors
     */
    static int compile(String[] args) throws Exception { 
        int status = 0;
        int files = 0;
        // The optimization level defaults to 1, and each -O<n> argument replaces it, so the last
        // one wins and it applies to every file wherever it appears.
        int level = 1;
        List<ClassDefinition> units = new ArrayList<>();

        for (String arg : args) { 
            if (arg.matches("-O[0-9]+")) { 
                level = Integer.parseInt(arg.substring(2));
                continue;
            }
            files++;
            String source;
            try { 
                source = new String(Files.readAllBytes(Paths.get(arg)));
            } catch (IOException e) { 
                System.err.println(arg + ": cannot read file");
                status = 1;
                continue;
            }
            try { 
                // The parse result is a block whose children are cast to class definitions. A
                // parse that reports errors signals them with IllegalStateException, which only
                // sets the status, so later files are still read and checked.
                NestedBlockInst program = (NestedBlockInst) new ClassParserActions(
                        new TokenScanner(arg, source)).parse().value;
                for (Object unit : program.getBlock().children) { 
                    units.add((ClassDefinition) unit);
                }
            } catch (IllegalStateException e) { 
                // The errors have been reported.
                status = 1;
            }
        }
        // Only file arguments count, so a command with just -O2 prints the usage line and fails.
        if (files == 0) { 
            System.err.println("usage: util.Main [-O<n>] file...");
            return 1;
        }
        if (status != 0) { 
            return status;
        }

        // The class map is static and context reads already built classes from it, so the map is
        // emptied before this call builds any.
        CodeContext.classes.clear();
        Map<String, ClassDefinition> unbuilt = new HashMap<>();
        for (ClassDefinition unit : units) { 
            unbuilt.put(unit.getName(), unit);
        }
        Scope globalScope = new Scope(null);
        // context may build a class early as another's superclass, but it removes each class from
        // unbuilt as it builds it, so no class is built twice whatever the order of units.
        for (ClassDefinition unit : units) { 
            context(unit.getName(), unbuilt, globalScope);
        }
        NodeState state = new NodeState();
        for (ClassDefinition unit : units) { 
            unit.accept(new TypeChecker(CodeContext.classes.get(unit.getName()), state));
        }
        try { 
            // One NodeState is shared by every TypeChecker, so an error in any class stops code
            // generation for all of them.
            state.finish();
        } catch (IllegalStateException e) { 
            return 1;
        }
        for (ClassDefinition unit : units) { 
            unit.accept(new CodeGenerator(CodeContext.classes.get(unit.getName()), level));
        }
        for (ClassDefinition unit : units) { 
            print(globalScope, unit.getName() + "_init", null);
            for (Object member : unit.getMembers().children) { 
                if (member instanceof MethodDefinition) { 
                    MethodDefinition method = (MethodDefinition) member;
                    print(globalScope, unit.getName() + "." + method.getName(),
                            method.accept(new StackDepthVisitor()));
                }
            }
        }
        return 0;
    }

    /**
     * Creates the context of a class after that of its superclass.
     *
     * @param name the name of the class
     * @param unbuilt the classes whose context is not created yet, by name
     * @param globalScope the routines of all classes
     * @return the context, or <code>null</code> for a class not read
     */
    private static CodeContext context(String name, Map<String, ClassDefinition> unbuilt,
            Scope globalScope) { 
        // Removing the class before recursing is what stops repeats and cycles. For B extends A
        // with units [B, A], context(B) removes B, builds A first and then B; the later context(A)
        // finds A gone and returns it from the map. A class not read, or one already on the way in
        // a cycle, is not in unbuilt and gives whatever the map holds.
        ClassDefinition unit = unbuilt.remove(name);
        if (unit == null) { 
            return CodeContext.classes.get(name);
        }
        return new CodeContext(unit, context(unit.getSuperName(), unbuilt, globalScope), globalScope);
    }

    /**
     * Prints a routine: its name, the stack depth of a method, then its
     * blocks.
     *
     * @param globalScope the routines, each name bound to its entry block
     * @param name the name of the routine
     * @param depth the stack depth, or <code>null</code> for an init
     */
    private static void print(Scope globalScope, String name, Object depth) { 
        System.out.println(name + ":");
        if (depth != null) { 
            System.out.println("stack depth " + depth);
        }
        // The cast relies on every printed name being bound in globalScope to a BasicBlock.
        System.out.print(((BasicBlock) globalScope.lookup(name)).toText());
    }
} // End of Main class
