/*
 * Drives the compiler through Main.compile with its output captured and checks the printed code
 * with regular expressions: the order of routine labels, how locals, parameters and fields are
 * named, what -O2 folds or binds directly compared with -O1, which semantic errors the type pass
 * reports, and which operands the instruction classes refuse. run and compile turn one compilation
 * into a single string of status plus output, and all pulls the matched groups out of that string
 * in order.
 */
package util;

import static org.junit.jupiter.api.Assertions.assertAll;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Tests of code generation: the type pass, the code printed for
 * each routine, folding and direct calls at <code>-O2</code>, the
 * operand checks of the instructions, and the stack depth of each method.
 */
class CodeGeneratorTest {
    /**
     * Runs the compiler and returns its exit status, then what it printed
     * on standard output and on standard error.
     */
    private static String run(String... args) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream savedOut = System.out;
        PrintStream savedErr = System.err;
        // Autoflush pushes each println into the buffers, so nothing is left inside the
        // PrintStream when they are read.
        System.setOut(new PrintStream(out, true));
        System.setErr(new PrintStream(err, true));
        try {
            // The result is the status, a newline, then all standard output followed by all
            // standard error; how the two streams interleaved is lost.
            return Main.compile(args) + "\n" + out + err;
        } finally {
            // Restores the real streams even if compile throws, so later tests print normally.
            System.setOut(savedOut);
            System.setErr(savedErr);
        }
    }

    /**
     * Compiles one source at a level and returns what {@link #run} does.
     */
    private static String compile(Path dir, String level, String source) throws Exception {
        // Each test gets its own temporary directory, so reusing the fixed name t.cls never mixes
        // sources between tests.
        Path file = dir.resolve("t.cls");
        Files.writeString(file, source);
        // The temporary path is replaced by t.cls so the expected error lines do not depend on
        // where the directory was created.
        return run(level, file.toString()).replace(file.toString(), "t.cls");
    }

    /**
     * Lists the groups of every match of a pattern in a text.
     */
    private static List<String> all(String regex, String text) {
        // Groups from every match are flattened in order; with two groups per match the list
        // alternates, e.g. A.f, 3, A.g, 1 in the stack-depth test.
        List<String> found = new ArrayList<>();
        Matcher m = Pattern.compile(regex).matcher(text);
        while (m.find()) {
            // Group numbering starts at 1, so the whole match (group 0) is never added.
            for (int i = 1; i <= m.groupCount(); i++) {
                found.add(m.group(i));
            }
        }
        return found;
    }

    @Test
    void compilesTheExample() throws Exception {
        // Needs examples/Counter.cls under the working directory; no level flag is passed here.
        String code = run("examples/Counter.cls");
        // The (?m) pattern matches lines that hold only a label such as Counter.add or Loop_init,
        // which fixes the order the routines are printed in.
        assertEquals(List.of("Counter_init", "Counter.add", "Counter.inRange", "Counter.reset",
                "Loop_init", "Loop.add", "Loop.twice"), all("(?m)^(\\w+[._]\\w+):$", code));
        // Cuts out Loop_init's text up to the next label so the checks below apply to that routine
        // alone.
        String loopInit = code.substring(code.indexOf("Loop_init:"), code.indexOf("Loop.add:"));
        // The init routine is expected to call the parent's init with no arguments and to end by
        // returning this.
        assertTrue(loopInit.contains("call Counter_init, 0;") && loopInit.endsWith("retn this;\n"));
        // assertAll reports every failed check at once; the expected text shows locals ending in
        // @l, parameters in @p and fields in @f_ plus the declaring class.
        assertAll(
            () -> assertTrue(code.startsWith("0\nCounter_init:\nL0:\n    t")),
            () -> assertTrue(code.contains("name@f_Counter = copy \"counter\";")),
            () -> assertTrue(code.contains("pusharg amount@p;")),
            () -> assertTrue(code.contains("total@l = load t")),
            () -> assertTrue(code.contains("other@f_Loop = load t")),
            () -> assertTrue(code.contains("jne this, null, L2, L1;")),
            () -> assertTrue(Pattern.compile("addr Counter_dispatch_table;\n    (t\\d+) = loadoff \\w+, 0;")
                    .matcher(code).find()),
            () -> assertTrue(code.contains("= addr Counter_template;")),
            () -> assertTrue(code.contains("= call Object.clone, 1;")),
            () -> assertTrue(code.contains("call _divide_zero_error, 0;")),
            () -> assertTrue(code.contains("jle count@f_Counter, high@p, L4, L3;")));

        // At -O2 the same example shows a field initializer folded to a constant and calls bound
        // directly by name with their argument counts.
        String optimized = run("-O2", "examples/Counter.cls");
        assertTrue(optimized.contains("step@f_Counter = copy 1;"));
        assertTrue(optimized.contains("call Counter.reset, 1;"));
        assertTrue(optimized.contains("= call Loop.add, 2;"));
    }

    @Test
    void printsTheStackDepthOfEachMethod(@TempDir Path dir) throws Exception {
        String source = "class A {\n  int f(int n) {\n    int a = 1;\n"
                + "    if (n > 0) {\n      int b = 2;\n      int c = 3;\n    }\n"
                + "    int d = 4;\n    return a + d;\n  }\n"
                + "  void g(boolean c) {\n    while (c) {\n      {\n        int x = 1;\n"
                + "      }\n    }\n    return;\n  }\n}\n";
        // In f, a plus b and c inside the if give 3 locals at once; d is declared after that block
        // closes, so the depth stays 3. In g, x is the only local, giving 1.
        assertEquals(List.of("A.f", "3", "A.g", "1"),
                all("(?m)^(\\w+\\.\\w+):\nstack depth (\\d+)$", compile(dir, "-O1", source)));
    }

    @Test
    void foldsConstantsAboveLevelOne(@TempDir Path dir) throws Exception {
        String source = "class F {\n  boolean m() {\n"
                + "    int a = 2 + 3 * 4 - 1;\n    int b = 7 / 2;\n    int c = -7 % 2;\n"
                + "    boolean d = 5 >= 3;\n    boolean e = 5 > 5;\n    boolean f = 2 <= 1;\n"
                + "    boolean g = 1 < 2;\n    boolean h = 1 == 1 && !(2 != 2) || false;\n"
                + "    return d;\n  }\n}\n";
        // Each expected value follows integer arithmetic: 2 + 3 * 4 - 1 = 13, 7 / 2 truncates to
        // 3, -7 % 2 keeps the dividend's sign for -1, and h is true && !false || false = true.
        String folded = compile(dir, "-O2", source);
        assertEquals("a 13 b 3 c -1 d true e false f false g true h true",
                String.join(" ", all("(\\w)@l = copy (\\S+);", folded)));
        String plain = compile(dir, "-O1", source);
        // At -O1 nothing is folded: every local is loaded from a temporary, and each comparison
        // stays a conditional jump on its literal operands.
        assertFalse(plain.contains("copy 13;") || plain.contains("copy 3;"));
        assertEquals(List.of("a", "b", "c", "d", "e", "f", "g", "h"), all("(\\w)@l = load t", plain));
        assertTrue(plain.contains("jge 5, 3, ") && plain.contains("jgt 5, 5, ")
                && plain.contains("jle 2, 1, ") && plain.contains("jlt 1, 2, "));
    }

    @Test
    void skipsTheZeroCheckForANonZeroLiteralDivisor(@TempDir Path dir) throws Exception {
        String source = "class D {\n  int m(int x) {\n    return x / 2 + x % 0 + 2 / x;\n  }\n}\n";
        // x / 2 has a non-zero literal divisor, so -O2 drops its check, while x % 0 and 2 / x keep
        // theirs: 2 checks, against 3 at -O1.
        assertEquals(2, all("(_divide_zero_error)", compile(dir, "-O2", source)).size());
        assertEquals(3, all("(_divide_zero_error)", compile(dir, "-O1", source)).size());
    }

    @Test
    void dispatchesThroughSlotsAndBindsDirectlyWithoutAnOverride(@TempDir Path dir) throws Exception {
        String source = "class A {\n  int f() { return 1; }\n  int g() { return 2; }\n}\n"
                + "class B extends A {\n  int g() { return 3; }\n  int h() { return 4; }\n}\n"
                + "class C extends B { }\n"
                + "class Z {\n  int k(A a, B b, C c) {\n"
                + "    return b.f() + b.g() + b.h() + a.f() + a.g() + c.g();\n  }\n}\n";
        // Slots follow declaration order, and an override reuses the parent's slot: f is 0, g is
        // 1, h is 2, so c.g also loads slot 1.
        String dispatched = compile(dir, "-O1", source);
        assertEquals(List.of("0", "1", "2", "0", "1", "1"), all("= loadoff t\\d+, (\\d+);", dispatched));
        // At -O2 a call binds directly when no subclass of the static type overrides the method;
        // a.g stays dispatched because B overrides g, leaving one loadoff with slot 1.
        String bound = compile(dir, "-O2", source);
        assertEquals(List.of("A.f", "B.g", "B.h", "A.f", "B.g"), all("= call (\\w\\.\\w), 1;", bound));
        assertEquals(List.of("1"), all("= loadoff t\\d+, (\\d+);", bound));
    }

    @Test
    void typePassReportsSemanticErrors(@TempDir Path dir) throws Exception {
        assertEquals("1\n"
                + "t.cls:1: semantic error: undefined class Missing\n"
                + "t.cls:2: semantic error: undefined class Nope\n"
                + "t.cls:4: semantic error: undefined name zz\n"
                + "t.cls:4: semantic error: operator + needs int operands\n"
                + "t.cls:5: semantic error: qualifier other is neither this nor super\n"
                + "t.cls:6: semantic error: undefined name q\n"
                + "t.cls:7: semantic error: operator ! needs a boolean operand\n"
                + "t.cls:8: semantic error: undefined method foo\n"
                + "t.cls:9: semantic error: no code for a field read through an expression\n"
                + "t.cls:10: semantic error: no code for an array creation\n",
                compile(dir, "-O1", "class A extends Missing {\n  Nope f;\n  int m(int a) {\n"
                        + "    a = zz + 1;\n    int b = other.x;\n    int c = this.q;\n"
                        + "    boolean d = !a;\n    foo(1);\n    int e = new A().a;\n"
                        + "    return new A[](3);\n  }\n}\n"));
    }

    @Test
    void instructionsRejectBadOperands() {
        // Each constructor or setter checks the form of its operands: a boolean or null where an
        // int is needed, a bare name or label where a variable is needed, a temporary where an
        // address is needed, text with a space as a return value, and a negative argument count
        // are all refused.
        assertAll(
            () -> assertThrows(IllegalArgumentException.class, () -> new BinarySubInst("t0", "true", "1")),
            () -> assertThrows(IllegalArgumentException.class, () -> new BinarySubInst("t0", "x@l", "count")),
            () -> assertThrows(IllegalArgumentException.class,
                    () -> new BinarySubInst("t0", "1", "2").setSecondSource("null")),
            () -> assertThrows(IllegalArgumentException.class, () -> new LoadVarInst("t0", "A_init")),
            () -> assertThrows(IllegalArgumentException.class, () -> new LoadAddrInst("t0", "t1")),
            () -> assertThrows(IllegalArgumentException.class, () -> new UnaryNotInst("t0", "1")),
            () -> assertThrows(IllegalArgumentException.class, () -> new ReturnInst("A.f")),
            () -> assertThrows(IllegalArgumentException.class, () -> new ReturnInst(null).setValue("a b")),
            () -> assertThrows(IllegalArgumentException.class, () -> new CallInst("A.f", "A_init", 0)),
            () -> assertThrows(IllegalArgumentException.class, () -> new CallInst("A.f", null, -1)));
        // toText prints destination = opcode operands; a call with no destination prints only
        // call, the name and the argument count.
        assertEquals("t0 = sub -1, x@l;", new BinarySubInst("t0", "-1", "x@l").toText());
        assertEquals("t0 = load x@f_A;", new LoadVarInst("t0", "x@f_A").toText());
        assertEquals("t0 = addr A_template;", new LoadAddrInst("t0", "A_template").toText());
        assertEquals("t0 = not false;", new UnaryNotInst("t0", "false").toText());
        assertEquals("retn \"s\";", new ReturnInst("\"s\"").toText());
        assertEquals("call A.f, 0;", new CallInst("A.f", null, 0).toText());
    }
}
