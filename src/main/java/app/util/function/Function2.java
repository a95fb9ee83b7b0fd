package app.util.function;

import functions.FunctionBase;

/**
 * A function that takes 2 arguments.
 */
public interface Function2 extends FunctionBase {
	/**
	 * Both arguments and the result are untyped, so callers must cast them.
	 */
	public Object invoke(Object p1, Object p2);
}
