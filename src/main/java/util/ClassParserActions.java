/*
 * Builds a syntax tree for a small class-based language by plugging fixed LR tables into the
 * generic java_cup lr_parser engine. The engine reads tokens from the scanner and looks up shift,
 * reduce and goto steps in the three static tables. On each reduce it calls do_action, which reads
 * the right-hand values from the parse stack, builds a node such as a class, member, statement or
 * expression, and returns it wrapped in a Symbol tagged with the rule's left-hand number. File
 * names and line numbers come from the NodeHandle created in init_actions, and syntax errors and
 * the end of parsing are passed to that helper's state. The engine calls init_actions at the start
 * of parse(), and do_action, syntax_error and done_parsing all depend on it having run. When the
 * input is accepted, the result is a NestedBlockInst that wraps the list of class definitions.
 */
package util;

import java.util.Stack;
import java_cup.runtime.Symbol;
import java_cup.runtime.lr_parser;

/**
 * The class is final and every override is final, so the tables and actions cannot be changed by
 * subclassing. Any change to the grammar means replacing the tables and the do_action cases
 * together, because the action numbers index the productions in the tables.
 */
public final class ClassParserActions extends lr_parser {

	/**
	 * Per-state parse actions that the inherited parse loop reads through action_table(). The
	 * field is static, so it is decoded once per class load and shared by every parser instance.
	 */
	private static short[][]	actionTable;

	/**
	 * One row per production, which the engine uses on a reduce to find the left-hand symbol and
	 * how many stack entries to pop. A row's index is also the action number passed to do_action,
	 * so row k and case k describe the same rule.
	 */
	private static short[][]	productionTable;

	/**
	 * Goto table. After a reduce, the engine looks up the state left on top of the stack together
	 * with the left-hand symbol number carried by the Symbol that do_action returned.
	 */
	private static short[][]	reduceTable;

	static {
		// The static initializer runs once, before any constructor or parse call, so all three
		// tables are filled before the engine first asks for them. unpackFromStrings is
		// lr_parser's static decoder that turns the packed string chunks into the short[][] form
		// the engine indexes.
		actionTable = ClassParserActions.unpackFromStrings(new String[] {
				"\000\264\000\006\003\007\005\010\001\002\000\010\002" +
				"\001\003\007\005\010\001\002\000\004\002\265\001\002" +
				"\000\010\002\uffff\003\uffff\005\uffff\001\002\000\004\011" +
				"\264\001\002\000\004\007\011\001\002\000\006\006\013" +
				"\010\012\001\002\000\010\003\ufff8\007\ufff8\011\ufff8\001" +
				"\002\000\004\007\014\001\002\000\004\010\015\001\002" +
				"\000\010\003\ufff8\007\ufff8\011\ufff8\001\002\000\010\003" +
				"\021\007\017\011\ufffb\001\002\000\004\007\030\001\002" +
				"\000\004\011\027\001\002\000\006\011\025\012\026\001" +
				"\002\000\010\003\ufff6\007\ufff6\011\ufff6\001\002\000\010" +
				"\003\ufff5\007\ufff5\011\ufff5\001\002\000\010\003\ufff7\007" +
				"\ufff7\011\ufff7\001\002\000\010\003\uffee\007\uffee\011\uffee" +
				"\001\002\000\010\003\ufff2\007\ufff2\011\ufff2\001\002\000" +
				"\010\002\ufffa\003\ufffa\005\ufffa\001\002\000\010\012\031" +
				"\013\035\014\033\001\002\000\010\003\ufff4\007\ufff4\011" +
				"\ufff4\001\002\000\004\010\166\001\002\000\010\003\160" +
				"\007\150\015\157\001\002\000\006\003\151\007\150\001" +
				"\002\000\022\007\044\014\050\024\037\027\036\033\047" +
				"\044\040\045\043\046\041\001\002\000\022\007\044\014" +
				"\050\024\037\027\036\033\047\044\040\045\043\046\041" +
				"\001\002\000\004\007\140\001\002\000\044\012\uffb8\015" +
				"\uffb8\016\uffb8\023\uffb8\026\uffb8\027\uffb8\030\uffb8\031\uffb8" +
				"\032\uffb8\034\uffb8\035\uffb8\036\uffb8\037\uffb8\040\uffb8\041" +
				"\uffb8\042\uffb8\043\uffb8\001\002\000\044\012\uffb6\015\uffb6" +
				"\016\uffb6\023\uffb6\026\uffb6\027\uffb6\030\uffb6\031\uffb6\032" +
				"\uffb6\034\uffb6\035\uffb6\036\uffb6\037\uffb6\040\uffb6\041\uffb6" +
				"\042\uffb6\043\uffb6\001\002\000\044\012\uffd2\015\uffd2\016" +
				"\uffd2\023\133\026\uffd2\027\uffd2\030\uffd2\031\uffd2\032\uffd2" +
				"\034\uffd2\035\uffd2\036\uffd2\037\uffd2\040\uffd2\041\uffd2\042" +
				"\uffd2\043\uffd2\001\002\000\044\012\uffb7\015\uffb7\016\uffb7" +
				"\023\uffb7\026\uffb7\027\uffb7\030\uffb7\031\uffb7\032\uffb7\034" +
				"\uffb7\035\uffb7\036\uffb7\037\uffb7\040\uffb7\041\uffb7\042\uffb7" +
				"\043\uffb7\001\002\000\050\012\uffd1\013\112\014\111\015" +
				"\uffd1\016\uffd1\023\113\026\uffd1\027\uffd1\030\uffd1\031\uffd1" +
				"\032\uffd1\034\uffd1\035\uffd1\036\uffd1\037\uffd1\040\uffd1\041" +
				"\uffd1\042\uffd1\043\uffd1\001\002\000\036\012\137\026\061" +
				"\027\054\030\065\031\056\032\060\034\055\035\070\036" +
				"\062\037\066\040\067\041\063\042\064\043\057\001\002" +
				"\000\044\012\uffcf\015\uffcf\016\uffcf\023\uffcf\026\uffcf\027" +
				"\uffcf\030\uffcf\031\uffcf\032\uffcf\034\uffcf\035\uffcf\036\uffcf" +
				"\037\uffcf\040\uffcf\041\uffcf\042\uffcf\043\uffcf\001\002\000" +
				"\022\007\044\014\050\024\037\027\036\033\047\044\040" +
				"\045\043\046\041\001\002\000\022\007\052\014\050\024" +
				"\037\027\036\033\047\044\040\045\043\046\041\001\002" +
				"\000\040\015\132\023\133\026\uffd2\027\uffd2\030\uffd2\031" +
				"\uffd2\032\uffd2\034\uffd2\035\uffd2\036\uffd2\037\uffd2\040\uffd2" +
				"\041\uffd2\042\uffd2\043\uffd2\001\002\000\044\013\112\014" +
				"\111\015\106\023\113\026\uffd1\027\uffd1\030\uffd1\031\uffd1" +
				"\032\uffd1\034\uffd1\035\uffd1\036\uffd1\037\uffd1\040\uffd1\041" +
				"\uffd1\042\uffd1\043\uffd1\001\002\000\034\026\061\027\054" +
				"\030\065\031\056\032\060\034\055\035\070\036\062\037" +
				"\066\040\067\041\063\042\064\043\057\001\002\000\022" +
				"\007\044\014\050\024\037\027\036\033\047\044\040\045" +
				"\043\046\041\001\002\000\022\007\044\014\050\024\037" +
				"\027\036\033\047\044\040\045\043\046\041\001\002\000" +
				"\022\007\044\014\050\024\037\027\036\033\047\044\040" +
				"\045\043\046\041\001\002\000\022\007\044\014\050\024" +
				"\037\027\036\033\047\044\040\045\043\046\041\001\002" +
				"\000\022\007\044\014\050\024\037\027\036\033\047\044" +
				"\040\045\043\046\041\001\002\000\022\007\044\014\050" +
				"\024\037\027\036\033\047\044\040\045\043\046\041\001" +
				"\002\000\022\007\044\014\050\024\037\027\036\033\047" +
				"\044\040\045\043\046\041\001\002\000\022\007\044\014" +
				"\050\024\037\027\036\033\047\044\040\045\043\046\041" +
				"\001\002\000\022\007\044\014\050\024\037\027\036\033" +
				"\047\044\040\045\043\046\041\001\002\000\022\007\044" +
				"\014\050\024\037\027\036\033\047\044\040\045\043\046" +
				"\041\001\002\000\022\007\044\014\050\024\037\027\036" +
				"\033\047\044\040\045\043\046\041\001\002\000\022\007" +
				"\044\014\050\024\037\027\036\033\047\044\040\045\043" +
				"\046\041\001\002\000\022\007\044\014\050\024\037\027" +
				"\036\033\047\044\040\045\043\046\041\001\002\000\044" +
				"\012\uffc1\015\uffc1\016\uffc1\023\uffc1\026\061\027\054\030" +
				"\065\031\056\032\060\034\055\035\uffc1\036\062\037\066" +
				"\040\067\041\063\042\064\043\057\001\002\000\034\012" +
				"\uffbe\015\uffbe\016\uffbe\023\uffbe\026\061\027\054\030\065" +
				"\031\056\032\060\034\uffbe\035\uffbe\036\uffbe\037\uffbe\001" +
				"\002\000\040\012\uffbf\015\uffbf\016\uffbf\023\uffbf\026\061" +
				"\027\054\030\065\031\056\032\060\034\uffbf\035\uffbf\040" +
				"\067\041\063\042\064\043\057\001\002\000\044\012\uffc7" +
				"\015\uffc7\016\uffc7\023\uffc7\026\uffc7\027\uffc7\030\uffc7\031" +
				"\uffc7\032\uffc7\034\uffc7\035\uffc7\036\uffc7\037\uffc7\040\uffc7" +
				"\041\uffc7\042\uffc7\043\uffc7\001\002\000\034\012\uffbc\015" +
				"\uffbc\016\uffbc\023\uffbc\026\061\027\054\030\065\031\056" +
				"\032\060\034\uffbc\035\uffbc\036\uffbc\037\uffbc\001\002\000" +
				"\034\012\uffbd\015\uffbd\016\uffbd\023\uffbd\026\061\027\054" +
				"\030\065\031\056\032\060\034\uffbd\035\uffbd\036\uffbd\037" +
				"\uffbd\001\002\000\040\012\uffc0\015\uffc0\016\uffc0\023\uffc0" +
				"\026\061\027\054\030\065\031\056\032\060\034\uffc0\035" +
				"\uffc0\040\067\041\063\042\064\043\057\001\002\000\044" +
				"\012\uffc9\015\uffc9\016\uffc9\023\uffc9\026\uffc9\027\uffc9\030" +
				"\065\031\056\032\060\034\uffc9\035\uffc9\036\uffc9\037\uffc9" +
				"\040\uffc9\041\uffc9\042\uffc9\043\uffc9\001\002\000\044\012" +
				"\uffc5\015\uffc5\016\uffc5\023\uffc5\026\uffc5\027\uffc5\030\uffc5" +
				"\031\uffc5\032\uffc5\034\uffc5\035\uffc5\036\uffc5\037\uffc5\040" +
				"\uffc5\041\uffc5\042\uffc5\043\uffc5\001\002\000\034\012\uffbb" +
				"\015\uffbb\016\uffbb\023\uffbb\026\061\027\054\030\065\031" +
				"\056\032\060\034\uffbb\035\uffbb\036\uffbb\037\uffbb\001\002" +
				"\000\044\012\uffc6\015\uffc6\016\uffc6\023\uffc6\026\uffc6\027" +
				"\uffc6\030\uffc6\031\uffc6\032\uffc6\034\uffc6\035\uffc6\036\uffc6" +
				"\037\uffc6\040\uffc6\041\uffc6\042\uffc6\043\uffc6\001\002\000" +
				"\044\012\uffc2\015\uffc2\016\uffc2\023\uffc2\026\061\027\054" +
				"\030\065\031\056\032\060\034\uffc2\035\uffc2\036\062\037" +
				"\066\040\067\041\063\042\064\043\057\001\002\000\044" +
				"\012\uffc8\015\uffc8\016\uffc8\023\uffc8\026\uffc8\027\uffc8\030" +
				"\065\031\056\032\060\034\uffc8\035\uffc8\036\uffc8\037\uffc8" +
				"\040\uffc8\041\uffc8\042\uffc8\043\uffc8\001\002\000\044\012" +
				"\uffb9\015\uffb9\016\uffb9\023\uffb9\026\uffb9\027\uffb9\030\uffb9" +
				"\031\uffb9\032\uffb9\034\uffb9\035\uffb9\036\uffb9\037\uffb9\040" +
				"\uffb9\041\uffb9\042\uffb9\043\uffb9\001\002\000\044\012\uffcd" +
				"\015\uffcd\016\uffcd\023\uffcd\026\uffcd\027\uffcd\030\uffcd\031" +
				"\uffcd\032\uffcd\034\uffcd\035\uffcd\036\uffcd\037\uffcd\040\uffcd" +
				"\041\uffcd\042\uffcd\043\uffcd\001\002\000\022\007\044\014" +
				"\050\024\037\027\036\033\047\044\040\045\043\046\041" +
				"\001\002\000\026\003\121\007\044\014\050\015\122\024" +
				"\037\027\036\033\047\044\040\045\043\046\041\001\002" +
				"\000\022\007\044\014\050\024\037\027\036\033\047\044" +
				"\040\045\043\046\041\001\002\000\004\007\114\001\002" +
				"\000\050\012\uffb4\013\116\014\111\015\uffb4\016\uffb4\023" +
				"\uffb4\026\uffb4\027\uffb4\030\uffb4\031\uffb4\032\uffb4\034\uffb4" +
				"\035\uffb4\036\uffb4\037\uffb4\040\uffb4\041\uffb4\042\uffb4\043" +
				"\uffb4\001\002\000\044\012\uffb5\015\uffb5\016\uffb5\023\uffb5" +
				"\026\uffb5\027\uffb5\030\uffb5\031\uffb5\032\uffb5\034\uffb5\035" +
				"\uffb5\036\uffb5\037\uffb5\040\uffb5\041\uffb5\042\uffb5\043\uffb5" +
				"\001\002\000\022\007\044\014\050\024\037\027\036\033" +
				"\047\044\040\045\043\046\041\001\002\000\044\012\uffb3" +
				"\015\uffb3\016\uffb3\023\uffb3\026\061\027\054\030\065\031" +
				"\056\032\060\034\055\035\070\036\062\037\066\040\067" +
				"\041\063\042\064\043\057\001\002\000\044\012\uffd0\015" +
				"\uffd0\016\uffd0\023\uffd0\026\061\027\054\030\065\031\056" +
				"\032\060\034\055\035\070\036\062\037\066\040\067\041" +
				"\063\042\064\043\057\001\002\000\004\015\126\001\002" +
				"\000\044\012\uffb2\015\uffb2\016\uffb2\023\uffb2\026\uffb2\027" +
				"\uffb2\030\uffb2\031\uffb2\032\uffb2\034\uffb2\035\uffb2\036\uffb2" +
				"\037\uffb2\040\uffb2\041\uffb2\042\uffb2\043\uffb2\001\002\000" +
				"\040\015\125\016\124\026\061\027\054\030\065\031\056" +
				"\032\060\034\055\035\070\036\062\037\066\040\067\041" +
				"\063\042\064\043\057\001\002\000\022\007\uffae\014\uffae" +
				"\024\uffae\027\uffae\033\uffae\044\uffae\045\uffae\046\uffae\001" +
				"\002\000\044\012\uffb1\015\uffb1\016\uffb1\023\uffb1\026\uffb1" +
				"\027\uffb1\030\uffb1\031\uffb1\032\uffb1\034\uffb1\035\uffb1\036" +
				"\uffb1\037\uffb1\040\uffb1\041\uffb1\042\uffb1\043\uffb1\001\002" +
				"\000\044\012\uffaf\015\uffaf\016\uffaf\023\uffaf\026\uffaf\027" +
				"\uffaf\030\uffaf\031\uffaf\032\uffaf\034\uffaf\035\uffaf\036\uffaf" +
				"\037\uffaf\040\uffaf\041\uffaf\042\uffaf\043\uffaf\001\002\000" +
				"\040\015\131\016\130\026\061\027\054\030\065\031\056" +
				"\032\060\034\055\035\070\036\062\037\066\040\067\041" +
				"\063\042\064\043\057\001\002\000\022\007\uffad\014\uffad" +
				"\024\uffad\027\uffad\033\uffad\044\uffad\045\uffad\046\uffad\001" +
				"\002\000\044\012\uffb0\015\uffb0\016\uffb0\023\uffb0\026\uffb0" +
				"\027\uffb0\030\uffb0\031\uffb0\032\uffb0\034\uffb0\035\uffb0\036" +
				"\uffb0\037\uffb0\040\uffb0\041\uffb0\042\uffb0\043\uffb0\001\002" +
				"\000\044\012\uffba\015\uffba\016\uffba\023\uffba\026\uffba\027" +
				"\uffba\030\uffba\031\uffba\032\uffba\034\uffba\035\uffba\036\uffba" +
				"\037\uffba\040\uffba\041\uffba\042\uffba\043\uffba\001\002\000" +
				"\004\007\134\001\002\000\046\012\uffcb\014\111\015\uffcb" +
				"\016\uffcb\023\uffcb\026\uffcb\027\uffcb\030\uffcb\031\uffcb\032" +
				"\uffcb\034\uffcb\035\uffcb\036\uffcb\037\uffcb\040\uffcb\041\uffcb" +
				"\042\uffcb\043\uffcb\001\002\000\044\012\uffce\015\uffce\016" +
				"\uffce\023\uffce\026\uffce\027\uffce\030\uffce\031\uffce\032\uffce" +
				"\034\uffce\035\uffce\036\uffce\037\uffce\040\uffce\041\uffce\042" +
				"\uffce\043\uffce\001\002\000\044\012\uffc3\015\uffc3\016\uffc3" +
				"\023\uffc3\026\uffc3\027\uffc3\030\uffc3\031\uffc3\032\uffc3\034" +
				"\uffc3\035\uffc3\036\uffc3\037\uffc3\040\uffc3\041\uffc3\042\uffc3" +
				"\043\uffc3\001\002\000\010\003\ufff3\007\ufff3\011\ufff3\001" +
				"\002\000\006\014\142\025\141\001\002\000\004\014\144" +
				"\001\002\000\004\015\143\001\002\000\044\012\uffcc\015" +
				"\uffcc\016\uffcc\023\uffcc\026\uffcc\027\uffcc\030\uffcc\031\uffcc" +
				"\032\uffcc\034\uffcc\035\uffcc\036\uffcc\037\uffcc\040\uffcc\041" +
				"\uffcc\042\uffcc\043\uffcc\001\002\000\022\007\044\014\050" +
				"\024\037\027\036\033\047\044\040\045\043\046\041\001" +
				"\002\000\036\015\146\026\061\027\054\030\065\031\056" +
				"\032\060\034\055\035\070\036\062\037\066\040\067\041" +
				"\063\042\064\043\057\001\002\000\044\012\uffca\015\uffca" +
				"\016\uffca\023\uffca\026\uffca\027\uffca\030\uffca\031\uffca\032" +
				"\uffca\034\uffca\035\uffca\036\uffca\037\uffca\040\uffca\041\uffca" +
				"\042\uffca\043\uffca\001\002\000\044\012\uffc4\015\uffc4\016" +
				"\uffc4\023\uffc4\026\uffc4\027\uffc4\030\uffc4\031\uffc4\032\uffc4" +
				"\034\uffc4\035\uffc4\036\uffc4\037\uffc4\040\uffc4\041\uffc4\042" +
				"\uffc4\043\uffc4\001\002\000\004\007\156\001\002\000\004" +
				"\016\155\001\002\000\006\015\154\016\153\001\002\000" +
				"\006\003\uffe8\007\uffe8\001\002\000\004\010\uffeb\001\002" +
				"\000\006\003\uffe6\007\uffe6\001\002\000\006\015\uffe5\016" +
				"\uffe5\001\002\000\004\010\uffed\001\002\000\006\015\165" +
				"\016\164\001\002\000\006\015\163\016\162\001\002\000" +
				"\006\003\uffe9\007\uffe9\001\002\000\004\010\uffec\001\002" +
				"\000\006\003\uffe7\007\uffe7\001\002\000\004\010\uffea\001" +
				"\002\000\036\003\uffe4\007\uffe4\010\uffe4\011\uffe4\014\uffe4" +
				"\017\uffe4\021\uffe4\022\uffe4\024\uffe4\027\uffe4\033\uffe4\044" +
				"\uffe4\045\uffe4\046\uffe4\001\002\000\036\003\201\007\177" +
				"\010\176\011\ufff0\014\050\017\174\021\171\022\173\024" +
				"\037\027\036\033\047\044\040\045\043\046\041\001\002" +
				"\000\036\012\260\026\061\027\054\030\065\031\056\032" +
				"\060\034\055\035\070\036\062\037\066\040\067\041\063" +
				"\042\064\043\057\001\002\000\004\014\255\001\002\000" +
				"\004\011\254\001\002\000\026\003\250\007\044\012\247" +
				"\014\050\024\037\027\036\033\047\044\040\045\043\046" +
				"\041\001\002\000\004\014\213\001\002\000\036\003\uffdc" +
				"\007\uffdc\010\uffdc\011\uffdc\014\uffdc\017\uffdc\021\uffdc\022" +
				"\uffdc\024\uffdc\027\uffdc\033\uffdc\044\uffdc\045\uffdc\046\uffdc" +
				"\001\002\000\034\003\uffe4\007\uffe4\010\uffe4\011\uffe4\014" +
				"\uffe4\017\uffe4\021\uffe4\024\uffe4\027\uffe4\033\uffe4\044\uffe4" +
				"\045\uffe4\046\uffe4\001\002\000\046\007\205\012\uffd1\013" +
				"\112\014\111\023\113\026\uffd1\027\uffd1\030\uffd1\031\uffd1" +
				"\032\uffd1\034\uffd1\035\uffd1\036\uffd1\037\uffd1\040\uffd1\041" +
				"\uffd1\042\uffd1\043\uffd1\001\002\000\004\011\204\001\002" +
				"\000\004\012\203\001\002\000\036\003\uffe3\007\uffe3\010" +
				"\uffe3\011\uffe3\014\uffe3\017\uffe3\021\uffe3\022\uffe3\024\uffe3" +
				"\027\uffe3\033\uffe3\044\uffe3\045\uffe3\046\uffe3\001\002\000" +
				"\036\003\uffe2\007\uffe2\010\uffe2\011\uffe2\014\uffe2\017\uffe2" +
				"\021\uffe2\022\uffe2\024\uffe2\027\uffe2\033\uffe2\044\uffe2\045" +
				"\uffe2\046\uffe2\001\002\000\010\003\ufff1\007\ufff1\011\ufff1" +
				"\001\002\000\004\013\206\001\002\000\022\007\044\014" +
				"\050\024\037\027\036\033\047\044\040\045\043\046\041" +
				"\001\002\000\036\012\210\026\061\027\054\030\065\031" +
				"\056\032\060\034\055\035\070\036\062\037\066\040\067" +
				"\041\063\042\064\043\057\001\002\000\036\003\uffe1\007" +
				"\uffe1\010\uffe1\011\uffe1\014\uffe1\017\uffe1\021\uffe1\022\uffe1" +
				"\024\uffe1\027\uffe1\033\uffe1\044\uffe1\045\uffe1\046\uffe1\001" +
				"\002\000\034\003\201\007\177\010\176\011\212\014\050" +
				"\017\174\021\171\024\037\027\036\033\047\044\040\045" +
				"\043\046\041\001\002\000\040\003\uffd6\007\uffd6\010\uffd6" +
				"\011\uffd6\014\uffd6\017\uffd6\020\uffd6\021\uffd6\022\uffd6\024" +
				"\uffd6\027\uffd6\033\uffd6\044\uffd6\045\uffd6\046\uffd6\001\002" +
				"\000\022\007\044\014\050\024\037\027\036\033\047\044" +
				"\040\045\043\046\041\001\002\000\036\015\215\026\061" +
				"\027\054\030\065\031\056\032\060\034\055\035\070\036" +
				"\062\037\066\040\067\041\063\042\064\043\057\001\002" +
				"\000\030\007\223\010\176\014\050\017\222\021\216\024" +
				"\037\027\036\033\047\044\040\045\043\046\041\001\002" +
				"\000\004\014\242\001\002\000\004\020\241\001\002\000" +
				"\036\003\uffe0\007\uffe0\010\uffe0\011\uffe0\014\uffe0\017\uffe0" +
				"\021\uffe0\022\uffe0\024\uffe0\027\uffe0\033\uffe0\044\uffe0\045" +
				"\uffe0\046\uffe0\001\002\000\040\003\uffdc\007\uffdc\010\uffdc" +
				"\011\uffdc\014\uffdc\017\uffdc\020\uffd7\021\uffdc\022\uffdc\024" +
				"\uffdc\027\uffdc\033\uffdc\044\uffdc\045\uffdc\046\uffdc\001\002" +
				"\000\004\014\232\001\002\000\046\007\226\012\uffd1\013" +
				"\112\014\111\023\113\026\uffd1\027\uffd1\030\uffd1\031\uffd1" +
				"\032\uffd1\034\uffd1\035\uffd1\036\uffd1\037\uffd1\040\uffd1\041" +
				"\uffd1\042\uffd1\043\uffd1\001\002\000\036\012\225\026\061" +
				"\027\054\030\065\031\056\032\060\034\055\035\070\036" +
				"\062\037\066\040\067\041\063\042\064\043\057\001\002" +
				"\000\040\003\uffdd\007\uffdd\010\uffdd\011\uffdd\014\uffdd\017" +
				"\uffdd\020\uffd8\021\uffdd\022\uffdd\024\uffdd\027\uffdd\033\uffdd" +
				"\044\uffdd\045\uffdd\046\uffdd\001\002\000\004\013\227\001" +
				"\002\000\022\007\044\014\050\024\037\027\036\033\047" +
				"\044\040\045\043\046\041\001\002\000\036\012\231\026" +
				"\061\027\054\030\065\031\056\032\060\034\055\035\070" +
				"\036\062\037\066\040\067\041\063\042\064\043\057\001" +
				"\002\000\040\003\uffe1\007\uffe1\010\uffe1\011\uffe1\014\uffe1" +
				"\017\uffe1\020\uffdb\021\uffe1\022\uffe1\024\uffe1\027\uffe1\033" +
				"\uffe1\044\uffe1\045\uffe1\046\uffe1\001\002\000\022\007\044" +
				"\014\050\024\037\027\036\033\047\044\040\045\043\046" +
				"\041\001\002\000\036\015\234\026\061\027\054\030\065" +
				"\031\056\032\060\034\055\035\070\036\062\037\066\040" +
				"\067\041\063\042\064\043\057\001\002\000\030\007\223" +
				"\010\176\014\050\017\222\021\216\024\037\027\036\033" +
				"\047\044\040\045\043\046\041\001\002\000\004\020\236" +
				"\001\002\000\030\007\223\010\176\014\050\017\222\021" +
				"\216\024\037\027\036\033\047\044\040\045\043\046\041" +
				"\001\002\000\004\020\uffda\001\002\000\036\003\uffdf\007" +
				"\uffdf\010\uffdf\011\uffdf\014\uffdf\017\uffdf\021\uffdf\022\uffdf" +
				"\024\uffdf\027\uffdf\033\uffdf\044\uffdf\045\uffdf\046\uffdf\001" +
				"\002\000\030\007\177\010\176\014\050\017\174\021\171" +
				"\024\037\027\036\033\047\044\040\045\043\046\041\001" +
				"\002\000\022\007\044\014\050\024\037\027\036\033\047" +
				"\044\040\045\043\046\041\001\002\000\036\015\244\026" +
				"\061\027\054\030\065\031\056\032\060\034\055\035\070" +
				"\036\062\037\066\040\067\041\063\042\064\043\057\001" +
				"\002\000\030\007\223\010\176\014\050\017\222\021\216" +
				"\024\037\027\036\033\047\044\040\045\043\046\041\001" +
				"\002\000\004\020\uffd9\001\002\000\036\003\uffde\007\uffde" +
				"\010\uffde\011\uffde\014\uffde\017\uffde\021\uffde\022\uffde\024" +
				"\uffde\027\uffde\033\uffde\044\uffde\045\uffde\046\uffde\001\002" +
				"\000\004\011\uffd5\001\002\000\004\012\253\001\002\000" +
				"\036\012\252\026\061\027\054\030\065\031\056\032\060" +
				"\034\055\035\070\036\062\037\066\040\067\041\063\042" +
				"\064\043\057\001\002\000\004\011\uffd4\001\002\000\004" +
				"\011\uffd3\001\002\000\010\003\uffef\007\uffef\011\uffef\001" +
				"\002\000\022\007\044\014\050\024\037\027\036\033\047" +
				"\044\040\045\043\046\041\001\002\000\036\015\257\026" +
				"\061\027\054\030\065\031\056\032\060\034\055\035\070" +
				"\036\062\037\066\040\067\041\063\042\064\043\057\001" +
				"\002\000\030\007\177\010\176\014\050\017\174\021\171" +
				"\024\037\027\036\033\047\044\040\045\043\046\041\001" +
				"\002\000\036\003\uffdd\007\uffdd\010\uffdd\011\uffdd\014\uffdd" +
				"\017\uffdd\021\uffdd\022\uffdd\024\uffdd\027\uffdd\033\uffdd\044" +
				"\uffdd\045\uffdd\046\uffdd\001\002\000\010\003\021\007\017" +
				"\011\ufffd\001\002\000\004\011\263\001\002\000\010\002" +
				"\ufffc\003\ufffc\005\ufffc\001\002\000\010\002\ufff9\003\ufff9" +
				"\005\ufff9\001\002\000\004\002\000\001\002\000\010\002" +
				"\ufffe\003\ufffe\005\ufffe\001\002" });

		// Decoded the same way as the action table. The engine reads it through production_table()
		// on every reduce.
		productionTable = ClassParserActions.unpackFromStrings(new String[] {
				"\000\125\000\002\003\003\000\002\002\004\000\002\004" +
				"\003\000\002\004\004\000\002\027\002\000\002\005\010" +
				"\000\002\030\002\000\002\005\012\000\002\005\004\000" +
				"\002\006\002\000\002\006\004\000\002\007\003\000\002" +
				"\007\003\000\002\011\005\000\002\011\007\000\002\011" +
				"\004\000\002\010\011\000\002\031\002\000\002\010\011" +
				"\000\002\010\004\000\002\012\004\000\002\012\005\000" +
				"\002\012\005\000\002\012\005\000\002\013\005\000\002" +
				"\013\005\000\002\013\005\000\002\013\005\000\002\014" +
				"\004\000\002\015\002\000\002\015\004\000\002\015\005" +
				"\000\002\017\007\000\002\017\007\000\002\017\011\000" +
				"\002\017\007\000\002\017\004\000\002\017\003\000\002" +
				"\020\007\000\002\020\011\000\002\020\007\000\002\020" +
				"\004\000\002\020\003\000\002\016\005\000\002\021\004" +
				"\000\002\021\005\000\002\021\005\000\002\022\003\000" +
				"\002\022\003\000\002\023\005\000\002\023\003\000\002" +
				"\023\006\000\002\023\004\000\002\023\006\000\002\023" +
				"\005\000\002\023\010\000\002\023\005\000\002\023\005" +
				"\000\002\023\005\000\002\023\005\000\002\023\005\000" +
				"\002\023\004\000\002\023\004\000\002\023\005\000\002" +
				"\023\005\000\002\023\005\000\002\023\005\000\002\023" +
				"\005\000\002\023\005\000\002\023\005\000\002\023\005" +
				"\000\002\023\005\000\002\023\005\000\002\023\003\000" +
				"\002\023\003\000\002\023\003\000\002\024\006\000\002" +
				"\024\005\000\002\024\007\000\002\025\004\000\002\025" +
				"\005\000\002\025\005\000\002\025\005\000\002\026\005" +
				"\000\002\026\005" });

		// Decoded the same way. The engine reads it through reduce_table() to find the state to
		// enter after each reduce.
		reduceTable = ClassParserActions.unpackFromStrings(new String[] {
				"\000\264\000\010\003\004\004\003\005\005\001\001\000" +
				"\004\005\265\001\001\000\002\001\001\000\002\001\001" +
				"\000\002\001\001\000\002\001\001\000\002\001\001\000" +
				"\004\006\260\001\001\000\002\001\001\000\002\001\001" +
				"\000\004\006\015\001\001\000\012\007\023\010\022\011" +
				"\021\030\017\001\001\000\002\001\001\000\002\001\001" +
				"\000\002\001\001\000\002\001\001\000\002\001\001\000" +
				"\002\001\001\000\002\001\001\000\002\001\001\000\002" +
				"\001\001\000\006\012\031\013\033\001\001\000\002\001" +
				"\001\000\002\001\001\000\004\014\160\001\001\000\004" +
				"\014\151\001\001\000\010\022\044\023\041\024\045\001" +
				"\001\000\010\022\146\023\041\024\045\001\001\000\002" +
				"\001\001\000\002\001\001\000\002\001\001\000\002\001" +
				"\001\000\002\001\001\000\006\025\106\026\107\001\001" +
				"\000\002\001\001\000\002\001\001\000\010\022\135\023" +
				"\041\024\045\001\001\000\010\022\052\023\050\024\045" +
				"\001\001\000\002\001\001\000\006\025\106\026\107\001" +
				"\001\000\002\001\001\000\010\022\104\023\041\024\045" +
				"\001\001\000\010\022\103\023\041\024\045\001\001\000" +
				"\010\022\102\023\041\024\045\001\001\000\010\022\101" +
				"\023\041\024\045\001\001\000\010\022\100\023\041\024" +
				"\045\001\001\000\010\022\077\023\041\024\045\001\001" +
				"\000\010\022\076\023\041\024\045\001\001\000\010\022" +
				"\075\023\041\024\045\001\001\000\010\022\074\023\041" +
				"\024\045\001\001\000\010\022\073\023\041\024\045\001" +
				"\001\000\010\022\072\023\041\024\045\001\001\000\010" +
				"\022\071\023\041\024\045\001\001\000\010\022\070\023" +
				"\041\024\045\001\001\000\002\001\001\000\002\001\001" +
				"\000\002\001\001\000\002\001\001\000\002\001\001\000" +
				"\002\001\001\000\002\001\001\000\002\001\001\000\002" +
				"\001\001\000\002\001\001\000\002\001\001\000\002\001" +
				"\001\000\002\001\001\000\002\001\001\000\002\001\001" +
				"\000\010\022\126\023\041\024\045\001\001\000\010\022" +
				"\122\023\041\024\045\001\001\000\010\022\117\023\041" +
				"\024\045\001\001\000\002\001\001\000\006\025\114\026" +
				"\107\001\001\000\002\001\001\000\010\022\116\023\041" +
				"\024\045\001\001\000\002\001\001\000\002\001\001\000" +
				"\002\001\001\000\002\001\001\000\002\001\001\000\002" +
				"\001\001\000\002\001\001\000\002\001\001\000\002\001" +
				"\001\000\002\001\001\000\002\001\001\000\002\001\001" +
				"\000\002\001\001\000\006\025\134\026\107\001\001\000" +
				"\002\001\001\000\002\001\001\000\002\001\001\000\002" +
				"\001\001\000\002\001\001\000\002\001\001\000\002\001" +
				"\001\000\010\022\144\023\041\024\045\001\001\000\002" +
				"\001\001\000\002\001\001\000\002\001\001\000\002\001" +
				"\001\000\002\001\001\000\002\001\001\000\002\001\001" +
				"\000\002\001\001\000\002\001\001\000\002\001\001\000" +
				"\002\001\001\000\002\001\001\000\002\001\001\000\002" +
				"\001\001\000\002\001\001\000\002\001\001\000\002\001" +
				"\001\000\004\015\166\001\001\000\020\016\174\017\201" +
				"\021\177\022\167\023\041\024\045\031\171\001\001\000" +
				"\002\001\001\000\002\001\001\000\002\001\001\000\010" +
				"\022\250\023\041\024\045\001\001\000\002\001\001\000" +
				"\002\001\001\000\004\015\210\001\001\000\006\025\106" +
				"\026\107\001\001\000\002\001\001\000\002\001\001\000" +
				"\002\001\001\000\002\001\001\000\002\001\001\000\002" +
				"\001\001\000\010\022\206\023\041\024\045\001\001\000" +
				"\002\001\001\000\002\001\001\000\014\016\174\017\201" +
				"\022\167\023\041\024\045\001\001\000\002\001\001\000" +
				"\010\022\213\023\041\024\045\001\001\000\002\001\001" +
				"\000\016\016\220\017\217\020\216\022\223\023\041\024" +
				"\045\001\001\000\002\001\001\000\002\001\001\000\002" +
				"\001\001\000\002\001\001\000\002\001\001\000\006\025" +
				"\106\026\107\001\001\000\002\001\001\000\002\001\001" +
				"\000\002\001\001\000\010\022\227\023\041\024\045\001" +
				"\001\000\002\001\001\000\002\001\001\000\010\022\232" +
				"\023\041\024\045\001\001\000\002\001\001\000\016\016" +
				"\220\017\217\020\234\022\223\023\041\024\045\001\001" +
				"\000\002\001\001\000\016\016\220\017\237\020\236\022" +
				"\223\023\041\024\045\001\001\000\002\001\001\000\002" +
				"\001\001\000\014\016\174\017\237\022\167\023\041\024" +
				"\045\001\001\000\010\022\242\023\041\024\045\001\001" +
				"\000\002\001\001\000\016\016\220\017\245\020\244\022" +
				"\223\023\041\024\045\001\001\000\002\001\001\000\002" +
				"\001\001\000\002\001\001\000\002\001\001\000\002\001" +
				"\001\000\002\001\001\000\002\001\001\000\002\001\001" +
				"\000\010\022\255\023\041\024\045\001\001\000\002\001" +
				"\001\000\014\016\174\017\245\022\167\023\041\024\045" +
				"\001\001\000\002\001\001\000\012\007\023\010\022\011" +
				"\021\027\261\001\001\000\002\001\001\000\002\001\001" +
				"\000\002\001\001\000\002\001\001\000\002\001\001" });
	}

	/**
	 * Wrapper structure to encapsulate all of the action case bodies
	 */
	private NodeHandle actionHelper;

	/**
	 * The inherited scanner is not set here, so one must be supplied by other means before parse()
	 * can pull tokens.
	 */
	public ClassParserActions() {
		super();
	}

	/**
	 * @param scanner
	 *            Scanner the parser uses to read input
	 */
	public ClassParserActions(TokenScanner scanner) {
		// lr_parser keeps this scanner and reads each next token from it during parse().
		super(scanner);
	}

	/**
	 * Returns the shared static array directly, not a copy, so a change made through it would
	 * affect every instance.
	 */
	@Override
	public final short[][] action_table() {
		return ClassParserActions.actionTable;
	}

	@Override
	public final short[][] production_table() {
		return ClassParserActions.productionTable;
	}

	/**
	 * Read by the engine together with the Symbol number returned from do_action after each
	 * reduce.
	 */
	@Override
	public final short[][] reduce_table() {
		return ClassParserActions.reduceTable;
	}

	/**
	 * State 0 is the one the engine pushes onto the empty stack before reading the first token.
	 */
	@Override
	public final int start_state() {
		return 0;
	}

	/**
	 * Production 1 is the accepting rule, handled by case 1 in do_action, which ends the parse.
	 */
	@Override
	public final int start_production() {
		return 1;
	}

	/**
	 * The scanner must report end of input with token number 0. syntax_error compares error.sym
	 * against the same 0 to choose its end-of-file message.
	 */
	@Override
	public final int EOF_sym() {
		return 0;
	}

	/**
	 * Terminal 1 is the one the engine pushes when it recovers from a syntax error.
	 */
	@Override
	public final int error_sym() {
		return 1;
	}

	/**
	 * parse() calls this before reading the first token, so actionHelper exists before any
	 * do_action, syntax_error or done_parsing. All three dereference the helper and would throw a
	 * NullPointerException if they ran before this method.
	 */
	@Override
	protected final void init_actions() {
		this.actionHelper = new NodeHandle(this);
	}

	/**
	 * The engine calls this once per reduce, with the production number as actionNo. tos is the
	 * index of the topmost Symbol, and a right-hand side of n symbols fills tos-n+1 through tos,
	 * so its last symbol is at tos. Each case reads only the values it needs, builds a node, and
	 * returns a new Symbol whose number is the left-hand symbol for the goto lookup; the engine
	 * pops the right-hand entries itself. For example, case 56 reads the left operand at tos-2,
	 * the operator token at tos-1 and the right operand at tos.
	 */
	@Override
	public final Symbol do_action(int actionNo, lr_parser parser,
			Stack stack, int tos) throws Exception {
		// Local shorthand for the helper that supplies the file name, the current line and the
		// error-reporting state.
		NodeHandle ctx = this.actionHelper;

		switch (actionNo) {
		case 0:
		{
			Block classes = (Block)((Symbol)stack.elementAt(tos)).value;

			NestedBlockInst program = new NestedBlockInst(0, classes);

			return new Symbol(1, program);
		}
		// The program sits one below the top, and the topmost entry is not read. When parser is
		// this instance, the final done_parsing override below runs, so the helper's state is
		// finished as well as the engine loop being stopped. The returned Symbol becomes the
		// result of parse().
		case 1:
		{
			// accept the complete input
			NestedBlockInst program = (NestedBlockInst)((Symbol)stack.elementAt(tos - 1)).value;

			Symbol result = new Symbol(0, program);

			// properly reset the parser
			parser.done_parsing();

			return result;
		}
		case 2:
		{
			// start a list with a single class definition
			ClassDefinition classDef = (ClassDefinition)((Symbol)stack.elementAt(tos)).value;

			Block classes = (Block)new Block(0).add(classDef);

			return new Symbol(2, classes);
		}
		// The existing list is one below the top and the new class is at the top, so classes are
		// appended in source order as the input is read from left to right.
		case 3:
		{
			// append a class definition to a list
			Block classes = ((Block)((Symbol)stack.elementAt(tos - 1)).value);
			ClassDefinition classDef = (ClassDefinition)((Symbol)stack.elementAt(tos)).value;

			classes = (Block)classes.add(classDef);

			return new Symbol(2, classes);
		}
		// Reads the keyword three below the top, the name two below and the members at the top;
		// the entry at tos-1 is not read. The class line is the keyword's line, and the file name
		// comes from the helper. A class written without a superclass is given the superclass name
		// "Object".
		case 4:
		{
			// class definition without an explicit superclass
			Token keyword = (Token)((Symbol)stack.elementAt(tos - 3)).value;
			Token className = (Token)((Symbol)stack.elementAt(tos - 2)).value;
			Block members = (Block)((Symbol)stack.elementAt(tos)).value;

			ClassDefinition classDef = new ClassDefinition(keyword.getLine(), ctx.getFileName(),
					className.getText(), "Object", members);

			return new Symbol(21, classDef);
		}
		// Passes the value one below the top on as symbol 3; the topmost entry is not read. A null
		// value stays null, and any non-null value that is not a ClassDefinition would fail the
		// cast with a ClassCastException.
		case 5:
		{
			ClassDefinition classDef = null;

			if (((Symbol)stack.elementAt(tos - 1)).value != null) {
				classDef = (ClassDefinition)((Symbol)stack.elementAt(tos - 1)).value;
			}


			return new Symbol(3, classDef);
		}
		// Reads the keyword at tos-5, the class name at tos-4, the superclass name at tos-2 and
		// the members at tos; the entries at tos-3 and tos-1 are not read. The result is symbol
		// 22, which differs from the symbol 21 built by case 4.
		case 6:
		{
			// class definition with an explicit superclass
			Token keyword = (Token)((Symbol)stack.elementAt(tos - 5)).value;
			Token className = (Token)((Symbol)stack.elementAt(tos - 4)).value;
			Token superName = (Token)((Symbol)stack.elementAt(tos - 2)).value;
			Block members = (Block)((Symbol)stack.elementAt(tos)).value;

			ClassDefinition classDef = new ClassDefinition(keyword.getLine(), ctx.getFileName(),
					className.getText(), superName.getText(), members);

			return new Symbol(22, classDef);
		}
		// Same pass-through as case 5: the value one below the top becomes symbol 3, and null is
		// kept as null.
		case 7:
		{
			ClassDefinition classDef = null;

			if (((Symbol)stack.elementAt(tos - 1)).value != null) {
				classDef = (ClassDefinition)((Symbol)stack.elementAt(tos - 1)).value;
			}


			return new Symbol(3, classDef);
		}
		// Produces symbol 3 with no node, so whatever consumes symbol 3 receives null from this
		// rule.
		case 8:
		{
			return new Symbol(3, null);
		}
		// This rule has an empty right-hand side and reads nothing from the stack, so the list's
		// line comes from the helper's current position at the moment of the reduce.
		case 9:
		{
			// create an empty member list
			Block members = new Block(ctx.getLine());

			return new Symbol(4, members);
		}
		// The member is at the top and the list one below it. The cast to Member means that only
		// Member values, such as those from cases 11 and 12, can be appended here.
		case 10:
		{
			// append a member onto a member list
			Member newMember = (Member)((Symbol)stack.elementAt(tos)).value;
			Block members = (Block)((Block)((Symbol)stack.elementAt(tos - 1)).value).add(newMember);

			return new Symbol(4, members);
		}
		// Passes the field node through unchanged as symbol 5, the symbol that member lists in
		// case 10 expect.
		case 11:
		{
			// a field definition as a class member
			FieldDefinition node = (FieldDefinition)((Symbol)stack.elementAt(tos)).value;

			return new Symbol(5, node);
		}
		// Passes the method node through unchanged as symbol 5, the same symbol used for fields.
		case 12:
		{
			// a method definition as a class member
			MethodDefinition node = (MethodDefinition)((Symbol)stack.elementAt(tos)).value;

			return new Symbol(5, node);
		}
		// The type is at tos-2 and the name at tos-1; the topmost entry is not read. The line is
		// taken from the type token, and a null initial value records that the field has no
		// initializer.
		case 13:
		{
			// field definition without an initial value
			Token variableType = (Token)((Symbol)stack.elementAt(tos - 2)).value;
			Token variableName = (Token)((Symbol)stack.elementAt(tos - 1)).value;

			FieldDefinition field = new FieldDefinition(variableType.getLine(), variableType.getText(),
					variableName.getText(), null);

			return new Symbol(7, field);
		}
		// The type is at tos-4, the name at tos-3 and the initializer expression at tos-1; the
		// entries at tos-2 and tos are not read.
		case 14:
		{
			// field definition with an initial value
			Token variableType = (Token)((Symbol)stack.elementAt(tos - 4)).value;
			Token variableName = (Token)((Symbol)stack.elementAt(tos - 3)).value;
			Expression initialValue = (Expression)((Symbol)stack.elementAt(tos - 1)).value;

			FieldDefinition field = new FieldDefinition(variableType.getLine(), variableType.getText(),
					variableName.getText(), initialValue);

			return new Symbol(7, field);
		}
		// Produces symbol 7 with a null value, so this rule yields no field node.
		case 15:
		{
			return new Symbol(7, null);
		}
		// Reads the return type at tos-6, the name at tos-5, the parameters at tos-4, the body
		// statements at tos-2 and the return statement at tos-1; the entries at tos-3 and tos are
		// not read. The method's line is the return type's line.
		case 16:
		{
			// method definition ending with a return statement
			Token type = (Token)((Symbol)stack.elementAt(tos - 6)).value;
			Token methodName = (Token)((Symbol)stack.elementAt(tos - 5)).value;
			Block parameters = (Block)((Symbol)stack.elementAt(tos - 4)).value;
			Block statements = (Block)((Symbol)stack.elementAt(tos - 2)).value;
			ReturnStatement returnStatement = (ReturnStatement)((Symbol)stack.elementAt(tos - 1)).value;

			MethodDefinition method = new MethodDefinition(type.getLine(),
					type.getText(), methodName.getText(), parameters, statements, returnStatement);

			return new Symbol(6, method);
		}
		// Only the return type is read, so that the error can be reported at its line through the
		// helper's state. No node is built: the Symbol carries null as symbol 23, and parsing
		// continues after the report.
		case 17:
		{
			// method definition without a return statement
			Token type = (Token)((Symbol)stack.elementAt(tos - 4)).value;

			ctx.state.report(1, ctx.getFileName(),
					type.getLine(), "missing return statement");

			return new Symbol(23, null);
		}
		// Passes the value one below the top on as symbol 6, keeping null as null. A method that
		// was rejected by case 17 therefore reaches its consumers as null.
		case 18:
		{
			MethodDefinition method = null;

			if (((Symbol)stack.elementAt(tos - 1)).value != null) {
				method = (MethodDefinition)((Symbol)stack.elementAt(tos - 1)).value;
			}


			return new Symbol(6, method);
		}
		// Produces symbol 6 with a null value, so this rule yields no method node.
		case 19:
		{
			return new Symbol(6, null);
		}
		// No parameter value is read here. The list takes its line from the token one below the
		// top.
		case 20:
		{
			// an empty parameter list
			Token paren = (Token)((Symbol)stack.elementAt(tos - 1)).value;

			Block list = new Block(paren.getLine());

			return new Symbol(8, list);
		}
		// The first parameter is at tos-1 and the list's line comes from the token at tos-2. The
		// value returned by add is the one kept.
		case 21:
		{
			// a parameter list starting with a single parameter
			Token paren = (Token)((Symbol)stack.elementAt(tos - 2)).value;
			Parameter parameter = (Parameter)((Symbol)stack.elementAt(tos - 1)).value;

			Block list = new Block(paren.getLine());
			list = (Block)list.add(parameter);

			return new Symbol(8, list);
		}
		// The growing list is at tos-2 and the new parameter at tos-1; the topmost entry is not
		// read.
		case 22:
		{
			// append a parameter to a parameter list
			Parameter parameter = (Parameter)((Symbol)stack.elementAt(tos - 1)).value;
			Block list = (Block)((Symbol)stack.elementAt(tos - 2)).value;

			list = (Block)list.add(parameter);

			return new Symbol(8, list);
		}
		// Produces symbol 8 with a null value, so code that takes this parameter list must accept
		// null.
		case 23:
		{
			return new Symbol(8, null);
		}
		// This list is symbol 9 rather than 8, and its line comes from the first parameter itself
		// rather than from a token.
		case 24:
		{
			// a parameter list starting with a single parameter
			Parameter parameter = (Parameter)((Symbol)stack.elementAt(tos - 1)).value;

			Block list = new Block(parameter.getLine());
			list = (Block)list.add(parameter);

			return new Symbol(9, list);
		}
		// Appends the parameter found at tos-1 to the symbol-9 list at tos-2; the topmost entry is
		// not read.
		case 25:
		{
			// append a parameter to a parameter list
			Parameter parameter = (Parameter)((Symbol)stack.elementAt(tos - 1)).value;
			Block list = (Block)((Symbol)stack.elementAt(tos - 2)).value;
			list = (Block)list.add(parameter);

			return new Symbol(9, list);
		}
		// No stack entry is read, so no token line is available. The list is given -1 where other
		// lists are given a token's line.
		case 26:
		{
			// an empty parameter list
			Block list = new Block(-1);

			return new Symbol(9, list);
		}
		// Returns the list found at tos-2 unchanged; the entries at tos-1 and tos are not read.
		case 27:
		{
			Block list = (Block)((Symbol)stack.elementAt(tos - 2)).value;

			return new Symbol(9, list);
		}
		// The type token is one below the top and the name token is at the top. The parameter
		// takes the type token's line.
		case 28:
		{
			// a parameter: type and name
			Token paramType = (Token)((Symbol)stack.elementAt(tos - 1)).value;
			Token paramName = (Token)((Symbol)stack.elementAt(tos)).value;
			Parameter node = new Parameter(paramType.getLine(),
					paramType.getText(), paramName.getText());

			return new Symbol(10, node);
		}
		// Empty rule with no stack entries to read, so the line is the helper's current line at
		// the time of the reduce.
		case 29:
		{
			// create an empty statement list
			Block block = new Block(ctx.getLine());

			return new Symbol(11, block);
		}
		// The statement is at the top and the list one below it; the value returned by add
		// replaces the list reference.
		case 30:
		{
			// append a statement onto a statement list
			Statement statement = (Statement)((Symbol)stack.elementAt(tos)).value;
			Block block = (Block)((Symbol)stack.elementAt(tos - 1)).value;
			block = (Block)block.add(statement);

			return new Symbol(11, block);
		}
		// Returns the statement list at tos-2 unchanged, so the statements gathered before this
		// point are kept and the two entries above it are discarded.
		case 31:
		{
			Block block = (Block)((Symbol)stack.elementAt(tos - 2)).value;

			return new Symbol(11, block);
		}
		// A local declaration always carries an initializer expression at tos-1. The type is at
		// tos-4 and the name at tos-3, and the line is the type token's line.
		case 32:
		{
			Token varType = (Token)((Symbol)stack.elementAt(tos - 4)).value;
			Token varName = (Token)((Symbol)stack.elementAt(tos - 3)).value;
			Expression initialValue = (Expression)((Symbol)stack.elementAt(tos - 1)).value;
			VariableDeclaration decl = new VariableDeclaration(varType.getLine(), varType.getText(), varName.getText(), initialValue);

			return new Symbol(13, decl);
		}
		// The keyword is at tos-4, the condition at tos-2 and the then-branch at tos. The empty
		// else block takes its line from the then-branch, so the IfStatement built here receives a
		// non-null else part.
		case 33:
		{
			// the missing else branch becomes an empty block
			Token keyword = (Token)((Symbol)stack.elementAt(tos - 4)).value;
			Expression condition = (Expression)((Symbol)stack.elementAt(tos - 2)).value;
			Statement thenPart = (Statement)((Symbol)stack.elementAt(tos)).value;
			IfStatement node = new IfStatement(keyword.getLine(), condition, thenPart,
					new NestedBlockInst(thenPart.getLine(), new Block(thenPart.getLine())));

			return new Symbol(13, node);
		}
		// The keyword is at tos-6, the condition at tos-4, the then-branch at tos-2 and the
		// else-branch at tos. The entries in between are not read.
		case 34:
		{
			Token keyword = (Token)((Symbol)stack.elementAt(tos - 6)).value;
			Expression condition = (Expression)((Symbol)stack.elementAt(tos - 4)).value;
			Statement thenPart = (Statement)((Symbol)stack.elementAt(tos - 2)).value;
			Statement elsePart = (Statement)((Symbol)stack.elementAt(tos)).value;
			IfStatement node = new IfStatement(keyword.getLine(), condition, thenPart, elsePart);

			return new Symbol(13, node);
		}
		// The keyword is at tos-4, the condition at tos-2 and the body at tos. The loop's line is
		// the keyword's line.
		case 35:
		{
			Token keyword = (Token)((Symbol)stack.elementAt(tos - 4)).value;
			Expression condition = (Expression)((Symbol)stack.elementAt(tos - 2)).value;
			Statement body = (Statement)((Symbol)stack.elementAt(tos)).value;
			WhileStatement node = new WhileStatement(keyword.getLine(), condition, body);

			return new Symbol(13, node);
		}
		// The expression is one below the top, and the entry at the top is not read. The statement
		// takes its line from the expression node, not from any token.
		case 36:
		{
			Expression expr = (Expression)((Symbol)stack.elementAt(tos - 1)).value;

			ExpressionStatement statement = new ExpressionStatement(expr.getLine(), expr);

			return new Symbol(13, statement);
		}
		// Wraps the statement list in a nested-block node so that a braced block can stand
		// wherever a single statement is expected. The node's line is the list's line.
		case 37:
		{
			// a block of statements
			Block statements = (Block)((Symbol)stack.elementAt(tos)).value;
			NestedBlockInst block = new NestedBlockInst(statements.getLine(), statements);

			return new Symbol(13, block);
		}
		// Cases 38 to 42 build the same nodes as cases 32 to 37 but tag them as symbol 14. Unlike
		// the symbol-13 set, no case in this group builds an if without an else.
		case 38:
		{
			Token varType = (Token)((Symbol)stack.elementAt(tos - 4)).value;
			Token varName = (Token)((Symbol)stack.elementAt(tos - 3)).value;
			Expression initialValue = (Expression)((Symbol)stack.elementAt(tos - 1)).value;
			VariableDeclaration decl = new VariableDeclaration(varType.getLine(), varType.getText(), varName.getText(), initialValue);

			return new Symbol(14, decl);
		}
		// Same offsets as case 34: keyword at tos-6, condition at tos-4, then-branch at tos-2,
		// else-branch at tos. The result is symbol 14.
		case 39:
		{
			Token keyword = (Token)((Symbol)stack.elementAt(tos - 6)).value;
			Expression condition = (Expression)((Symbol)stack.elementAt(tos - 4)).value;
			Statement thenPart = (Statement)((Symbol)stack.elementAt(tos - 2)).value;
			Statement elsePart = (Statement)((Symbol)stack.elementAt(tos)).value;
			IfStatement node = new IfStatement(keyword.getLine(), condition, thenPart, elsePart);

			return new Symbol(14, node);
		}
		// Same as case 35, but the loop is tagged as symbol 14.
		case 40:
		{
			Token keyword = (Token)((Symbol)stack.elementAt(tos - 4)).value;
			Expression condition = (Expression)((Symbol)stack.elementAt(tos - 2)).value;
			Statement body = (Statement)((Symbol)stack.elementAt(tos)).value;
			WhileStatement node = new WhileStatement(keyword.getLine(), condition, body);

			return new Symbol(14, node);
		}
		// Same as case 36: the expression at tos-1 becomes a statement at the expression's own
		// line, as symbol 14.
		case 41:
		{
			Expression expr = (Expression)((Symbol)stack.elementAt(tos - 1)).value;

			ExpressionStatement statement = new ExpressionStatement(expr.getLine(), expr);

			return new Symbol(14, statement);
		}
		// Same as case 37, but the block is tagged as symbol 14.
		case 42:
		{
			// a block of statements
			Block statements = (Block)((Symbol)stack.elementAt(tos)).value;
			NestedBlockInst block = new NestedBlockInst(statements.getLine(), statements);

			return new Symbol(14, block);
		}
		// Returns the statement list one below the top, discarding the entries on either side of
		// it.
		case 43:
		{
			Block statements = (Block)((Symbol)stack.elementAt(tos - 1)).value;

			return new Symbol(12, statements);
		}
		// The keyword is one below the top. A null value records a return that carries no
		// expression.
		case 44:
		{
			Token keyword = (Token)((Symbol)stack.elementAt(tos - 1)).value;

			ReturnStatement node = new ReturnStatement(keyword.getLine(), null);

			return new Symbol(15, node);
		}
		// The keyword is at tos-2 and the returned expression at tos-1; the topmost entry is not
		// read.
		case 45:
		{
			Token keyword = (Token)((Symbol)stack.elementAt(tos - 2)).value;
			Expression value = (Expression)((Symbol)stack.elementAt(tos - 1)).value;
			ReturnStatement node = new ReturnStatement(keyword.getLine(), value);

			return new Symbol(15, node);
		}
		// Produces symbol 15 with a null value, so case 16 can receive null where it expects a
		// return statement.
		case 46:
		{
			return new Symbol(15, null);
		}
		// Passes the expression at the top through unchanged as symbol 16.
		case 47:
		{
			Expression expr = (Expression)((Symbol)stack.elementAt(tos)).value;

			return new Symbol(16, expr);
		}
		// Builds a plain name reference with a null qualifier, as symbol 16 rather than 17.
		case 48:
		{
			Token name = (Token)((Symbol)stack.elementAt(tos)).value;
			VariableReference reference = new VariableReference(name.getLine(), null, name.getText());

			return new Symbol(16, reference);
		}
		// The name is at tos-2 and the value at tos. SymbolOperand is given a null qualifier, the
		// same as an unqualified name reference.
		case 49:
		{
			Token name = (Token)((Symbol)stack.elementAt(tos - 2)).value;
			Expression value = (Expression)((Symbol)stack.elementAt(tos)).value;
			SymbolOperand assignment = new SymbolOperand(name.getLine(), null, name.getText(), value);

			return new Symbol(17, assignment);
		}
		// Passes the expression at the top through unchanged as symbol 17.
		case 50:
		{
			Expression expr = (Expression)((Symbol)stack.elementAt(tos)).value;

			return new Symbol(17, expr);
		}
		// The target expression is at tos-3, the dot at tos-2, the method name at tos-1 and the
		// argument list at tos. The call's line is the dot's line, not the target's.
		case 51:
		{
			Expression target = (Expression)((Symbol)stack.elementAt(tos - 3)).value;
			Token dot = (Token)((Symbol)stack.elementAt(tos - 2)).value;
			Token methodName = (Token)((Symbol)stack.elementAt(tos - 1)).value;
			Label args = (Label)((Symbol)stack.elementAt(tos)).value;
			MethodCall call = new MethodCall(dot.getLine(), target,
					methodName.getText(), args);

			return new Symbol(17, call);
		}
		// Both the call and the implicit target reference take the method name's line, because no
		// other token exists to take it from.
		case 52:
		{
			// a call without an explicit target is made on "this"
			Token methodName = (Token)((Symbol)stack.elementAt(tos - 1)).value;
			Label args = (Label)((Symbol)stack.elementAt(tos)).value;
			MethodCall call = new MethodCall(methodName.getLine(), new VariableReference(
					methodName.getLine(), null, "this"), methodName.getText(), args);

			return new Symbol(17, call);
		}
		// The keyword is at tos-3 and the type name at tos-2; the last two entries are not read.
		// The node keeps only the type name's text.
		case 53:
		{
			Token keyword = (Token)((Symbol)stack.elementAt(tos - 3)).value;
			Token typeName = (Token)((Symbol)stack.elementAt(tos - 2)).value;
			NewExpression node = new NewExpression(keyword.getLine(), typeName.getText());

			return new Symbol(17, node);
		}
		// The object is at tos-2, the dot at tos-1 and the field name at tos. The access takes the
		// dot's line.
		case 54:
		{
			Expression obj = (Expression)((Symbol)stack.elementAt(tos - 2)).value;
			Token dot = (Token)((Symbol)stack.elementAt(tos - 1)).value;
			Token fieldName = (Token)((Symbol)stack.elementAt(tos)).value;
			FieldAccess access = new FieldAccess(dot.getLine(), obj, fieldName.getText());

			return new Symbol(17, access);
		}
		// The keyword is at tos-5, the element type at tos-4 and the size expression at tos-1. The
		// other entries are not read.
		case 55:
		{
			Token keyword = (Token)((Symbol)stack.elementAt(tos - 5)).value;
			Token typeName = (Token)((Symbol)stack.elementAt(tos - 4)).value;
			Expression size = (Expression)((Symbol)stack.elementAt(tos - 1)).value;
			ArrayCreation creation = new ArrayCreation(keyword.getLine(),
					typeName.getText(), size);

			return new Symbol(17, creation);
		}
		// Cases 56 to 70, apart from case 69, follow one pattern: the left operand at tos-2, the
		// operator token at tos-1 and the right operand at tos. The node takes the operator's
		// line.
		case 56:
		{
			Expression left = (Expression)((Symbol)stack.elementAt(tos - 2)).value;
			Token operator = (Token)((Symbol)stack.elementAt(tos - 1)).value;
			Expression right = (Expression)((Symbol)stack.elementAt(tos)).value;
			Add expr = new Add(operator.getLine(), left, right);

			return new Symbol(17, expr);
		}
		// Subtraction. The left operand comes first, so a - b keeps a as the left child.
		case 57:
		{
			Expression left = (Expression)((Symbol)stack.elementAt(tos - 2)).value;
			Token operator = (Token)((Symbol)stack.elementAt(tos - 1)).value;
			Expression right = (Expression)((Symbol)stack.elementAt(tos)).value;
			Subtract expr = new Subtract(operator.getLine(), left, right);

			return new Symbol(17, expr);
		}
		case 58:
		{
			Expression left = (Expression)((Symbol)stack.elementAt(tos - 2)).value;
			Token operator = (Token)((Symbol)stack.elementAt(tos - 1)).value;
			Expression right = (Expression)((Symbol)stack.elementAt(tos)).value;
			MulInst expr = new MulInst(operator.getLine(), left, right);

			return new Symbol(17, expr);
		}
		// Division. The operand order is kept as written, with the left operand first.
		case 59:
		{
			Expression left = (Expression)((Symbol)stack.elementAt(tos - 2)).value;
			Token operator = (Token)((Symbol)stack.elementAt(tos - 1)).value;
			Expression right = (Expression)((Symbol)stack.elementAt(tos)).value;
			Divide expr = new Divide(operator.getLine(), left, right);

			return new Symbol(17, expr);
		}
		case 60:
		{
			Expression left = (Expression)((Symbol)stack.elementAt(tos - 2)).value;
			Token operator = (Token)((Symbol)stack.elementAt(tos - 1)).value;
			Expression right = (Expression)((Symbol)stack.elementAt(tos)).value;
			ModInst expr = new ModInst(operator.getLine(), left, right);

			return new Symbol(17, expr);
		}
		// Unary form: only two entries are used, the operator one below the top and its operand at
		// the top. The node takes the operator's line.
		case 61:
		{
			// prefix operator applied to an expression
			Token operator = (Token)((Symbol)stack.elementAt(tos - 1)).value;
			Expression operand = (Expression)((Symbol)stack.elementAt(tos)).value;
			Negate expr = new Negate(operator.getLine(), operand);

			return new Symbol(17, expr);
		}
		case 62:
		{
			// prefix operator applied to an expression
			Token operator = (Token)((Symbol)stack.elementAt(tos - 1)).value;
			Expression operand = (Expression)((Symbol)stack.elementAt(tos)).value;
			Not expr = new Not(operator.getLine(), operand);

			return new Symbol(17, expr);
		}
		// Logical conjunction, built from the same three stack slots as the arithmetic operators.
		case 63:
		{
			Expression left = (Expression)((Symbol)stack.elementAt(tos - 2)).value;
			Token operator = (Token)((Symbol)stack.elementAt(tos - 1)).value;
			Expression right = (Expression)((Symbol)stack.elementAt(tos)).value;
			And expr = new And(operator.getLine(), left, right);

			return new Symbol(17, expr);
		}
		case 64:
		{
			Expression left = (Expression)((Symbol)stack.elementAt(tos - 2)).value;
			Token operator = (Token)((Symbol)stack.elementAt(tos - 1)).value;
			Expression right = (Expression)((Symbol)stack.elementAt(tos)).value;
			Or expr = new Or(operator.getLine(), left, right);

			return new Symbol(17, expr);
		}
		case 65:
		{
			Expression left = (Expression)((Symbol)stack.elementAt(tos - 2)).value;
			Token operator = (Token)((Symbol)stack.elementAt(tos - 1)).value;
			Expression right = (Expression)((Symbol)stack.elementAt(tos)).value;
			Equal expr = new Equal(operator.getLine(), left, right);

			return new Symbol(17, expr);
		}
		// Inequality. The node keeps the operand order as written.
		case 66:
		{
			Expression left = (Expression)((Symbol)stack.elementAt(tos - 2)).value;
			Token operator = (Token)((Symbol)stack.elementAt(tos - 1)).value;
			Expression right = (Expression)((Symbol)stack.elementAt(tos)).value;
			NotEqualInst expr = new NotEqualInst(operator.getLine(), left, right);

			return new Symbol(17, expr);
		}
		case 67:
		{
			Expression left = (Expression)((Symbol)stack.elementAt(tos - 2)).value;
			Token operator = (Token)((Symbol)stack.elementAt(tos - 1)).value;
			Expression right = (Expression)((Symbol)stack.elementAt(tos)).value;
			Less expr = new Less(operator.getLine(), left, right);

			return new Symbol(17, expr);
		}
		case 68:
		{
			Expression left = (Expression)((Symbol)stack.elementAt(tos - 2)).value;
			Token operator = (Token)((Symbol)stack.elementAt(tos - 1)).value;
			Expression right = (Expression)((Symbol)stack.elementAt(tos)).value;
			LessEqual expr = new LessEqual(operator.getLine(), left, right);

			return new Symbol(17, expr);
		}
		// Only the two operands, at tos-2 and tos, are read here.
		case 69:
		{
			// the operator symbol carries no token, so the current line is used
			Expression left = (Expression)((Symbol)stack.elementAt(tos - 2)).value;
			Expression right = (Expression)((Symbol)stack.elementAt(tos)).value;
			Greater expr = new Greater(ctx.getLine(), left, right);

			return new Symbol(17, expr);
		}
		case 70:
		{
			Expression left = (Expression)((Symbol)stack.elementAt(tos - 2)).value;
			Token operator = (Token)((Symbol)stack.elementAt(tos - 1)).value;
			Expression right = (Expression)((Symbol)stack.elementAt(tos)).value;
			GreaterEqualInst expr = new GreaterEqualInst(operator.getLine(), left, right);

			return new Symbol(17, expr);
		}
		// This case has no braces, so expr stays in scope for the rest of the switch, and no later
		// case may declare a local named expr. The inner expression one below the top is passed
		// through unchanged, so the entries on either side of it leave no node.
		case 71:
			Expression expr = (Expression)((Symbol)stack.elementAt(tos - 1)).value;

			return new Symbol(17, expr);
		// The name is one below the top, and the topmost entry is not read. The reference has a
		// null qualifier.
		case 72:
		{
			Token name = (Token)((Symbol)stack.elementAt(tos - 1)).value;
			VariableReference reference = new VariableReference(name.getLine(), null, name.getText());

			return new Symbol(17, reference);
		}
		// The literal keeps the token's raw text. Any conversion of that text to a number is left
		// to IntLiteral.
		case 73:
		{
			Token token = (Token)((Symbol)stack.elementAt(tos)).value;
			IntLiteral literal = new IntLiteral(token.getLine(), token.getText());

			return new Symbol(17, literal);
		}
		// The raw token text is passed on as it stands.
		case 74:
		{
			Token token = (Token)((Symbol)stack.elementAt(tos)).value;
			StringLiteral literal = new StringLiteral(token.getLine(), token.getText());

			return new Symbol(17, literal);
		}
		// The raw token text is passed on as it stands, with the token's line.
		case 75:
		{
			Token token = (Token)((Symbol)stack.elementAt(tos)).value;
			LabelInst literal = new LabelInst(token.getLine(), token.getText());

			return new Symbol(17, literal);
		}
		// The target is a bare name at tos-3 that is turned into a VariableReference at that
		// name's line, while the call itself takes the dot's line from tos-2. The result is symbol
		// 18.
		case 76:
		{
			Token targetName = (Token)((Symbol)stack.elementAt(tos - 3)).value;
			Token dot = (Token)((Symbol)stack.elementAt(tos - 2)).value;
			Token methodName = (Token)((Symbol)stack.elementAt(tos - 1)).value;
			Label args = (Label)((Symbol)stack.elementAt(tos)).value;
			MethodCall call = new MethodCall(dot.getLine(),
					new VariableReference(targetName.getLine(), null, targetName.getText()),
					methodName.getText(), args);

			return new Symbol(18, call);
		}
		// The qualifier is at tos-2 and the name at tos, and the reference takes the qualifier's
		// line. This differs from case 48, where the qualifier is null.
		case 77:
		{
			Token qualifier = (Token)((Symbol)stack.elementAt(tos - 2)).value;
			Token name = (Token)((Symbol)stack.elementAt(tos)).value;
			VariableReference reference = new VariableReference(qualifier.getLine(), qualifier.getText(), name.getText());

			return new Symbol(18, reference);
		}
		// The qualifier is at tos-4, the name at tos-2 and the assigned value at tos. The node
		// keeps both texts and takes the qualifier's line.
		case 78:
		{
			Token qualifier = (Token)((Symbol)stack.elementAt(tos - 4)).value;
			Token name = (Token)((Symbol)stack.elementAt(tos - 2)).value;
			Expression value = (Expression)((Symbol)stack.elementAt(tos)).value;
			SymbolOperand assignment = new SymbolOperand(qualifier.getLine(),
					qualifier.getText(), name.getText(), value);

			return new Symbol(18, assignment);
		}
		// Argument lists are built as Label values. This one is empty and takes its line from the
		// token one below the top.
		case 79:
		{
			Token paren = (Token)((Symbol)stack.elementAt(tos - 1)).value;

			Label args = new Label(paren.getLine());

			return new Symbol(19, args);
		}
		// The first argument is at tos-1 and the list's line comes from the token at tos-2. The
		// value returned by add is the one kept.
		case 80:
		{
			Token paren = (Token)((Symbol)stack.elementAt(tos - 2)).value;
			Expression arg = (Expression)((Symbol)stack.elementAt(tos - 1)).value;
			Label args = (Label)(new Label(paren.getLine())).add(arg);

			return new Symbol(19, args);
		}
		// The existing symbol-19 list is at tos-2 and the new argument at tos-1; the topmost entry
		// is not read.
		case 81:
		{
			Expression arg = (Expression)((Symbol)stack.elementAt(tos - 1)).value;
			Label args = (Label)((Label)((Symbol)stack.elementAt(tos - 2)).value).add(arg);

			return new Symbol(19, args);
		}
		// Builds an empty argument list from the token at tos-2 alone; no expression is read.
		case 82:
		{
			Token paren = (Token)((Symbol)stack.elementAt(tos - 2)).value;
			Label args = new Label(paren.getLine());

			return new Symbol(19, args);
		}
		// A symbol-20 list takes its line from its first argument, because no token is read here.
		case 83:
		{
			Expression arg = (Expression)((Symbol)stack.elementAt(tos - 1)).value;

			Label args = (Label)(new Label(arg.getLine())).add(arg);

			return new Symbol(20, args);
		}
		// Appends the argument at tos-1 to the symbol-20 list at tos-2; the topmost entry is not
		// read.
		case 84:
		{
			Expression arg = (Expression)((Symbol)stack.elementAt(tos - 1)).value;
			Label args = (Label)((Label)((Symbol)stack.elementAt(tos - 2)).value).add(arg);

			return new Symbol(20, args);
		}
		// Reached only if the tables pass an action number outside 0 to 84, which would mean the
		// tables and these cases no longer match.
		default:
			throw new Exception("Invalid action number found in internal parse table");
		}
	}

	/**
	 * super.done_parsing sets the flag that stops the engine's parse loop, and then the helper's
	 * state is told to finish. The helper must already exist, so this cannot run before
	 * init_actions.
	 */
	@Override
	public final void done_parsing() {
		super.done_parsing();
		this.actionHelper.state.finish();
	}

	/**
	 * The engine calls this with the token it could not use. This override replaces the inherited
	 * reporting and sends every message through the helper's state, using the helper's file name
	 * and current line.
	 */
	@Override
	public final void syntax_error(Symbol error) {
		Token token = (Token)error.value;

		// For token number 2, the token's own lexeme is the whole message.
		if (error.sym == 2) {
			this.actionHelper.state.report(0, this.actionHelper.getFileName(),
					this.actionHelper.getLine(), token.getLexeme());
		}
		else if (error.sym == 0) {
			// Token number 0 is the end-of-input symbol. This branch and the next do not read the
			// token, so a null value in those two cases is never dereferenced.
			this.actionHelper.state.report(1, this.actionHelper.getFileName(),
					this.actionHelper.getLine(), "unexpected input near end of file");
		}
		else if (error.sym == 3) {
			// Token number 3 gets a fixed message about class nesting.
			this.actionHelper.state.report(1, this.actionHelper.getFileName(),
					this.actionHelper.getLine(), "classes cannot be nested in other classes");
		}
		else {
			// Every other token gets a generic message that quotes its lexeme.
			this.actionHelper.state.report(1, this.actionHelper.getFileName(),
					this.actionHelper.getLine(), "unexpected input near '"
							+ token.getLexeme() + "'");
		}
	}

	/**
	 * After an error, the engine requires this many tokens to parse without error before it treats
	 * recovery as complete. Returning 2, one fewer than lr_parser's default of 3, lets normal
	 * parsing resume sooner.
	 */
	@Override
	protected final int error_sync_size() {
		return 2;
	}
}
