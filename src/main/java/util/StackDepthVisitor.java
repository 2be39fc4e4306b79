package util;

import java.util.Iterator;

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
        int stack = 0;
        int stackMax = 0;

        Iterator ii = block.children.iterator();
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
                if (stack + depth > stackMax) { 
                    stackMax = stack + depth;
                }
            }
        }

        return new Integer(stack > stackMax ? stack : stackMax);
    }

    @Override
    public final Object visitMethod(MethodDefinition method) { 
	return computeDepth(method.getStatements());
    }

    /**
     * This is reached only when a push is visited on its own; inside a list, pushes are counted
     * without being visited.
     */
    @Override
    public final Object visitLocalDecl(VariableDeclaration decl) { 
        return new Integer(1); /* a push adds one to the stack */
    }

    @Override
    public final Object visit(Statement stmt) { 
        return new Integer(0); /* does not affect the stack */
    }

    @Override
    public final Object visitConditional(IfStatement stmt) { 
	final Integer thenDepth = (Integer) stmt.getThen().accept(this);
	final Integer elseDepth = (Integer) stmt.getElse().accept(this);

	// On a tie the first branch's value is returned.
	if (thenDepth.intValue() >= elseDepth.intValue()) { 
	    return thenDepth;
	} else { 
	    return elseDepth;
	}
    }

    @Override
    public final Object visitWhile(WhileStatement stmt) { 
	return stmt.getBody().accept(this);
    }

    @Override
    public final Object visit(NestedBlockInst stmt) { 
	return computeDepth(stmt.getBlock());
    }
} // End of StackDepthVisitor class
