package util;

import java.util.Iterator;
import java.util.Vector;

/**
 * A visitor that computes the maximum stack depth of a code tree:
 * every push adds one, and for the other nodes the largest depth of
 * their children is used.
 *
 * @see Visitor
 * @see CodeNode
 */
final class StackDepthVisitor extends Visitor { 
    /**
     * Pushes are counted in sequence, and the deepest non-push node is added on top of the final
     * push count. For example, push, a branch of depth 2, then push gives 2 + 2 = 4.
     */
    private Object computeDepth(CodeList block) { 
        final Vector instructions = block.nodes;
        int stack = 0;
        int stack_max = 0;

        Iterator ii = instructions.iterator();
        while (ii.hasNext()) { 
            Object next = ii.next();
            CodeNode i;
            // The cast happens before the instanceof test, so an element that is not a CodeNode
            // throws ClassCastException.
            if ((i = (CodeNode) next) instanceof PushNode) { 
                stack++; 
            } else { 
                // Every non-push node's accept must return an Integer here.
                int depth = ((Integer) i.accept(this)).intValue();
                if (depth > stack_max) { 
                    stack_max = depth;
                }
            }
        }

        return new Integer(stack + stack_max);
    }

    @Override
    public final Object visit(Routine b) { 
	return computeDepth(b.getCode());
    }

    /**
     * This is reached only when a push is visited on its own; inside a list, pushes are counted
     * without being visited.
     */
    @Override
    public final Object visit(PushNode pushstmt) { 
        return new Integer(1); /* a push adds one to the stack */
    }

    @Override
    public final Object visit(SimpleNode inst) { 
        return new Integer(0); /* does not affect the stack */
    }

    @Override
    public final Object visit(BranchNode inst) { 
	final Integer a = (Integer) inst.getFirstBranch().accept(this);
	final Integer b = (Integer) inst.getSecondBranch().accept(this);

	// On a tie the first branch's value is returned.
	if (a.intValue() >= b.intValue()) { 
	    return a;
	} else { 
	    return b;
	}
    }

    @Override
    public final Object visit(WrapperNode inst) { 
	return inst.getInner().accept(this);
    }

    @Override
    public final Object visit(NestedCode stmt) { 
	return computeDepth(stmt.getCode());
    }
} // End of StackDepthVisitor class
