package util;

import java.util.Stack;

public final class ClassParserActions extends ParserBase {

	private static short[][]	shiftTable;

	private static short[][]	reduceTable;

	private static short[][]	gotoTable;

	static {
		shiftTable = ClassParserActions.unpackTable(new String[] { "" });

		reduceTable = ClassParserActions.unpackTable(new String[] { "" });

		gotoTable = ClassParserActions.unpackTable(new String[] { "" });
	}

	/**
	 * Wrapper structure to encapsulate all of the action case bodies
	 */
	private NodeHandle actionHelper;

	public ClassParserActions() {
		super();
	}

	/**
	 * @param scanner
	 *            Scanner the parser uses to read input
	 */
	public ClassParserActions(TokenScanner scanner) {
		super(scanner);
	}

	@Override
	public final short[][] getShiftTable() {
		return ClassParserActions.shiftTable;
	}

	@Override
	public final short[][] getReduceTable() {
		return ClassParserActions.reduceTable;
	}

	@Override
	public final short[][] getGotoTable() {
		return ClassParserActions.gotoTable;
	}

	@Override
	protected final void createHelper() {
		this.actionHelper = new NodeHandle(this);
	}

	@Override
	public final Label2 reduce(int actionNo, ParserBase parser,
			Stack stack, int tos) {
		NodeHandle ctx = this.actionHelper;

		switch (actionNo) {
		case 0:
		{
			Block members = (Block)((Label2)stack.elementAt(tos)).data;

			NestedBlockInst node = new NestedBlockInst(0, members);

			return new Label2(1, node);
		}
		case 1:
		{
			// accept the complete input
			NestedBlockInst node = (NestedBlockInst)((Label2)stack.elementAt(tos - 1)).data;

			Label2 result = new Label2(0, node);

			// properly reset the parser
			parser.reset();

			return result;
		}
		case 2:
		{
			// start a list with a single class definition
			ClassDefinition member = (ClassDefinition)((Label2)stack.elementAt(tos)).data;

			Block members = (Block)new Block(0).add(member);

			return new Label2(2, members);
		}
		case 3:
		{
			// append a class definition to a list
			Block members = ((Block)((Label2)stack.elementAt(tos - 1)).data);
			ClassDefinition member = (ClassDefinition)((Label2)stack.elementAt(tos)).data;

			members = (Block)members.add(member);

			return new Label2(2, members);
		}
		case 4:
		{
			// class definition without an explicit superclass
			Token keyword = (Token)((Label2)stack.elementAt(tos - 3)).data;
			Token className = (Token)((Label2)stack.elementAt(tos - 2)).data;
			MemberList members = (MemberList)((Label2)stack.elementAt(tos)).data;

			ClassDefinition member = new ClassDefinition(keyword.getLine(), ctx.getLabel(),
					className.getText(), "Object", members);

			return new Label2(21, member);
		}
		case 5:
		{
			ClassDefinition fdecl = null;

			if (((Label2)stack.elementAt(tos - 1)).data != null) {
				fdecl = (ClassDefinition)((Label2)stack.elementAt(tos - 1)).data;
			}

			stack.elementAt(tos - 5);
			stack.elementAt(tos - 4);
			stack.elementAt(tos - 2);

			return new Label2(3, fdecl);
		}
		case 6:
		{
			// class definition with an explicit superclass
			Token keyword = (Token)((Label2)stack.elementAt(tos - 5)).data;
			Token className = (Token)((Label2)stack.elementAt(tos - 4)).data;
			Token superName = (Token)((Label2)stack.elementAt(tos - 2)).data;
			MemberList members = (MemberList)((Label2)stack.elementAt(tos)).data;

			ClassDefinition member = new ClassDefinition(keyword.getLine(), ctx.getLabel(),
					className.getText(), superName.getText(), members);

			return new Label2(22, member);
		}
		case 7:
		{
			ClassDefinition fdecl = null;

			if (((Label2)stack.elementAt(tos - 1)).data != null) {
				fdecl = (ClassDefinition)((Label2)stack.elementAt(tos - 1)).data;
			}

			stack.elementAt(tos - 7);
			stack.elementAt(tos - 6);
			stack.elementAt(tos - 4);
			stack.elementAt(tos - 2);

			return new Label2(3, fdecl);
		}
		case 8:
		{
			return new Label2(3, null);
		}
		case 9:
		{
			// create an empty member list
			MemberList members = new MemberList(ctx.getSize());

			return new Label2(4, members);
		}
		case 10:
		{
			// append a member onto a member list
			Member newMember = (Member)((Label2)stack.elementAt(tos)).data;
			MemberList members = (MemberList)((MemberList)((Label2)stack.elementAt(tos - 1)).data).add(newMember);

			return new Label2(4, members);
		}
		case 11:
		{
			// a field definition as a class member
			FieldDefinition node = (FieldDefinition)((Label2)stack.elementAt(tos)).data;

			return new Label2(5, node);
		}
		case 12:
		{
			// a method definition as a class member
			MethodDefinition node = (MethodDefinition)((Label2)stack.elementAt(tos)).data;

			return new Label2(5, node);
		}
		case 13:
		{
			// field definition without an initial value
			Token variableType = (Token)((Label2)stack.elementAt(tos - 2)).data;
			Token variableName = (Token)((Label2)stack.elementAt(tos - 1)).data;

			FieldDefinition doc = new FieldDefinition(variableType.getLine(), variableType.getText(),
					variableName.getText(), null);

			return new Label2(7, doc);
		}
		case 14:
		{
			// field definition with an initial value
			Token variableType = (Token)((Label2)stack.elementAt(tos - 4)).data;
			Token variableName = (Token)((Label2)stack.elementAt(tos - 3)).data;
			Expression initialValue = (Expression)((Label2)stack.elementAt(tos - 1)).data;

			FieldDefinition doc = new FieldDefinition(variableType.getLine(), variableType.getText(),
					variableName.getText(), initialValue);

			return new Label2(7, doc);
		}
		case 15:
		{
			return new Label2(7, null);
		}
		case 16:
		{
			// method definition ending with a return statement
			Token type = (Token)((Label2)stack.elementAt(tos - 6)).data;
			Token varName = (Token)((Label2)stack.elementAt(tos - 5)).data;
			ParameterList parameters = (ParameterList)((Label2)stack.elementAt(tos - 4)).data;
			StatementList block = (StatementList)((Label2)stack.elementAt(tos - 2)).data;
			ReturnStatement returnStatement = (ReturnStatement)((Label2)stack.elementAt(tos - 1)).data;

			MethodDefinition stmt = new MethodDefinition(type.getLine(),
					type.getText(), varName.getText(), parameters, block, returnStatement);

			return new Label2(6, stmt);
		}
		case 17:
		{
			// method definition without a return statement
			Token type = (Token)((Label2)stack.elementAt(tos - 4)).data;
			stack.elementAt(tos - 3);
			stack.elementAt(tos - 2);
			stack.elementAt(tos);

			ctx.state.report(1, ctx.getLabel(),
					type.getLine(), "missing return statement");

			return new Label2(23, null);
		}
		case 18:
		{
			MethodDefinition stmt = null;

			if (((Label2)stack.elementAt(tos - 1)).data != null) {
				stmt = (MethodDefinition)((Label2)stack.elementAt(tos - 1)).data;
			}

			stack.elementAt(tos - 6);
			stack.elementAt(tos - 5);
			stack.elementAt(tos - 4);
			stack.elementAt(tos - 2);

			return new Label2(6, stmt);
		}
		case 19:
		{
			return new Label2(6, null);
		}
		case 20:
		{
			// an empty parameter list
			Token varName = (Token)((Label2)stack.elementAt(tos - 1)).data;

			ParameterList list = new ParameterList(varName.getLine());

			return new Label2(8, list);
		}
		case 21:
		{
			// a parameter list starting with a single parameter
			Token varName = (Token)((Label2)stack.elementAt(tos - 2)).data;
			Parameter otherEntries = (Parameter)((Label2)stack.elementAt(tos - 1)).data;

			ParameterList list = new ParameterList(varName.getLine());
			list = (ParameterList)list.add(otherEntries);

			return new Label2(8, list);
		}
		case 22:
		{
			// append a parameter to a parameter list
			Parameter otherEntries = (Parameter)((Label2)stack.elementAt(tos - 1)).data;
			ParameterList list = (ParameterList)((Label2)stack.elementAt(tos - 2)).data;

			list = (ParameterList)list.add(otherEntries);

			return new Label2(8, list);
		}
		case 23:
		{
			return new Label2(8, null);
		}
		case 24:
		{
			// a parameter list starting with a single parameter
			Parameter lastExpr = (Parameter)((Label2)stack.elementAt(tos - 1)).data;

			ParameterList newList = new ParameterList(lastExpr.getLine());
			newList = (ParameterList)newList.add(lastExpr);

			return new Label2(9, newList);
		}
		case 25:
		{
			// append a parameter to a parameter list
			Parameter lastExpr = (Parameter)((Label2)stack.elementAt(tos - 1)).data;
			ParameterList list = (ParameterList)((Label2)stack.elementAt(tos - 2)).data;
			list = (ParameterList)list.add(lastExpr);

			return new Label2(9, list);
		}
		case 26:
		{
			// an empty parameter list
			ParameterList list = new ParameterList(-1);

			return new Label2(9, list);
		}
		case 27:
		{
			ParameterList list = (ParameterList)((Label2)stack.elementAt(tos - 2)).data;

			return new Label2(9, list);
		}
		case 28:
		{
			// a parameter: type and name
			Token exprName = (Token)((Label2)stack.elementAt(tos - 1)).data;
			Token exprType = (Token)((Label2)stack.elementAt(tos)).data;
			Parameter node = new Parameter(exprName.getLine(),
					exprName.getText(), exprType.getText());

			return new Label2(10, node);
		}
		case 29:
		{
			// create an empty statement list
			StatementList block = new StatementList(ctx.getSize());

			return new Label2(11, block);
		}
		case 30:
		{
			// append a statement onto a statement list
			Statement expr = (Statement)((Label2)stack.elementAt(tos)).data;
			StatementList block = (StatementList)((Label2)stack.elementAt(tos - 1)).data;
			block = (StatementList)block.add(expr);

			return new Label2(11, block);
		}
		case 31:
		{
			StatementList block = (StatementList)((Label2)stack.elementAt(tos - 2)).data;

			return new Label2(11, block);
		}
		case 32:
		{
			Token lhsName = (Token)((Label2)stack.elementAt(tos - 4)).data;
			Token rhsName = (Token)((Label2)stack.elementAt(tos - 3)).data;
			Expression length = (Expression)((Label2)stack.elementAt(tos - 1)).data;
			VariableDeclaration vdec = new VariableDeclaration(lhsName.getLine(), lhsName.getText(), rhsName.getText(), length);

			return new Label2(13, vdec);
		}
		case 33:
		{
			// the missing else branch becomes an empty block
			Token classname = (Token)((Label2)stack.elementAt(tos - 4)).data;
			Expression varname = (Expression)((Label2)stack.elementAt(tos - 2)).data;
			Statement args = (Statement)((Label2)stack.elementAt(tos)).data;
			IfStatement vinst = new IfStatement(classname.getLine(), varname, args,
					new BlockStatement(args.getLine(), new StatementList(args.getLine())));

			return new Label2(13, vinst);
		}
		case 34:
		{
			Token classname = (Token)((Label2)stack.elementAt(tos - 6)).data;
			Expression varname = (Expression)((Label2)stack.elementAt(tos - 4)).data;
			Statement args = (Statement)((Label2)stack.elementAt(tos - 2)).data;
			Statement block = (Statement)((Label2)stack.elementAt(tos)).data;
			IfStatement vinst = new IfStatement(classname.getLine(), varname, args, block);

			return new Label2(13, vinst);
		}
		case 35:
		{
			Token classname = (Token)((Label2)stack.elementAt(tos - 4)).data;
			Expression varname = (Expression)((Label2)stack.elementAt(tos - 2)).data;
			Statement args = (Statement)((Label2)stack.elementAt(tos)).data;
			WhileStatement vinst = new WhileStatement(classname.getLine(), varname, args);

			return new Label2(13, vinst);
		}
		case 36:
		{
			Expression variableName = (Expression)((Label2)stack.elementAt(tos - 1)).data;

			ExpressionStatement vd = new ExpressionStatement(variableName.getLine(), variableName);

			return new Label2(13, vd);
		}
		case 37:
		{
			// a block of statements
			StatementList stmt = (StatementList)((Label2)stack.elementAt(tos)).data;
			BlockStatement vistmt = new BlockStatement(stmt.getLine(), stmt);

			return new Label2(13, vistmt);
		}
		case 38:
		{
			Token lhsName = (Token)((Label2)stack.elementAt(tos - 4)).data;
			Token rhsName = (Token)((Label2)stack.elementAt(tos - 3)).data;
			Expression length = (Expression)((Label2)stack.elementAt(tos - 1)).data;
			VariableDeclaration vdec = new VariableDeclaration(lhsName.getLine(), lhsName.getText(), rhsName.getText(), length);

			return new Label2(14, vdec);
		}
		case 39:
		{
			Token classname = (Token)((Label2)stack.elementAt(tos - 6)).data;
			Expression varname = (Expression)((Label2)stack.elementAt(tos - 4)).data;
			Statement args = (Statement)((Label2)stack.elementAt(tos - 2)).data;
			Statement block = (Statement)((Label2)stack.elementAt(tos)).data;
			IfStatement vinst = new IfStatement(classname.getLine(), varname, args, block);

			return new Label2(14, vinst);
		}
		case 40:
		{
			Token classname = (Token)((Label2)stack.elementAt(tos - 4)).data;
			Expression varname = (Expression)((Label2)stack.elementAt(tos - 2)).data;
			Statement args = (Statement)((Label2)stack.elementAt(tos)).data;
			WhileStatement vinst = new WhileStatement(classname.getLine(), varname, args);

			return new Label2(14, vinst);
		}
		case 41:
		{
			Expression variableName = (Expression)((Label2)stack.elementAt(tos - 1)).data;

			ExpressionStatement vd = new ExpressionStatement(variableName.getLine(), variableName);

			return new Label2(14, vd);
		}
		case 42:
		{
			// a block of statements
			StatementList stmt = (StatementList)((Label2)stack.elementAt(tos)).data;
			BlockStatement vistmt = new BlockStatement(stmt.getLine(), stmt);

			return new Label2(14, vistmt);
		}
		case 43:
		{
			StatementList mem = (StatementList)((Label2)stack.elementAt(tos - 1)).data;

			return new Label2(12, mem);
		}
		case 44:
		{
			Token data = (Token)((Label2)stack.elementAt(tos - 1)).data;

			ReturnStatement node = new ReturnStatement(data.getLine(), null);

			return new Label2(15, node);
		}
		case 45:
		{
			Token keyword = (Token)((Label2)stack.elementAt(tos - 2)).data;
			Expression varname = (Expression)((Label2)stack.elementAt(tos - 1)).data;
			ReturnStatement node = new ReturnStatement(keyword.getLine(), varname);

			return new Label2(15, node);
		}
		case 46:
		{
			return new Label2(15, null);
		}
		case 47:
		{
			Expression nextMember = (Expression)((Label2)stack.elementAt(tos)).data;

			return new Label2(16, nextMember);
		}
		case 48:
		{
			Token lastmem = (Token)((Label2)stack.elementAt(tos)).data;
			VariableReference lm = new VariableReference(lastmem.getLine(), null, lastmem.getText());

			return new Label2(16, lm);
		}
		case 49:
		{
			Token member = (Token)((Label2)stack.elementAt(tos - 2)).data;
			Expression varname = (Expression)((Label2)stack.elementAt(tos)).data;
			Assignment vi = new Assignment(member.getLine(), null, member.getText(), varname);

			return new Label2(17, vi);
		}
		case 50:
		{
			Expression nextMember = (Expression)((Label2)stack.elementAt(tos)).data;

			return new Label2(17, nextMember);
		}
		case 51:
		{
			Expression initializerList = (Expression)((Label2)stack.elementAt(tos - 3)).data;
			Token lastmem = (Token)((Label2)stack.elementAt(tos - 2)).data;
			Token varname = (Token)((Label2)stack.elementAt(tos - 1)).data;
			ArgumentList vi = (ArgumentList)((Label2)stack.elementAt(tos)).data;
			MethodCall announce = new MethodCall(lastmem.getLine(), initializerList,
					varname.getText(), vi);

			return new Label2(17, announce);
		}
		case 52:
		{
			// a call without an explicit target is made on "this"
			Token lastmem = (Token)((Label2)stack.elementAt(tos - 1)).data;
			ArgumentList vi = (ArgumentList)((Label2)stack.elementAt(tos)).data;
			MethodCall announce = new MethodCall(lastmem.getLine(), new VariableReference(
					lastmem.getLine(), null, "this"), lastmem.getText(), vi);

			return new Label2(17, announce);
		}
		case 53:
		{
			Token keyword = (Token)((Label2)stack.elementAt(tos - 3)).data;
			Token varname = (Token)((Label2)stack.elementAt(tos - 2)).data;
			NewExpression var = new NewExpression(keyword.getLine(), varname.getText());

			return new Label2(17, var);
		}
		case 54:
		{
			Expression obj = (Expression)((Label2)stack.elementAt(tos - 2)).data;
			Token keyword = (Token)((Label2)stack.elementAt(tos - 1)).data;
			Token member = (Token)((Label2)stack.elementAt(tos)).data;
			FieldAccess newobj = new FieldAccess(keyword.getLine(), obj, member.getText());

			return new Label2(17, newobj);
		}
		case 55:
		{
			Token keyword = (Token)((Label2)stack.elementAt(tos - 5)).data;
			Token classname = (Token)((Label2)stack.elementAt(tos - 4)).data;
			Expression args = (Expression)((Label2)stack.elementAt(tos - 1)).data;
			ArrayCreation fi = new ArrayCreation(keyword.getLine(),
					classname.getText(), args);

			return new Label2(17, fi);
		}
		case 56:
		{
			Expression array = (Expression)((Label2)stack.elementAt(tos - 2)).data;
			Token keyword = (Token)((Label2)stack.elementAt(tos - 1)).data;
			Expression element = (Expression)((Label2)stack.elementAt(tos)).data;
			AddExpression expr = new AddExpression(keyword.getLine(), array, element);

			return new Label2(17, expr);
		}
		case 57:
		{
			Expression array = (Expression)((Label2)stack.elementAt(tos - 2)).data;
			Token keyword = (Token)((Label2)stack.elementAt(tos - 1)).data;
			Expression element = (Expression)((Label2)stack.elementAt(tos)).data;
			SubtractExpression expr = new SubtractExpression(keyword.getLine(), array, element);

			return new Label2(17, expr);
		}
		case 58:
		{
			Expression array = (Expression)((Label2)stack.elementAt(tos - 2)).data;
			Token keyword = (Token)((Label2)stack.elementAt(tos - 1)).data;
			Expression element = (Expression)((Label2)stack.elementAt(tos)).data;
			MultiplyExpression gt = new MultiplyExpression(keyword.getLine(), array, element);

			return new Label2(17, gt);
		}
		case 59:
		{
			Expression array = (Expression)((Label2)stack.elementAt(tos - 2)).data;
			Token keyword = (Token)((Label2)stack.elementAt(tos - 1)).data;
			Expression element = (Expression)((Label2)stack.elementAt(tos)).data;
			DivideExpression gt = new DivideExpression(keyword.getLine(), array, element);

			return new Label2(17, gt);
		}
		case 60:
		{
			Expression array = (Expression)((Label2)stack.elementAt(tos - 2)).data;
			Token keyword = (Token)((Label2)stack.elementAt(tos - 1)).data;
			Expression element = (Expression)((Label2)stack.elementAt(tos)).data;
			ModuloExpression gt = new ModuloExpression(keyword.getLine(), array, element);

			return new Label2(17, gt);
		}
		case 61:
		{
			// prefix operator applied to an expression
			Token arrayName = (Token)((Label2)stack.elementAt(tos - 1)).data;
			Expression index = (Expression)((Label2)stack.elementAt(tos)).data;
			NegateExpression fi = new NegateExpression(arrayName.getLine(), index);

			return new Label2(17, fi);
		}
		case 62:
		{
			// prefix operator applied to an expression
			Token arrayName = (Token)((Label2)stack.elementAt(tos - 1)).data;
			Expression index = (Expression)((Label2)stack.elementAt(tos)).data;
			NotExpression fi = new NotExpression(arrayName.getLine(), index);

			return new Label2(17, fi);
		}
		case 63:
		{
			Expression array = (Expression)((Label2)stack.elementAt(tos - 2)).data;
			Token keyword = (Token)((Label2)stack.elementAt(tos - 1)).data;
			Expression element = (Expression)((Label2)stack.elementAt(tos)).data;
			AndExpression lt = new AndExpression(keyword.getLine(), array, element);

			return new Label2(17, lt);
		}
		case 64:
		{
			Expression array = (Expression)((Label2)stack.elementAt(tos - 2)).data;
			Token keyword = (Token)((Label2)stack.elementAt(tos - 1)).data;
			Expression element = (Expression)((Label2)stack.elementAt(tos)).data;
			OrExpression lte = new OrExpression(keyword.getLine(), array, element);

			return new Label2(17, lte);
		}
		case 65:
		{
			Expression array = (Expression)((Label2)stack.elementAt(tos - 2)).data;
			Token keyword = (Token)((Label2)stack.elementAt(tos - 1)).data;
			Expression element = (Expression)((Label2)stack.elementAt(tos)).data;
			EqualExpression expr = new EqualExpression(keyword.getLine(), array, element);

			return new Label2(17, expr);
		}
		case 66:
		{
			Expression array = (Expression)((Label2)stack.elementAt(tos - 2)).data;
			Token keyword = (Token)((Label2)stack.elementAt(tos - 1)).data;
			Expression element = (Expression)((Label2)stack.elementAt(tos)).data;
			NotEqualExpression expr = new NotEqualExpression(keyword.getLine(), array, element);

			return new Label2(17, expr);
		}
		case 67:
		{
			Expression array = (Expression)((Label2)stack.elementAt(tos - 2)).data;
			Token keyword = (Token)((Label2)stack.elementAt(tos - 1)).data;
			Expression element = (Expression)((Label2)stack.elementAt(tos)).data;
			LessExpression expr = new LessExpression(keyword.getLine(), array, element);

			return new Label2(17, expr);
		}
		case 68:
		{
			Expression array = (Expression)((Label2)stack.elementAt(tos - 2)).data;
			Token keyword = (Token)((Label2)stack.elementAt(tos - 1)).data;
			Expression element = (Expression)((Label2)stack.elementAt(tos)).data;
			LessEqualExpression expr = new LessEqualExpression(keyword.getLine(), array, element);

			return new Label2(17, expr);
		}
		case 69:
		{
			// the operator symbol carries no token, so the current line is used
			Expression array = (Expression)((Label2)stack.elementAt(tos - 2)).data;
			stack.elementAt(tos - 1);
			Expression element = (Expression)((Label2)stack.elementAt(tos)).data;
			GreaterExpression expr = new GreaterExpression(ctx.getSize(), array, element);

			return new Label2(17, expr);
		}
		case 70:
		{
			Expression array = (Expression)((Label2)stack.elementAt(tos - 2)).data;
			Token keyword = (Token)((Label2)stack.elementAt(tos - 1)).data;
			Expression element = (Expression)((Label2)stack.elementAt(tos)).data;
			GreaterEqualExpression expr = new GreaterEqualExpression(keyword.getLine(), array, element);

			return new Label2(17, expr);
		}
		case 71:
			Expression putObj = (Expression)((Label2)stack.elementAt(tos - 1)).data;

			return new Label2(17, putObj);
		case 72:
		{
			stack.elementAt(tos - 2);
			Token varname = (Token)((Label2)stack.elementAt(tos - 1)).data;
			VariableReference reference = new VariableReference(varname.getLine(), null, varname.getText());

			return new Label2(17, reference);
		}
		case 73:
		{
			Token varname = (Token)((Label2)stack.elementAt(tos)).data;
			NumberLiteral assignment = new NumberLiteral(varname.getLine(), varname.getText());

			return new Label2(17, assignment);
		}
		case 74:
		{
			Token varname = (Token)((Label2)stack.elementAt(tos)).data;
			StringLiteral assignment = new StringLiteral(varname.getLine(), varname.getText());

			return new Label2(17, assignment);
		}
		case 75:
		{
			Token lhs = (Token)((Label2)stack.elementAt(tos)).data;
			BooleanLiteral rhs = new BooleanLiteral(lhs.getLine(), lhs.getText());

			return new Label2(17, rhs);
		}
		case 76:
		{
			Token initializerList = (Token)((Label2)stack.elementAt(tos - 3)).data;
			Token lastmem = (Token)((Label2)stack.elementAt(tos - 2)).data;
			Token varname = (Token)((Label2)stack.elementAt(tos - 1)).data;
			ArgumentList vi = (ArgumentList)((Label2)stack.elementAt(tos)).data;
			MethodCall announce = new MethodCall(lastmem.getLine(),
					new VariableReference(initializerList.getLine(), null, initializerList.getText()),
					varname.getText(), vi);

			return new Label2(18, announce);
		}
		case 77:
		{
			Token member = (Token)((Label2)stack.elementAt(tos - 2)).data;
			Token lastmem = (Token)((Label2)stack.elementAt(tos)).data;
			VariableReference lm = new VariableReference(member.getLine(), member.getText(), lastmem.getText());

			return new Label2(18, lm);
		}
		case 78:
		{
			Token member = (Token)((Label2)stack.elementAt(tos - 4)).data;
			Token varname = (Token)((Label2)stack.elementAt(tos - 2)).data;
			Expression vi = (Expression)((Label2)stack.elementAt(tos)).data;
			Assignment vil = new Assignment(member.getLine(),
					member.getText(), varname.getText(), vi);

			return new Label2(18, vil);
		}
		case 79:
		{
			Token keyword = (Token)((Label2)stack.elementAt(tos - 1)).data;

			ArgumentList ies = new ArgumentList(keyword.getLine());

			return new Label2(19, ies);
		}
		case 80:
		{
			Token keyword = (Token)((Label2)stack.elementAt(tos - 2)).data;
			Expression min = (Expression)((Label2)stack.elementAt(tos - 1)).data;
			ArgumentList ies = (ArgumentList)(new ArgumentList(keyword.getLine())).add(min);

			return new Label2(19, ies);
		}
		case 81:
		{
			Expression min = (Expression)((Label2)stack.elementAt(tos - 1)).data;
			ArgumentList ies = (ArgumentList)((ArgumentList)((Label2)stack.elementAt(tos - 2)).data).add(min);

			return new Label2(19, ies);
		}
		case 82:
		{
			Token keyword = (Token)((Label2)stack.elementAt(tos - 2)).data;
			ArgumentList ies = new ArgumentList(keyword.getLine());

			return new Label2(19, ies);
		}
		case 83:
		{
			Expression min = (Expression)((Label2)stack.elementAt(tos - 1)).data;

			ArgumentList ies = (ArgumentList)(new ArgumentList(min.getLine())).add(min);

			return new Label2(20, ies);
		}
		case 84:
		{
			Expression min = (Expression)((Label2)stack.elementAt(tos - 1)).data;
			ArgumentList ies = (ArgumentList)((ArgumentList)((Label2)stack.elementAt(tos - 2)).data).add(min);

			return new Label2(20, ies);
		}
		default:
			throw rethrow(new Exception("Invalid action number found in internal parse table"));
		}
	}

	@Override
	public final void reset() {
		super.reset();
		this.actionHelper.state.finish();
	}

	@Override
	public final void reportError(Label2 error) {
		Token token = (Token)error.data;

		if (error.index == 2) {
			this.actionHelper.state.report(0, this.actionHelper.getLabel(),
					this.actionHelper.getSize(), token.getLexeme());
		}
		else if (error.index == 0) {
			this.actionHelper.state.report(1, this.actionHelper.getLabel(),
					this.actionHelper.getSize(), "unexpected input near end of file");
		}
		else if (error.index == 3) {
			this.actionHelper.state.report(1, this.actionHelper.getLabel(),
					this.actionHelper.getSize(), "classes cannot be nested in other classes");
		}
		else {
			this.actionHelper.state.report(1, this.actionHelper.getLabel(),
					this.actionHelper.getSize(), "unexpected input near '"
							+ token.getLexeme() + "'");
		}
	}

	@Override
	protected final int getErrorSymbolCount() {
		return 2;
	}

	/**
	 * Throws a checked exception without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
