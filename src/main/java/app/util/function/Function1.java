package app.util.function;

import functions.FunctionBase;

/**
 * A function that takes 1 argument.
 */
public interface Function1 extends FunctionBase {
	/**
	 * Argument and result are untyped Objects; casting is left to callers.
	 */
	public Object invoke(Object p1);
}
