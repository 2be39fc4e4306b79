/*
 * Walks one class's AST, storing a type string in the type field of each expression and reporting
 * problems through NodeState instead of stopping. Names resolve first in the Scope of parameters
 * and locals, then in the fields of the class and the classes above it, found through
 * CodeContext.memberType along the superContext chain. Operands are always visited before their
 * operator or call, so their types are set when checked. A method opens a scope for its parameters
 * and each block opens another, and both are closed on leaving.
 */
package util;

/**
 * The type pass over one class: sets the type of every expression, and
 * reports as semantic errors an undefined name, method or class, a
 * qualifier other than <code>this</code> or <code>super</code>, an
 * operand of the wrong type, and the field reads through an expression
 * and array creations that the code generator has no code for.
 */
public final class TypeChecker extends Visitor { 
    /**
     * The class checked.
     */
    private final CodeContext context;

    /**
     * Where the errors are reported.
     */
    private final NodeState state;

    /**
     * The declared types of the parameters and locals in scope.
     */
    private final Scope scope = new Scope(null);

    /**
     * Creates the type pass over a class.
     *
     * @param context the class
     * @param state where the errors are reported
     */
    public TypeChecker(CodeContext context, NodeState state) { 
        this.context = context;
        this.state = state;
    }

    /**
     * Reports a semantic error at a node.
     *
     * @param node the node
     * @param message what is wrong
     */
    private void error(Instruction node, String message) { 
        state.report(2, context.unit.getFile(), node.getLine(), message);
    }

    /**
     * Reports a declared type that is neither built in nor a class.
     *
     * @param node the declaration
     * @param type the type
     */
    private void checkType(Instruction node, String type) { 
        // String.matches needs the whole string to match, so "integer" is not taken as built in
        // and must name a class; void passes here for fields and parameters too.
        if (!type.matches("int|boolean|String|void") && context.findClass(type) == null) { 
            error(node, "undefined class " + type);
        }
    }

    /**
     * Finds the type of a field or a method of a class or the classes
     * above it.
     *
     * @param c the class, or <code>null</code>
     * @param name the name of the member
     * @param method whether a method is looked for
     * @return its type, or <code>null</code> if there is none
     */
    private static String typeOf(CodeContext c, String name, boolean method) { 
        // The nearest class wins, so a member in a subclass hides one of the same name above; a
        // null start, such as the superContext of a root class, gives null at once.
        for (; c != null; c = c.superContext) { 
            String type = c.memberType(name, method);
            if (type != null) { 
                return type;
            }
        }
        return null;
    }

    /**
     * Finds the type of a variable <code>name</code>,
     * <code>this.name</code> or <code>super.name</code>, and reports it
     * when there is none.
     *
     * @param node the node that names it
     * @param qualifier <code>this</code>, <code>super</code> or <code>null</code>
     * @param name the name
     * @return its type, or <code>null</code>
     */
    private String typeOf(Expression node, String qualifier, String name) { 
        String type;
        if (qualifier == null) { 
            // Parameters and locals come before fields, so a local named like a field hides it.
            type = (String) scope.lookup(name);
            if (type == null) { 
                type = typeOf(context, name, false);
            }
        } else if (qualifier.equals("this") || qualifier.equals("super")) { 
            // super starts the field search one class up, skipping the class's own fields; this
            // starts at the class itself.
            type = typeOf(qualifier.equals("this") ? context : context.superContext, name, false);
        } else { 
            error(node, "qualifier " + qualifier + " is neither this nor super");
            // Returns at once, so a bad qualifier gives one error and no second undefined-name
            // report.
            return null;
        }
        if (type == null) { 
            error(node, "undefined name " + name);
        }
        return type;
    }

    /**
     * Checks an operation on two operands.
     *
     * @param e the operation
     * @return <code>null</code>
     */
    private Object binary(BinaryExpression e) { 
        // Both operands are typed first, since the check below reads their type fields.
        e.getLeft().accept(this);
        e.getRight().accept(this);
        String operandType = e.getOperandType();
        // A null operand type accepts any operands; otherwise both must carry exactly that type
        // string, so an operand whose lookup failed, and so has a null type, also fails it.
        if (operandType != null && !(operandType.equals(e.getLeft().type)
                && operandType.equals(e.getRight().type))) { 
            error(e, "operator " + e.getSymbol() + " needs " + operandType + " operands");
        }
        // The result type is set even after an error, so an enclosing expression still sees a
        // type.
        e.type = e.getResultType();
        return null;
    }

    /**
     * Checks an operation on one operand.
     *
     * @param e the operation
     * @return <code>null</code>
     */
    private Object unary(UnaryOpInst e) { 
        e.getOperand().accept(this);
        // Unlike binary, the operand type is called on directly, so each unary operation must
        // supply one.
        if (!e.getOperandType().equals(e.getOperand().type)) { 
            error(e, "operator " + e.getSymbol() + " needs a " + e.getOperandType() + " operand");
        }
        e.type = e.getResultType();
        return null;
    }

    @Override
    public Object visitClass(ClassDefinition n) { 
        // A missing superContext with a superclass other than Object means the superclass name was
        // not found.
        if (context.superContext == null && !n.getSuperName().equals("Object")) { 
            error(n, "undefined class " + n.getSuperName());
        }
        for (Object member : n.getMembers().children) { 
            ((Member) member).accept(this);
        }
        return null;
    }

    @Override
    public Object visitField(FieldDefinition n) { 
        checkType(n, n.getType());
        if (n.getBody() != null) { 
            n.getBody().accept(this);
        }
        return null;
    }

    @Override
    public Object visitMethod(MethodDefinition n) { 
        checkType(n, n.getType());
        // The parameters get a scope of their own; statements from getStatements are checked in it
        // before the body's block opens a nested one, and exitScope drops the parameters so the
        // next method cannot see them.
        scope.enterScope();
        for (Object param : n.getParams().children) { 
            ((Parameter) param).accept(this);
        }
        for (Object statement : n.getStatements().children) { 
            ((Statement) statement).accept(this);
        }
        visitBlock(n.getBody());
        scope.exitScope();
        return null;
    }

    @Override
    public Object visitParam(Parameter n) { 
        checkType(n, n.getType());
        scope.declare(n.getName(), n.getType());
        return null;
    }

    @Override
    public Object visitLocalDecl(VariableDeclaration n) { 
        checkType(n, n.getType());
        // The initial value is checked before the local is declared, so a use of the name inside
        // it resolves to an outer local or a field.
        n.getInit().accept(this);
        scope.declare(n.getName(), n.getType());
        return null;
    }

    @Override
    public Object visitExprStmt(ExpressionStatement n) { 
        return n.getExpr().accept(this);
    }

    @Override
    public Object visitConditional(IfStatement n) { 
        n.getCond().accept(this);
        n.getThen().accept(this);
        return n.getElse().accept(this);
    }

    @Override
    public Object visitWhile(WhileStatement n) { 
        n.getCond().accept(this);
        return n.getBody().accept(this);
    }

    @Override
    public Object visitBlock(Block n) { 
        // Locals declared inside the block are gone once it ends, also when it is reached through
        // Visitor.visit(NestedBlockInst).
        scope.enterScope();
        for (Object statement : n.children) { 
            ((Statement) statement).accept(this);
        }
        scope.exitScope();
        return null;
    }

    @Override
    public Object visitReturn(ReturnStatement n) { 
        // A bare return has no value and nothing to check.
        return n.getValue() == null ? null : n.getValue().accept(this);
    }

    @Override
    public Object visitAssignment(SymbolOperand n) { 
        String type = typeOf(n, n.getQualifier(), n.getName());
        n.getValue().accept(this);
        // The assignment takes the target's declared type; a failed lookup leaves it null.
        n.type = type;
        return null;
    }

    @Override
    public Object visitCall(MethodCall n) { 
        Expression target = n.getTarget();
        // A call on super is made on this, through the superclass's table.
        if (target instanceof VariableReference && ((VariableReference) target).getQualifier() == null
                && ((VariableReference) target).getName().equals("super")) { 
            // super itself is not looked up as a name: its type is set to the superclass name, so
            // the method is searched from the superclass up.
            target.type = context.unit.getSuperName();
        } else { 
            target.accept(this);
        }
        for (Object arg : n.getArgs().children) { 
            ((Expression) arg).accept(this);
        }
        // When findClass gives null for the target's type, typeOf returns null and the call is
        // reported as an undefined method.
        n.type = typeOf(context.findClass(target.type), n.getMethodName(), true);
        if (n.type == null) { 
            error(n, "undefined method " + n.getMethodName());
        }
        return null;
    }

    @Override
    public Object visitNew(NewExpression n) { 
        if (context.findClass(n.getTypeName()) == null) { 
            error(n, "undefined class " + n.getTypeName());
        }
        // The type is set to the written name even when the class is undefined.
        n.type = n.getTypeName();
        return null;
    }

    @Override
    public Object visitEqual(Equal n) { 
        return binary(n);
    }

    @Override
    public Object visitNotEqual(NotEqualInst n) { 
        return binary(n);
    }

    @Override
    public Object visitGreaterEqual(GreaterEqualInst n) { 
        return binary(n);
    }

    @Override
    public Object visitGreater(Greater n) { 
        return binary(n);
    }

    @Override
    public Object visitLessEqual(LessEqual n) { 
        return binary(n);
    }

    @Override
    public Object visitLess(Less n) { 
        return binary(n);
    }

    @Override
    public Object visitAdd(Add n) { 
        return binary(n);
    }

    @Override
    public Object visitSubtract(Subtract n) { 
        return binary(n);
    }

    @Override
    public Object visitMultiply(MulInst n) { 
        return binary(n);
    }

    @Override
    public Object visitDivide(Divide n) { 
        return binary(n);
    }

    @Override
    public Object visitRemainder(ModInst n) { 
        return binary(n);
    }

    @Override
    public Object visitAnd(And n) { 
        return binary(n);
    }

    @Override
    public Object visitOr(Or n) { 
        return binary(n);
    }

    @Override
    public Object visitNegate(Negate n) { 
        return unary(n);
    }

    @Override
    public Object visitNot(Not n) { 
        return unary(n);
    }

    @Override
    public Object visitIdentifier(VariableReference n) { 
        if (n.getQualifier() == null && n.getName().equals("this")) { 
            // this has the checked class's own type, and null gets the type string "null".
            n.type = context.unit.getName();
        } else if (n.getQualifier() == null && n.getName().equals("null")) { 
            n.type = "null";
        } else { 
            n.type = typeOf(n, n.getQualifier(), n.getName());
        }
        return null;
    }

    @Override
    public Object visitIntLiteral(IntLiteral n) { 
        n.type = "int";
        return null;
    }

    @Override
    public Object visitBoolLiteral(LabelInst n) { 
        n.type = "boolean";
        return null;
    }

    @Override
    public Object visitStringLiteral(StringLiteral n) { 
        n.type = "String";
        return null;
    }

    @Override
    public Object visit(FieldAccess n) { 
        // Only the error is reported; nothing under the node is visited and no type is set.
        error(n, "no code for a field read through an expression");
        return null;
    }

    @Override
    public Object visit(ArrayCreation n) { 
        error(n, "no code for an array creation");
        return null;
    }
} // End of TypeChecker class
