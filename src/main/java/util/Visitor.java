/*
 * Base for passes over the AST using double dispatch: a node's accept calls its own method here,
 * and overriding that method in a subclass such as TypeChecker gives the pass its behavior. The
 * defaults do nothing and do not descend into children, so a subclass must visit the children of
 * every node it overrides itself. A few defaults forward instead of returning null: expression
 * statements and returns fall back to visit(Statement), and a block statement forwards to
 * visitBlock.
 */
package util;

/**
 * A visitor of the AST.  Every method returns <code>null</code> unless
 * it says otherwise, so that a visitor overrides only the nodes it
 * handles; each node's <code>accept</code> calls its own method.
 * This is an abstract class.
 */
public abstract class Visitor { 
    /**
     * Visits a class definition.
     *
     * @param n the node
     * @return <code>null</code>
     */
    public Object visitClass(ClassDefinition n) { 
        // By default the members are not visited, so a pass that leaves this alone never reaches
        // fields or methods; TypeChecker overrides it and walks each member.
        return null;
    }

    /**
     * Visits a field definition.
     *
     * @param n the node
     * @return <code>null</code>
     */
    public Object visitField(FieldDefinition n) { 
        return null;
    }

    /**
     * Visits a method definition.
     *
     * @param n the node
     * @return <code>null</code>
     */
    public Object visitMethod(MethodDefinition n) { 
        // Not descending here means a method's parameters and statements are skipped unless
        // overridden.
        return null;
    }

    /**
     * Visits a parameter.
     *
     * @param n the node
     * @return <code>null</code>
     */
    public Object visitParam(Parameter n) { 
        return null;
    }

    /**
     * Visits a local declaration.
     *
     * @param n the node
     * @return <code>null</code>
     */
    public Object visitLocalDecl(VariableDeclaration n) { 
        return null;
    }

    /**
     * Visits an expression statement.
     *
     * @param n the node
     * @return the result of {@link #visit(Statement)}
     */
    public Object visitExprStmt(ExpressionStatement n) { 
        // The cast fixes the call on visit(Statement) at compile time, since overloads are chosen
        // by static type; a subclass can then catch every statement it does not handle in that one
        // method.
        return visit((Statement) n);
    }

    /**
     * Visits an if statement.
     *
     * @param n the node
     * @return <code>null</code>
     */
    public Object visitConditional(IfStatement n) { 
        // TypeChecker overrides this to visit the condition and both branches in order.
        return null;
    }

    /**
     * Visits a while loop.
     *
     * @param n the node
     * @return <code>null</code>
     */
    public Object visitWhile(WhileStatement n) { 
        return null;
    }

    /**
     * Visits a block of statements.
     *
     * @param n the node
     * @return <code>null</code>
     */
    public Object visitBlock(Block n) { 
        // Overridden in TypeChecker to open a scope for the block; visit(NestedBlockInst) calls it
        // dynamically, so nested blocks get the same handling.
        return null;
    }

    /**
     * Visits a return statement.
     *
     * @param n the node
     * @return the result of {@link #visit(Statement)}
     */
    public Object visitReturn(ReturnStatement n) { 
        // A return reaches visit(Statement) too, unless a subclass overrides this; TypeChecker
        // does, to check the returned value when there is one.
        return visit((Statement) n);
    }

    /**
     * Visits an assignment.
     *
     * @param n the node
     * @return <code>null</code>
     */
    public Object visitAssignment(SymbolOperand n) { 
        return null;
    }

    /**
     * Visits a method call.
     *
     * @param n the node
     * @return <code>null</code>
     */
    public Object visitCall(MethodCall n) { 
        return null;
    }

    /**
     * Visits a cast.
     *
     * @param n the node
     * @return <code>null</code>
     */
    public Object visitCast(Cast n) { 
        // TypeChecker overrides neither this nor visitInstanceOf, so casts and instance tests keep
        // these null results and get no type from that pass.
        return null;
    }

    /**
     * Visits an instance test.
     *
     * @param n the node
     * @return <code>null</code>
     */
    public Object visitInstanceOf(InstanceOf n) { 
        return null;
    }

    /**
     * Visits a <code>new</code> expression.
     *
     * @param n the node
     * @return <code>null</code>
     */
    public Object visitNew(NewExpression n) { 
        return null;
    }

    /**
     * Visits an equality comparison.
     *
     * @param n the node
     * @return <code>null</code>
     */
    public Object visitEqual(Equal n) { 
        // Each operator has its own method; TypeChecker sends all thirteen binary ones to one
        // shared check, while this base class keeps them apart.
        return null;
    }

    /**
     * Visits a not-equal comparison.
     *
     * @param n the node
     * @return <code>null</code>
     */
    public Object visitNotEqual(NotEqualInst n) { 
        return null;
    }

    /**
     * Visits a greater-or-equal comparison.
     *
     * @param n the node
     * @return <code>null</code>
     */
    public Object visitGreaterEqual(GreaterEqualInst n) { 
        return null;
    }

    /**
     * Visits a greater-than comparison.
     *
     * @param n the node
     * @return <code>null</code>
     */
    public Object visitGreater(Greater n) { 
        return null;
    }

    /**
     * Visits a less-or-equal comparison.
     *
     * @param n the node
     * @return <code>null</code>
     */
    public Object visitLessEqual(LessEqual n) { 
        return null;
    }

    /**
     * Visits a less-than comparison.
     *
     * @param n the node
     * @return <code>null</code>
     */
    public Object visitLess(Less n) { 
        return null;
    }

    /**
     * Visits an addition.
     *
     * @param n the node
     * @return <code>null</code>
     */
    public Object visitAdd(Add n) { 
        return null;
    }

    /**
     * Visits a subtraction.
     *
     * @param n the node
     * @return <code>null</code>
     */
    public Object visitSubtract(Subtract n) { 
        return null;
    }

    /**
     * Visits a multiplication.
     *
     * @param n the node
     * @return <code>null</code>
     */
    public Object visitMultiply(MulInst n) { 
        return null;
    }

    /**
     * Visits a division.
     *
     * @param n the node
     * @return <code>null</code>
     */
    public Object visitDivide(Divide n) { 
        return null;
    }

    /**
     * Visits a remainder.
     *
     * @param n the node
     * @return <code>null</code>
     */
    public Object visitRemainder(ModInst n) { 
        return null;
    }

    /**
     * Visits a logical and.
     *
     * @param n the node
     * @return <code>null</code>
     */
    public Object visitAnd(And n) { 
        return null;
    }

    /**
     * Visits a logical or.
     *
     * @param n the node
     * @return <code>null</code>
     */
    public Object visitOr(Or n) { 
        return null;
    }

    /**
     * Visits a negation.
     *
     * @param n the node
     * @return <code>null</code>
     */
    public Object visitNegate(Negate n) { 
        // TypeChecker sends this and visitNot to its one-operand check.
        return null;
    }

    /**
     * Visits a logical not.
     *
     * @param n the node
     * @return <code>null</code>
     */
    public Object visitNot(Not n) { 
        return null;
    }

    /**
     * Visits a use of a name.
     *
     * @param n the node
     * @return <code>null</code>
     */
    public Object visitIdentifier(VariableReference n) { 
        // Names, this and null all arrive here.
        return null;
    }

    /**
     * Visits an integer literal.
     *
     * @param n the node
     * @return <code>null</code>
     */
    public Object visitIntLiteral(IntLiteral n) { 
        return null;
    }

    /**
     * Visits a boolean literal.
     *
     * @param n the node
     * @return <code>null</code>
     */
    public Object visitBoolLiteral(LabelInst n) { 
        // Takes a LabelInst, as declared; TypeChecker gives that node the type boolean.
        return null;
    }

    /**
     * Visits a string literal.
     *
     * @param n the node
     * @return <code>null</code>
     */
    public Object visitStringLiteral(StringLiteral n) { 
        return null;
    }

    /**
     * Visits a statement that no other method handles.
     *
     * @param n the node
     * @return <code>null</code>
     */
    public Object visit(Statement n) { 
        // visitExprStmt and visitReturn forward here by default.
        return null;
    }

    /**
     * Visits a list of expressions.
     *
     * @param n the node
     * @return <code>null</code>
     */
    public Object visitLabel(Label n) { 
        return null;
    }

    /**
     * Visits a block statement.
     *
     * @param n the node
     * @return the result of {@link #visitBlock(Block)} on its block
     */
    public Object visit(NestedBlockInst n) { 
        // Forwards with a dynamic call, so a subclass's visitBlock, such as TypeChecker's scoped
        // one, handles block statements too.
        return visitBlock(n.getBlock());
    }

    /**
     * Visits a field read through an expression.
     *
     * @param n the node
     * @return <code>null</code>
     */
    public Object visit(FieldAccess n) { 
        // TypeChecker overrides this and visit(ArrayCreation) to report that no code exists for
        // these nodes.
        return null;
    }

    /**
     * Visits an array creation.
     *
     * @param n the node
     * @return <code>null</code>
     */
    public Object visit(ArrayCreation n) { 
        return null;
    }
} // End of Visitor class
