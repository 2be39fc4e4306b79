package util;

import java.util.Iterator;
import java.util.Vector;

/**
 * A visitor that computes the maximum stack depth of a code tree:
 * every push adds one, and for the other nodes the largest depth of
 * their children is used.
 *
 * @see Visitor
 * @see Statement
 */
final class StackDepthVisitor extends Visitor { 
    /**
     * Pushes are counted in sequence, and each non-push node's depth is added on top of the pushes
     * before it. For example, push, a branch of depth 2, then push gives 1 + 2 = 3.
     */
    private Object computeDepth(Block block) { 
        final Vector instructions = block.children;
        int stack = 0;
        int stack_max = 0;

        Iterator ii = instructions.iterator();
        while (ii.hasNext()) { 
            Object next = ii.next();
            Statement i;
            // The cast happens before the instanceof test, so an element that is not a Statement
            // throws ClassCastException.
            if ((i = (Statement) next) instanceof VariableDeclaration) { 
                stack++; 
            } else { 
                // Every non-push node's accept must return an Integer here.
                int depth = ((Integer) i.accept(this)).intValue();
                if (stack + depth > stack_max) { 
                    stack_max = stack + depth;
                }
            }
        }

        return new Integer(stack > stack_max ? stack : stack_max);
    }

    @Override
    public final Object visitMethod(MethodDefinition b) { 
	return computeDepth(b.getStatements());
    }

    /**
     * This is reached only when a push is visited on its own; inside a list, pushes are counted
     * without being visited.
     */
    @Override
    public final Object visitLocalDecl(VariableDeclaration pushstmt) { 
        return new Integer(1); /* a push adds one to the stack */
    }

    @Override
    public final Object visit(Statement inst) { 
        return new Integer(0); /* does not affect the stack */
    }

    @Override
    public final Object visitConditional(IfStatement inst) { 
	final Integer a = (Integer) inst.getThen().accept(this);
	final Integer b = (Integer) inst.getElse().accept(this);

	// On a tie the first branch's value is returned.
	if (a.intValue() >= b.intValue()) { 
	    return a;
	} else { 
	    return b;
	}
    }

    @Override
    public final Object visitWhile(WhileStatement inst) { 
	return inst.getBody().accept(this);
    }

    @Override
    public final Object visit(NestedBlockInst stmt) { 
	return computeDepth(stmt.getBlock());
    }
} // End of StackDepthVisitor class
