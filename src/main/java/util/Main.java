package util;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Starts the compiler: <code>util.Main [-O&lt;n&gt;] file...</code>.
 * Each file is parsed, and every error is reported on standard error as
 * <code>file:line: ...</code>.
 */
public final class Main { 
    /**
     * Compiles the files named and exits with the status of
     * {@link #compile}.
     *
     * @param args an optional <code>-O&lt;n&gt;</code> and the files
     */
    public static void main(String[] args) { 
        System.exit(compile(args));
    }

    /**
     * Compiles the files named.
     *
     * @param args an optional <code>-O&lt;n&gt;</code> and the files
     * @return 1 if any error was reported, 0 otherwise
     */
    static int compile(String[] args) { 
        int status = 0;
        int files = 0;

        for (String arg : args) { 
            if (arg.startsWith("-O")) { 
                // The level is for code generation.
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
                new ClassParserActions(new TokenScanner(arg, source)).parse();
            } catch (IllegalStateException e) { 
                // The errors have been reported.
                status = 1;
            }
        }
        if (files == 0) { 
            System.err.println("usage: util.Main [-O<n>] file...");
            return 1;
        }
        return status;
    }
} // End of Main class
