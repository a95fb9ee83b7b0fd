package app.util.function;

import functions.FunctionBase;

/**
 * A function that takes 4 arguments.
 */
public interface Function4 extends FunctionBase {
	/**
	 * Takes four untyped arguments in order p1 to p4, and the result is untyped too.
	 */
	public Object invoke(Object p1, Object p2, Object p3, Object p4);
}
