/*
 * Walks a class definition and turns it into quadruple instructions grouped in basic blocks, using
 * the visitor pattern. Expression visits set lastValue to the variable or constant holding their
 * value, and the enclosing visit reads it from there. New code goes into currentBlock, which is
 * replaced whenever control splits or a call, check or loop needs a new block. A class yields an
 * init routine named Unit_init, which sets the fields and returns this, and, unless withMethods is
 * set, an entry block for each method named Unit.method; both kinds are declared in the global
 * scope. Names get @p, @l and @f_Unit suffixes, and above optimization level 1 constant
 * expressions are folded and some calls become intrinsics. Null receivers, failed casts and zero
 * divisors branch to blocks that record the file and line in debug slots and then call an error
 * routine.
 */
package util;

import java.util.Vector;

/**
 * The Intermediate Code Generator, which generates quadruples-based
 * intermediate code from a program.
 */
final class CodeGenerator extends Visitor {

    /**
     * Class context.
     */
    private CodeContext context;

    /**
     * Optimization level.
     */
    private int optLevel;

    /**
     * Symbol table for code generation.
     */
    private Scope localScope, globalScope;

    /**
     * Current basic block. Code is being added to this block.
     */
    private BasicBlock currentBlock;

    /**
     * Last value generated.
     */
    private String lastValue;

    /**
     * Current depth of loops. Used to determine the loop depth of basic
     * blocks we generate.
     */
    private static int loopDepth = 0;

    /**
     * Current depth of nested conditionals. Used to determine the depth of
     * basic blocks we generate.
     */
    private static int conditionalDepth = 0;


    /**
     * Constructs an Intermediate Code Generator with a specified class
     * context.
     *
     * @param context the class context.
     * @param optLevel the code optimization level.
     */
    public CodeGenerator(CodeContext context, int optLevel) {
        // Both scopes come from the context. localScope is used for every name lookup and takes
        // parameter and local declarations. globalScope only receives the finished routine blocks,
        // keyed by name.
        this.context = context;
        this.optLevel = optLevel;
        this.localScope = context.scope;
        this.globalScope = context.globalScope;
    }


    // Visit methods.
    // These set `lastValue' to the variable or constant holding the
    // value of the node being visited.


    @Override
    public final Object visitClass(ClassDefinition unit) {
        // The depth counters are static, so every generator shares them. Resetting them here keeps
        // depths left over from a previously visited class or method out of this init routine.
        loopDepth = 0;
        conditionalDepth = 0;
        BasicBlock init = new BasicBlock(unit.getLine(), loopDepth, conditionalDepth);
        currentBlock = init;

        // With a superclass, the init block holds only the call to the superclass's init routine,
        // and a fresh block is linked after it, so field code starts in its own block that follows
        // the call. For superclass Base the call targets "Base_init" with no result and no
        // arguments.
        if (context.superContext != null) {
            // Call the superclass initializer first.
            init.add(new CallInst(context.superContext.unit.getName() + "_init",
                        null, 0));

            currentBlock = new BasicBlock(unit.getLine(), loopDepth,
                    conditionalDepth);
            init.add(currentBlock);
        }

        // Do all fields before methods.
        for (Member m: (Vector<Member>) unit.getMembers().children) {
            // Fields are visited while currentBlock is still inside the init routine, so their
            // code runs there before the final return.
            if (m instanceof FieldDefinition) {
                // A field visit may replace currentBlock, for example when its initializer
                // contains a call. The return below is therefore appended to whichever block is
                // current after the loop.
                m.accept(this);
            }
        }

        // Return `this' from the initialization routine.
        ReturnInst ret = new ReturnInst("this");
        // The return must follow all fields so that the init routine ends by handing back
        // `this`.
        currentBlock.add(ret);
        // The init routine is reachable from its entry block, init, which is registered under
        // "Unit_init" (for example "Foo_init"). visitNew calls it by that name and uses its return
        // value as the new object.
        globalScope.declare(context.unit.getName() + "_init", init);

        // Methods are emitted here only when the context's withMethods flag is false, and each one
        // is declared globally by visitMethod.
        if (!context.withMethods) {
            // Then do the methods.
            for (Member m: (Vector<Member>) unit.getMembers().children) {
                if (m instanceof MethodDefinition) {
                    m.accept(this);
                }
            }
        }
        return null;
    }

    @Override
    public final Object visitField(FieldDefinition f) {
        // A field without a body emits no code and leaves lastValue unchanged.
        if (f.getBody() != null) {
            f.getBody().accept(this);

            // The global name is name@f_Unit, so field count in unit Foo becomes "count@f_Foo".
            String fieldId = f.getName() + "@f_" +
                context.unit.getName();
            Inst i;
            // A constant initializer is stored with AssignInst, and anything else, such as a
            // variable or temporary, with LoadVarInst. lastValue then names the field, so an
            // enclosing visit can use it.
            if (Inst.isConstant(lastValue)) {
                i = new AssignInst(fieldId, lastValue);
            } else {
                i = new LoadVarInst(fieldId, lastValue);
            }
            currentBlock.add(i);
            lastValue = fieldId;
        }
        return null;
    }

    @Override
    public final Object visitMethod(MethodDefinition m) {
        // Each method starts with a single entry block and both depth counters at zero. Parameters
        // and top-level statements share one new scope, which is popped after the body, so their
        // names cannot leak into the next method.
        loopDepth = 0;
        conditionalDepth = 0;
        BasicBlock method = new BasicBlock(m.getLine(), loopDepth,
                conditionalDepth);
        currentBlock = method;
        localScope.enterScope();

        for (Parameter param: (Vector<Parameter>) m.getParams().children) {
            visitParam(param);
        }

        for (Statement stmt: (Vector<Statement>) m.getStatements().children) {
            stmt.accept(this);
        }
        // The body goes through visitBlock, which opens a further nested scope, so body
        // declarations shadow parameters and are dropped before the outer scope exits.
        visitBlock(m.getBody());
        localScope.exitScope();
        // Only the entry block is declared, under "Unit.method", so method run in Foo becomes
        // "Foo.run". Blocks created while visiting the body are linked from it.
        globalScope.declare(context.unit.getName() + "." + m.getName(),
                method);
        return null;
    }

    @Override
    public final Object visitParam(Parameter param) {
        // A parameter resolves to its name plus "@p", so parameter n appears as "n@p" in the
        // instructions.
        localScope.declare(param.getName(), param.getName() + "@p");
        return null;
    }

    @Override
    public final Object visitLocalDecl(VariableDeclaration decl) {
        // Locals get an "@l" suffix, so count becomes "count@l". The initializer is visited before
        // the name is declared, so a use of the same name inside it still resolves to any outer
        // binding. getInit must be non-null here.
        String declId = decl.getName() + "@l";
        decl.getInit().accept(this);

        Inst i;
        if (Inst.isConstant(lastValue)) {
            i = new AssignInst(declId, lastValue);
        } else {
            i = new LoadVarInst(declId, lastValue);
        }
        currentBlock.add(i);
        localScope.declare(decl.getName(), declId);
        return null;
    }

    @Override
    public final Object visitExprStmt(ExpressionStatement stmt) {
        // The expression's value is left in lastValue and not used.
        stmt.getExpr().accept(this);
        return null;
    }

    @Override
    public final Object visitConditional(IfStatement cond) {
        // Branch blocks get the incremented nesting depth. The merge block is back at the outer
        // depth.
        conditionalDepth += 1;

        BasicBlock thenBlock = new BasicBlock(cond.getThen().getLine(),
                loopDepth, conditionalDepth);
        BasicBlock elseBlock = null;
        if (cond.getElse() != null) {
            elseBlock = new BasicBlock(cond.getElse().getLine(),
                    loopDepth, conditionalDepth);
        }
        BasicBlock merge = new BasicBlock(cond.getLine(), loopDepth,
                conditionalDepth - 1);
        // The condition is evaluated before the current block is captured, because evaluating it
        // (a call or a comparison, say) can move currentBlock to a new block. The branches must
        // hang off the block that ends with the condition's value.
        cond.getCond().accept(this);
        String condId = lastValue;

        BasicBlock cur = currentBlock;
        currentBlock = thenBlock;
        cur.add(thenBlock);
        cond.getThen().accept(this);
        // The then-branch may itself have replaced currentBlock, so the edge to merge comes from
        // whichever block that branch ended in.
        currentBlock.add(merge);

        if (cond.getElse() != null) {
            currentBlock = elseBlock;
            cur.add(elseBlock);
            cond.getElse().accept(this);
            currentBlock.add(merge);

            // Kind 0 tests equality: when the condition equals "false", control goes to elseBlock,
            // and otherwise to thenBlock. The jump is appended to cur after cur's edges have been
            // added.
            CondJumpInst jump = new CondJumpInst(0,
                    condId, "false", elseBlock, thenBlock);
            cur.add(jump);
        } else {
            // Without an else, cur has a direct edge to merge, and a false condition jumps there,
            // skipping the then-branch.
            cur.add(merge);

            CondJumpInst jump = new CondJumpInst(0,
                    condId, "false", merge, thenBlock);
            cur.add(jump);
        }
        // Code after the if continues in merge, and the depth goes back to its value before the
        // statement.
        currentBlock = merge;
        conditionalDepth -= 1;
        return null;
    }

    @Override
    public final Object visitWhile(WhileStatement loop) {
        // For a loop at outer depth 0, cb and bb are at depth 1 and merge is at depth 0, so the
        // exit block counts as outside the loop.
        loopDepth += 1;
        BasicBlock cb = new BasicBlock(loop.getCond().getLine(), loopDepth,
                conditionalDepth);
        BasicBlock bb = new BasicBlock(loop.getBody().getLine(), loopDepth,
                conditionalDepth);
        BasicBlock merge = new BasicBlock(loop.getLine(), loopDepth - 1,
                conditionalDepth);

        // The condition gets its own block so that the back edge from the body can re-enter it and
        // re-evaluate the condition on each iteration.
        currentBlock.add(cb);
        currentBlock = cb;

        loop.getCond().accept(this);
        String condId = lastValue;
        // A false condition jumps to merge and leaves the loop; any other value enters the body.
        // Evaluating the condition may have moved currentBlock, so the jump goes on whichever
        // block now ends the condition.
        CondJumpInst jump = new CondJumpInst(0,
                condId, "false", merge, bb);
        currentBlock.add(jump);
        currentBlock.add(bb);
        currentBlock.add(merge);

        currentBlock = bb;
        loop.getBody().accept(this);

        // The back edge is added to the block in which the body ended, which is not bb if the body
        // created blocks of its own.
        currentBlock.add(cb);
        currentBlock = merge;
        loopDepth -= 1;
        return null;
    }

    @Override
    public final Object visitBlock(Block block) {
        // Declarations in the block live in a new scope that is popped at the end, so they are
        // invisible after the block.
        localScope.enterScope();

        for (Statement stmt: (Vector<Statement>) block.children) {
            stmt.accept(this);
        }
        localScope.exitScope();
        return null;
    }

    @Override
    public final Object visitReturn(ReturnStatement ret) {
        // A return without a value becomes a bare "retn;".
        if (ret.getValue() == null) {
            ReturnInst inst = new ReturnInst(null);
            currentBlock.add(inst);
            return null;
        }
        ret.getValue().accept(this);

        // ReturnInst throws IllegalArgumentException for a non-null value that is neither a
        // variable nor a constant.
        ReturnInst inst = new ReturnInst(lastValue);
        currentBlock.add(inst);
        return null;
    }

    @Override
    public final Object visitAssignment(SymbolOperand assign) {
        Temps.fresh();
        String varId;

        // A qualified target is looked up as "this.name". With the qualifier super the lookup goes
        // to the superclass's scope, which requires a superclass context; any other qualifier uses
        // the local scope.
        if (assign.getQualifier() != null) {
            // Access into a different scope.
            Scope scopeToUse = localScope;
            if (assign.getQualifier().equals("super")) {
                scopeToUse = context.superContext.scope;
            }
            varId = (String)scopeToUse.lookup("this." + assign.getName());
        } else {
            varId = (String)localScope.lookup(assign.getName());
        }

        // The target is resolved before the right-hand side is evaluated. The stored name becomes
        // lastValue, so an assignment used as an expression yields the assigned variable.
        assign.getValue().accept(this);

        Inst i;
        if (Inst.isConstant(lastValue)) {
            i = new AssignInst(varId, lastValue);
        } else {
            i = new LoadVarInst(varId, lastValue);
        }
        currentBlock.add(i);
        lastValue = varId;
        return null;
    }

    @Override
    public final Object visitCall(MethodCall call) {
        Temps.fresh();

        BasicBlock nullError = new BasicBlock(call.getTarget().getLine(),
                loopDepth, conditionalDepth);
        BasicBlock cb = new BasicBlock(call.getLine(), loopDepth, conditionalDepth);
        boolean isSuperCall = false;

        // A call whose target is the plain identifier super is a super call. Its receiver is this,
        // and dispatch uses the target type's dispatch table instead of the receiver's.
        if (call.getTarget() instanceof VariableReference) {
            VariableReference ident = (VariableReference)call.getTarget();
            if (ident.getName().equals("super")) {
                isSuperCall = true;
            }
        }

        String receiverId;
        if (!isSuperCall) {
            // Otherwise the target is evaluated first, and its value becomes the receiver.
            call.getTarget().accept(this);
            receiverId = lastValue;
        } else {
            receiverId = "this";
        }

        // The receiver is pushed before the arguments, which are evaluated and pushed left to
        // right. numArgs counts only the arguments, so the call is given numArgs + 1 to include
        // the receiver: 3 for a call with two arguments.
        PushThisInst pushThis = new PushThisInst(receiverId);
        currentBlock.add(pushThis);
        int numArgs = 0;

        for (Expression t: (Vector<Expression>) call.getArgs().children) {
            t.accept(this);

            PushArgInst pushArg = new PushArgInst(lastValue);
            currentBlock.add(pushArg);
            numArgs += 1;
        }

        // Debug slots 0 and 1 are filled with the source file and the call's line before any
        // jump that can reach the error call.
        DebugInst debug = new DebugInst(0,
                "\"" + context.unit.getFile() + "\"");
        currentBlock.add(debug);
        debug = new DebugInst(1, call.getLine() + "");
        currentBlock.add(debug);

        // Kind 1 tests inequality: a non-null receiver jumps straight to cb. A null one goes
        // through nullError, which calls the error routine and then also continues to cb.
        CondJumpInst nullCheck = new CondJumpInst(1,
                receiverId, "null", cb, nullError);
        currentBlock.add(nullCheck);
        currentBlock.add(nullError);
        currentBlock.add(cb);
        // The error block's instructions are emitted after the check, and that block also ends
        // with an edge to cb.
        currentBlock = nullError;
        CallInst errorCall = new CallInst("_null_pointer_error", null, 0);
        currentBlock.add(errorCall);
        currentBlock.add(cb);
        currentBlock = cb;

        String retVarId = null;
        // A void call has no result variable, so lastValue becomes null for it.
        if (!call.type.equals("void")) {
            retVarId = Temps.fresh();
        }
        Expression t = call.getTarget();
        // The class context is found from the target's static type.
        CodeContext c = context.findClass(t.type);

        String intrinsicName = null;
        // Above optimization level 1, a non-super call may map to an intrinsic routine by class
        // and method name. When Temps returns null, the call falls back to table dispatch.
        if (optLevel > 1 && !isSuperCall) {
            intrinsicName = Temps.intrinsicName(c.unit.getName(), call.getMethodName());
        }
        if (intrinsicName != null) {
            CallInst intrinsicCall = new CallInst(intrinsicName, retVarId, numArgs + 1);
            currentBlock.add(intrinsicCall);
        } else {
            String vtableId = Temps.fresh();
            String fnptrId = Temps.fresh();

            Inst loadVtable;
            // A super call loads the address of the target type's dispatch table directly, while
            // an ordinary call loads the table from the receiver object.
            if (isSuperCall) {
                loadVtable = new LoadAddrInst(vtableId, call.getTarget().type + "_dispatch_table");
            } else {
                loadVtable = new LoadOffsetInst(vtableId, receiverId, "2");
            }
            currentBlock.add(loadVtable);

            // The function pointer is read from the table at the method's index, which is found
            // from the target's type and method name, and is then called indirectly.
            int methodOffset = Temps.methodIndex(call.getTarget().type, call.getMethodName());
            LoadOffsetInst loadFnPtr = new LoadOffsetInst(fnptrId, vtableId, methodOffset + "");
            currentBlock.add(loadFnPtr);

            CallVirtualInst virtualCall = new CallVirtualInst(fnptrId, retVarId, numArgs + 1);
            currentBlock.add(virtualCall);
        }

        // A new block is started after the call, so code that follows a call never shares a block
        // with it.
        BasicBlock next = currentBlock;
        currentBlock = new BasicBlock(call.getLine(), loopDepth, conditionalDepth);
        next.add(currentBlock);
        lastValue = retVarId;
        return null;
    }

    @Override
    public final Object visitCast(Cast cast) {
        // The operand's value stays in lastValue, because the cast only emits checks and leaves
        // the value unchanged.
        cast.getOperand().accept(this);

        // A cast marked safe emits nothing beyond its operand. Otherwise a null operand jumps
        // straight to merge and skips the range check.
        if (cast.isSafe() == false) {
            String tmpId1 = Temps.fresh();
            BasicBlock derefMe = new BasicBlock(cast.getLine(), loopDepth, conditionalDepth);
            BasicBlock testTop = new BasicBlock(cast.getLine(), loopDepth, conditionalDepth);
            BasicBlock errorBlock = new BasicBlock(cast.getLine(), loopDepth, conditionalDepth);
            BasicBlock merge = new BasicBlock(cast.getLine(), loopDepth, conditionalDepth);

            CondJumpInst jump = new CondJumpInst(0,
                    lastValue, "null", merge, derefMe);
            currentBlock.add(jump);
            currentBlock.add(derefMe);
            currentBlock.add(merge);
            currentBlock = derefMe;

            // The word at offset 0 of the object is compared with a range of indices that starts
            // at the target type's vtable index and spans its slotCount.
            LoadOffsetInst load = new LoadOffsetInst(tmpId1, lastValue, "0");
            currentBlock.add(load);

            CodeContext c = context.findClass(cast.getType());
            int startVtInd = Temps.vtableIndex(cast.getType());
            int endVtInd = startVtInd + c.slotCount;

            // Kind 2 sends values below the start to the error block. Kind 3 then sends values up
            // to and including the end to merge, and larger ones to the error block. With start 10
            // and slotCount 3, loaded values 10 through 13 pass, while 9 or 14 fail.
            jump = new CondJumpInst(2,
                    tmpId1, startVtInd + "", errorBlock, testTop);
            currentBlock.add(jump);
            currentBlock.add(testTop);
            currentBlock.add(errorBlock);
            currentBlock = testTop;

            jump = new CondJumpInst(3,
                    tmpId1, endVtInd + "", merge, errorBlock);
            currentBlock.add(jump);
            currentBlock.add(errorBlock);
            currentBlock.add(merge);
            currentBlock = errorBlock;

            // Before the error call, debug slots 0 to 3 hold the file, the line, the loaded
            // value and the start index.
            DebugInst debug = new DebugInst(0,
                    "\"" + context.unit.getFile() + "\"");
            currentBlock.add(debug);
            debug = new DebugInst(1, cast.getLine() + "");
            currentBlock.add(debug);
            debug = new DebugInst(2, tmpId1);
            currentBlock.add(debug);
            debug = new DebugInst(3, startVtInd + "");
            currentBlock.add(debug);
            CallInst errorCall = new CallInst("_class_cast_error", null, 0);
            currentBlock.add(errorCall);
            // After the error call, control still continues to merge.
            currentBlock.add(merge);
            currentBlock = merge;
        }
        return null;
    }

    @Override
    public final Object visitInstanceOf(InstanceOf test) {
        // The result starts as true and is overwritten with false only on the out-of-range paths.
        String tmpId = Temps.fresh();
        // An exact test emits no runtime check and always yields true.
        if (!test.isExact()) {
            String tmpId1 = Temps.fresh();

            BasicBlock derefMe = new BasicBlock(test.getLine(), loopDepth, conditionalDepth);
            BasicBlock testTop = new BasicBlock(test.getLine(), loopDepth, conditionalDepth);
            BasicBlock confirm = new BasicBlock(test.getLine(), loopDepth, conditionalDepth);
            BasicBlock merge = new BasicBlock(test.getLine(), loopDepth, conditionalDepth);

            // The operand is evaluated after the blocks are created, and true is stored in
            // whichever block that evaluation left current.
            test.getOperand().accept(this);
            AssignInst assign = new AssignInst(tmpId, "true");
            currentBlock.add(assign);
            CondJumpInst jump = new CondJumpInst(0,
                    lastValue, "null", merge, derefMe);
            currentBlock.add(jump);
            currentBlock.add(derefMe);
            currentBlock.add(merge);
            currentBlock = derefMe;

            LoadOffsetInst load = new LoadOffsetInst(tmpId1, lastValue, "0");
            currentBlock.add(load);

            CodeContext c = context.findClass(test.getType());
            int startVtInd = Temps.vtableIndex(test.getType());
            int endVtInd = startVtInd + c.slotCount;

            // This is the same range check as in visitCast, except that the out-of-range paths go
            // to confirm, which stores false. With start 10 and slotCount 3, a loaded 12 leaves
            // the result true and 14 makes it false.
            jump = new CondJumpInst(2,
                    tmpId1, startVtInd + "", confirm, testTop);
            currentBlock.add(jump);
            currentBlock.add(testTop);
            currentBlock.add(confirm);
            currentBlock = testTop;

            jump = new CondJumpInst(3,
                    tmpId1, endVtInd + "", merge, confirm);
            currentBlock.add(jump);
            currentBlock.add(confirm);
            currentBlock.add(merge);
            currentBlock = confirm;

            assign = new AssignInst(tmpId, "false");
            currentBlock.add(assign);
            currentBlock.add(merge);
            currentBlock = merge;
        } else {
            AssignInst assign = new AssignInst(tmpId, "true");
            currentBlock.add(assign);
        }
        lastValue = tmpId;
        return null;
    }

    @Override
    public final Object visitNew(NewExpression clone) {
        String tmpId1 = Temps.fresh();
        String tmpId2 = Temps.fresh();

        // The object is built by cloning the type's template object and then running the type's
        // initializer on the copy.
        LoadAddrInst loadTemplate = new LoadAddrInst(tmpId1, clone.getTypeName() + "_template");
        currentBlock.add(loadTemplate);

        // The template address is pushed as the receiver, and the debug slots hold the file and
        // line before Object.clone is called with that one argument. Its result lands in tmpId2.
        PushThisInst pushThis = new PushThisInst(tmpId1);
        currentBlock.add(pushThis);
        DebugInst debug = new DebugInst(0,
                "\"" + context.unit.getFile() + "\"");
        currentBlock.add(debug);
        debug = new DebugInst(1, clone.getLine() + "");
        currentBlock.add(debug);

        CallInst call = new CallInst("Object.clone", tmpId2, 1);
        currentBlock.add(call);

        // The copy becomes the receiver for the type's init routine, "Foo_init" for new Foo. The
        // init routine returns this, so tmpId3 names the initialized object.
        pushThis = new PushThisInst(tmpId2);
        currentBlock.add(pushThis);

        String tmpId3 = Temps.fresh();
        call = new CallInst(clone.getTypeName() + "_init", tmpId3, 1);
        currentBlock.add(call);

        lastValue = tmpId3;
        return null;
    }

    /**
     * Shared by the six comparison visits, where type is both the folding selector and the jump
     * kind. Both operands are evaluated, left then right, before any code for the comparison
     * itself.
     */
    private void compare(CompareInst cmp, int type) {
        BasicBlock trueBlock = new BasicBlock(cmp.getLine(), loopDepth, conditionalDepth);
        BasicBlock merge = new BasicBlock(cmp.getLine(), loopDepth, conditionalDepth);
        cmp.getLeft().accept(this);
        String leftId = lastValue;
        cmp.getRight().accept(this);

        // Above level 1, two constant operands are folded. Equality and inequality compare the
        // constants' text, so "3" and "3" are equal; the relational kinds need int constants and
        // throw otherwise. For 2 < 5 with type 2, the test 2 >= 5 is false, so the result stays
        // "true".
        if (optLevel > 1 && Inst.isConstant(leftId) && Inst.isConstant(lastValue)) {
            // Fold a comparison of two constants.
            String rightId = lastValue;
            lastValue = "true";
            if (type == 0) {
                if (!leftId.equals(rightId)) {
                    lastValue = "false";
                }
            } else if (type == 1) {
                if (leftId.equals(rightId)) {
                    lastValue = "false";
                }
            } else if (Inst.isIntConstant(leftId) &&
                    Inst.isIntConstant(rightId)) {
                int leftVal = Integer.parseInt(leftId);
                int rightVal = Integer.parseInt(rightId);
                if (type == 2) {
                    if (leftVal >= rightVal) {
                        lastValue = "false";
                    }
                } else if (type == 4) {
                    if (leftVal <= rightVal) {
                        lastValue = "false";
                    }
                } else if (type == 3) {
                    if (leftVal > rightVal) {
                        lastValue = "false";
                    }
                } else if (type == 5) {
                    if (leftVal < rightVal) {
                        lastValue = "false";
                    }
                } else {
                    throw new RuntimeException("Bad type in relational comparison");
                }
            } else {
                throw new RuntimeException("Bad constants in relational comparison");
            }
            return;
        }

        // The result temporary is set to true, and the jump goes to merge when the comparison
        // holds, keeping true. Otherwise control falls into trueBlock, which overwrites the
        // temporary with false. For a == b, equal values keep true.
        String tmpId = Temps.fresh();
        AssignInst assign = new AssignInst(tmpId, "true");
        currentBlock.add(assign);
        CondJumpInst jump = new CondJumpInst(type, leftId, lastValue,
                merge, trueBlock);
        currentBlock.add(jump);
        currentBlock.add(trueBlock);
        currentBlock.add(merge);
        currentBlock = trueBlock;

        assign = new AssignInst(tmpId, "false");
        currentBlock.add(assign);
        currentBlock.add(merge);
        currentBlock = merge;
        lastValue = tmpId;
    }

    /**
     * Comparison kinds are 0 equal, 1 not equal, 2 less, 3 less-equal, 4 greater and 5
     * greater-equal. The same number is passed as the jump kind.
     */
    @Override
    public final Object visitEqual(Equal e) {
        compare(e, 0);
        return null;
    }

    @Override
    public final Object visitNotEqual(NotEqualInst e) {
        compare(e, 1);
        return null;
    }

    @Override
    public final Object visitGreaterEqual(GreaterEqualInst e) {
        compare(e, 5);
        return null;
    }

    @Override
    public final Object visitGreater(Greater greater) {
        compare(greater, 4);
        return null;
    }

    @Override
    public final Object visitLessEqual(LessEqual lessEqual) {
        compare(lessEqual, 3);
        return null;
    }

    @Override
    public final Object visitLess(Less less) {
        compare(less, 2);
        return null;
    }

    @Override
    public final Object visitAdd(Add add) {
        add.getLeft().accept(this);
        String leftId = lastValue;
        add.getRight().accept(this);

        // Two int constants fold with Java int arithmetic, so 3 + 4 gives "7" and 2147483647 + 1
        // wraps to "-2147483648".
        if (optLevel > 1 && Inst.isIntConstant(leftId) && Inst.isIntConstant(lastValue)) {
            lastValue = (Integer.parseInt(leftId) + Integer.parseInt(lastValue)) + "";
            return null;
        }

        String tmpId = Temps.fresh();
        BinaryAddInst inst = new BinaryAddInst(tmpId, leftId, lastValue);
        currentBlock.add(inst);
        lastValue = tmpId;
        return null;
    }

    @Override
    public final Object visitSubtract(Subtract sub) {
        sub.getLeft().accept(this);
        String leftId = lastValue;
        sub.getRight().accept(this);

        // For example, 10 - 4 folds to "6".
        if (optLevel > 1 && Inst.isIntConstant(leftId) && Inst.isIntConstant(lastValue)) {
            lastValue = (Integer.parseInt(leftId) - Integer.parseInt(lastValue)) + "";
            return null;
        }

        String tmpId = Temps.fresh();
        BinarySubInst inst = new BinarySubInst(tmpId, leftId, lastValue);
        currentBlock.add(inst);
        lastValue = tmpId;
        return null;
    }

    @Override
    public final Object visitMultiply(MulInst multiply) {
        multiply.getLeft().accept(this);
        String leftId = lastValue;
        multiply.getRight().accept(this);

        // For example, 6 * 7 folds to "42"; overflow wraps as in Java int arithmetic.
        if (optLevel > 1 && Inst.isIntConstant(leftId) && Inst.isIntConstant(lastValue)) {
            lastValue = (Integer.parseInt(leftId) * Integer.parseInt(lastValue)) + "";
            return null;
        }

        String tmpId = Temps.fresh();
        BinaryMulInst inst = new BinaryMulInst(tmpId, leftId, lastValue);
        currentBlock.add(inst);
        lastValue = tmpId;
        return null;
    }

    @Override
    public final Object visitDivide(Divide div) {
        div.getLeft().accept(this);
        String leftId = lastValue;
        div.getRight().accept(this);

        // The zero check is skipped only above level 1, when the divisor is an int literal other
        // than "0". A variable divisor or a literal zero gets a runtime check.
        if (optLevel > 1 && div.getRight() instanceof IntLiteral &&
                ((IntLiteral)div.getRight()).getValue().equals("0") == false) {
            // non-zero constant.
        } else {
            Temps.fresh();
            Temps.fresh();
            BasicBlock error = new BasicBlock(div.getLine(), loopDepth, conditionalDepth);
            BasicBlock cb = new BasicBlock(div.getLine(), loopDepth, conditionalDepth);

            // Kind 1 tests inequality: a non-zero divisor jumps to cb. Zero goes to the error
            // block, which records the file and line, calls the error routine and then continues
            // to cb.
            CondJumpInst jump = new CondJumpInst(1,
                    lastValue, "0", cb, error);
            currentBlock.add(jump);
            currentBlock.add(error);
            currentBlock.add(cb);
            currentBlock = error;

            DebugInst debug = new DebugInst(0,
                    "\"" + context.unit.getFile() + "\"");
            currentBlock.add(debug);
            debug = new DebugInst(1, div.getLine() + "");
            currentBlock.add(debug);

            CallInst errorCall = new CallInst("_divide_zero_error", null, 0);
            currentBlock.add(errorCall);
            currentBlock.add(cb);
            currentBlock = cb;
        }

        // Folding uses Java's truncating division, so 7 / 2 gives "3" and -7 / 2 gives "-3". A
        // constant zero divisor is never folded, so the division instruction stays after the
        // check.
        if (optLevel > 1 && Inst.isIntConstant(leftId) && Inst.isIntConstant(lastValue) &&
                !lastValue.equals("0")) {
            lastValue = (Integer.parseInt(leftId) / Integer.parseInt(lastValue)) + "";
            return null;
        }

        String tmpId = Temps.fresh();
        BinaryDivInst inst = new BinaryDivInst(tmpId, leftId, lastValue);
        currentBlock.add(inst);
        lastValue = tmpId;
        return null;
    }

    @Override
    public final Object visitRemainder(ModInst rem) {
        rem.getLeft().accept(this);
        String leftId = lastValue;
        rem.getRight().accept(this);

        // The divisor check here works the same way as in visitDivide.
        if (optLevel > 1 && rem.getRight() instanceof IntLiteral &&
                ((IntLiteral)rem.getRight()).getValue().equals("0") == false) {
            // non-zero constant.
        } else {
            Temps.fresh();
            Temps.fresh();
            BasicBlock error = new BasicBlock(rem.getLine(), loopDepth, conditionalDepth);
            BasicBlock cb = new BasicBlock(rem.getLine(), loopDepth, conditionalDepth);

            CondJumpInst jump = new CondJumpInst(1,
                    lastValue, "0", cb, error);
            currentBlock.add(jump);
            currentBlock.add(error);
            currentBlock.add(cb);
            currentBlock = error;

            DebugInst debug = new DebugInst(0,
                    "\"" + context.unit.getFile() + "\"");
            currentBlock.add(debug);
            debug = new DebugInst(1, rem.getLine() + "");
            currentBlock.add(debug);

            CallInst errorCall = new CallInst("_divide_zero_error", null, 0);
            currentBlock.add(errorCall);
            currentBlock.add(cb);
            currentBlock = cb;
        }

        // Folding uses Java's %, whose sign follows the left operand: 7 % 3 gives "1" and -7 % 3
        // gives "-1".
        if (optLevel > 1 && Inst.isIntConstant(leftId) && Inst.isIntConstant(lastValue) &&
                !lastValue.equals("0")) {
            lastValue = (Integer.parseInt(leftId) % Integer.parseInt(lastValue)) + "";
            return null;
        }

        String tmpId = Temps.fresh();
        BinaryModInst inst = new BinaryModInst(tmpId, leftId, lastValue);
        currentBlock.add(inst);
        lastValue = tmpId;
        return null;
    }

    @Override
    public final Object visitAnd(And and) {
        // Both operands are evaluated, and their code emitted, before they are combined, so there
        // is no short-circuiting.
        and.getLeft().accept(this);
        String leftId = lastValue;
        and.getRight().accept(this);

        // When neither constant is false, lastValue already holds the right operand's "true",
        // which is the folded result.
        if (optLevel > 1 && Inst.isBooleanConstant(leftId) && Inst.isBooleanConstant(lastValue)) {
            if (leftId.equals("false") || lastValue.equals("false")) {
                lastValue = "false";
            }
            return null;
        }

        String tmpId = Temps.fresh();
        BinaryAndInst inst = new BinaryAndInst(tmpId, leftId, lastValue);
        currentBlock.add(inst);
        lastValue = tmpId;
        return null;
    }

    @Override
    public final Object visitOr(Or or) {
        or.getLeft().accept(this);
        String leftId = lastValue;
        or.getRight().accept(this);

        // This mirrors visitAnd: when neither constant is true, the right operand's "false" left
        // in lastValue is the result.
        if (optLevel > 1 && Inst.isBooleanConstant(leftId) && Inst.isBooleanConstant(lastValue)) {
            if (leftId.equals("true") || lastValue.equals("true")) {
                lastValue = "true";
            }
            return null;
        }

        String tmpId = Temps.fresh();
        BinaryOrInst inst = new BinaryOrInst(tmpId, leftId, lastValue);
        currentBlock.add(inst);
        lastValue = tmpId;
        return null;
    }

    @Override
    public final Object visitNegate(Negate neg) {
        String tmpId = Temps.fresh();
        neg.getOperand().accept(this);

        // An int constant folds to its negation, so 5 becomes "-5".
        if (optLevel > 1 && Inst.isIntConstant(lastValue)) {
            lastValue = (-1 * Integer.parseInt(lastValue)) + "";
            return null;
        }

        UnaryNegInst inst = new UnaryNegInst(tmpId, lastValue);
        currentBlock.add(inst);
        lastValue = tmpId;
        return null;
    }

    @Override
    public final Object visitNot(Not not) {
        String tmpId = Temps.fresh();
        not.getOperand().accept(this);

        // A boolean constant folds to its opposite.
        if (optLevel > 1 && Inst.isBooleanConstant(lastValue)) {
            if (lastValue.equals("false")) {
                lastValue = "true";
            } else {
                lastValue = "false";
            }
            return null;
        }

        UnaryNotInst inst = new UnaryNotInst(tmpId, lastValue);
        currentBlock.add(inst);
        lastValue = tmpId;
        return null;
    }

    @Override
    public final Object visitIdentifier(VariableReference ident) {
        // Qualified names resolve as assignment targets do, through "this.name" in the local scope
        // or the superclass's scope.
        if (ident.getQualifier() != null) {
            // Access into a different scope.
            Scope scopeToUse = localScope;
            if (ident.getQualifier().equals("super")) {
                scopeToUse = context.superContext.scope;
            }
            lastValue = (String)scopeToUse.lookup("this." + ident.getName());
        } else if (ident.getName().equals("null") || ident.getName().equals("this")) {
            lastValue = ident.getName();
        } else {
            // Any other name maps to the name its declaration registered, such as "n@p" for a
            // parameter or "count@l" for a local.
            lastValue = (String)localScope.lookup(ident.getName());
        }
        return null;
    }

    @Override
    public final Object visitIntLiteral(IntLiteral literal) {
        // The literal text is used directly as a constant operand.
        lastValue = literal.getValue();
        return null;
    }

    @Override
    public final Object visitBoolLiteral(LabelInst literal) {
        lastValue = literal.getValue();
        return null;
    }

    @Override
    public final Object visitStringLiteral(StringLiteral literal) {
        // The value is wrapped in double quotes, so the text hi becomes the operand "hi", quotes
        // included.
        lastValue = "\"" + literal.getValue() + "\"";
        return null;
    }
}
