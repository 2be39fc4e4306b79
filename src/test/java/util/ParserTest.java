/*
 * Parses source text with ClassParserActions over a TokenScanner and walks the resulting tree,
 * rendering expressions in prefix form to check nesting, operator precedence and the defaults the
 * parser fills in. A second test compiles broken files through Main.compile with standard error
 * captured, checking the exact messages, their source lines, and that parsing continues after an
 * error.
 */
package util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Tests of the parser: the tree the parser builds and the errors it
 * reports.
 */
class ParserTest {
    /**
     * Renders an expression in prefix form, e.g. <code>(+ a 1)</code>.
     */
    private static String show(Instruction e) {
        // Recurses over each node kind; an operator becomes (symbol operands), so precedence shows
        // as nesting, e.g. a + b * c reads (+ a (* b c)).
        if (e instanceof BinaryExpression) {
            BinaryExpression b = (BinaryExpression) e;
            return "(" + b.getSymbol() + " " + show(b.getLeft()) + " " + show(b.getRight()) + ")";
        } else if (e instanceof UnaryOpInst) {
            return "(" + ((UnaryOpInst) e).getSymbol() + " " + show(((UnaryOpInst) e).getOperand()) + ")";
        } else if (e instanceof NamedInst) {
            // Literals print their stored text, so numbers and null appear as written.
            return ((NamedInst) e).getValue();
        } else if (e instanceof VariableReference) {
            VariableReference r = (VariableReference) e;
            // A qualifier such as this prints before a dot; an unqualified name prints bare.
            return (r.getQualifier() == null ? "" : r.getQualifier() + ".") + r.getName();
        } else if (e instanceof SymbolOperand) {
            SymbolOperand s = (SymbolOperand) e;
            // An assignment renders as (= target value), using the same qualifier rule for its
            // target.
            return "(= " + (s.getQualifier() == null ? "" : s.getQualifier() + ".") + s.getName() + " " + show(s.getValue()) + ")";
        } else if (e instanceof MethodCall) {
            MethodCall c = (MethodCall) e;
            StringBuilder text = new StringBuilder("(call " + show(c.getTarget()) + "." + c.getMethodName());
            // children holds plain Objects, hence the cast on each argument.
            for (Object arg : c.getArgs().children) {
                text.append(" ").append(show((Instruction) arg));
            }
            return text + ")";
        } else if (e instanceof NewExpression) {
            return "(new " + ((NewExpression) e).getTypeName() + ")";
        }
        // Any other node kind falls back to its class name, so an unexpected node shows up plainly
        // in a failing assertion.
        return e.getClass().getSimpleName();
    }

    @Test
    void parsesTwoClassesIntoTheirTree() throws Exception {
        String source = String.join("\n",
                "class Shape {",
                "    int size;",
                "    int scale = 2;",
                "    int area(int w, int h) {",
                "        int a = w * h;",
                "        if (a > 100) this.size = a; else size = 0;",
                "        while (a >= 0) { a = a - 1; }",
                "        return a;",
                "    }",
                "}",
                "class Square extends Shape {",
                "    void grow() {",
                "        area(1, 2);",
                "        Shape s = new Shape();",
                "        if (s == null) { s.area(3, -4 / 5 % 6); }",
                "        return;",
                "    }",
                "    boolean test(int n) {",
                "        return !(n < 1) && n <= 2 || n > 3 && n >= 4 && n != 5 + 6;",
                "    }",
                "}");
        // parse returns a holder whose value is the program root, a block whose children are the
        // class definitions.
        NestedBlockInst program = (NestedBlockInst) new ClassParserActions(
                new TokenScanner("shapes.cls", source)).parse().value;
        List<?> classes = program.getBlock().children;
        assertEquals(2, classes.size());

        ClassDefinition shape = (ClassDefinition) classes.get(0);
        // A class with no extends clause gets Object as its superclass and keeps the file name
        // given to the scanner.
        assertEquals("Shape Object shapes.cls",
                shape.getName() + " " + shape.getSuperName() + " " + shape.getFile());
        FieldDefinition size = (FieldDefinition) shape.getMembers().children.get(0);
        FieldDefinition scale = (FieldDefinition) shape.getMembers().children.get(1);
        assertEquals("int size", size.getType() + " " + size.getName());
        // A field with no initializer has a null body; scale's initializer is stored as its body
        // expression.
        assertNull(size.getBody());
        assertEquals("2", show(scale.getBody()));

        MethodDefinition area = (MethodDefinition) shape.getMembers().children.get(2);
        assertEquals("int area", area.getType() + " " + area.getName());
        Parameter h = (Parameter) area.getParams().children.get(1);
        assertEquals("int h", h.getType() + " " + h.getName());
        // getStatements holds the statements before the final return, which is read from getBody
        // further down.
        List<?> body = area.getStatements().children;
        VariableDeclaration a = (VariableDeclaration) body.get(0);
        assertEquals("int a (* w h)", a.getType() + " " + a.getName() + " " + show(a.getInit()));
        IfStatement ifElse = (IfStatement) body.get(1);
        assertEquals(6, ifElse.getLine());
        assertEquals("(> a 100)", show(ifElse.getCond()));
        assertEquals("(= this.size a)", show(((ExpressionStatement) ifElse.getThen()).getExpr()));
        assertEquals("(= size 0)", show(((ExpressionStatement) ifElse.getElse()).getExpr()));
        WhileStatement loop = (WhileStatement) body.get(2);
        assertEquals("(>= a 0)", show(loop.getCond()));
        // A braced loop body is a NestedBlockInst whose block holds the statements.
        Statement step = (Statement) ((NestedBlockInst) loop.getBody()).getBlock().children.get(0);
        assertEquals("(= a (- a 1))", show(((ExpressionStatement) step).getExpr()));
        assertEquals("a", show(((ReturnStatement) area.getBody().children.get(0)).getValue()));

        ClassDefinition square = (ClassDefinition) classes.get(1);
        assertEquals("Square Shape", square.getName() + " " + square.getSuperName());
        MethodDefinition grow = (MethodDefinition) square.getMembers().children.get(0);
        assertTrue(grow.getParams().children.isEmpty());
        List<?> statements = grow.getStatements().children;
        // An unqualified call is given this as its target.
        assertEquals("(call this.area 1 2)", show(((ExpressionStatement) statements.get(0)).getExpr()));
        assertEquals("(new Shape)", show(((VariableDeclaration) statements.get(1)).getInit()));
        IfStatement ifOnly = (IfStatement) statements.get(2);
        assertEquals("(== s null)", show(ifOnly.getCond()));
        Statement call = (Statement) ((NestedBlockInst) ifOnly.getThen()).getBlock().children.get(0);
        // -4 / 5 % 6 applies unary minus first and then / and % from left to right: (% (/ (- 4) 5)
        // 6).
        assertEquals("(call s.area 3 (% (/ (- 4) 5) 6))", show(((ExpressionStatement) call).getExpr()));
        // An if without else still gets an empty block as its else branch.
        assertTrue(((NestedBlockInst) ifOnly.getElse()).getBlock().children.isEmpty());
        // A bare return in a void method has a null value.
        assertNull(((ReturnStatement) grow.getBody().children.get(0)).getValue());

        MethodDefinition test = (MethodDefinition) square.getMembers().children.get(1);
        // && binds tighter than ||, a chain of && groups to the left, and + binds tighter than !=.
        assertEquals("(|| (&& (! (< n 1)) (<= n 2)) (&& (&& (> n 3) (>= n 4)) (!= n (+ 5 6))))",
                show(((ReturnStatement) test.getBody().children.get(0)).getValue()));
    }

    /**
     * Compiles one file and returns its exit status and what it printed on
     * standard error.
     */
    private static String compile(Path dir, String source) throws Exception {
        Path file = dir.resolve("bad.cls");
        Files.writeString(file, source);
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream saved = System.err;
        System.setErr(new PrintStream(err, true));
        try {
            // Only standard error is captured; standard output still goes to the console.
            int status = Main.compile(new String[] { file.toString() });
            // The temporary path is replaced by bad.cls so the messages match no matter where the
            // directory was created.
            return status + "\n" + err.toString().replace(file.toString(), "bad.cls");
        } finally {
            System.setErr(saved);
        }
    }

    @Test
    void reportsErrorsAndRecovers(@TempDir Path dir) throws Exception {
        // An illegal character is reported once, with its line, and the status is 1.
        assertEquals("1\nbad.cls:2: lexical error: illegal character '#'\n",
                compile(dir, "class A {\n  int x = 1 # 2;\n  int f() { return x; }\n}\n"));
        // A non-void method without a return is a syntax error reported on the method's line.
        assertEquals("1\nbad.cls:2: syntax error: missing return statement\n",
                compile(dir, "class A {\n  int f() { x = 1; }\n}\n"));
        assertEquals("1\nbad.cls:2: syntax error: classes cannot be nested in other classes\n",
                compile(dir, "class A {\n  class B { }\n  int f() { return 1; }\n}\n"));
        assertEquals("1\nbad.cls:3: syntax error: unexpected input near ';'\n"
                + "bad.cls:4: syntax error: unexpected input near ';'\n",
                compile(dir, "class A {\n  int f() {\n    int y = ; ; return 1; }\n  int g() { return 1 + ; }\n}\n"));
        // A class left unclosed is reported as unexpected input at end of file.
        assertEquals("1\nbad.cls:2: syntax error: unexpected input near end of file\n",
                compile(dir, "class A {\n  int f() { return 1; }"));
    }
}
