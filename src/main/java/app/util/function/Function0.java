package app.util.function;

import functions.FunctionBase;

/**
 * A function that takes no arguments.
 */
public interface Function0 extends FunctionBase {
	/**
	 * The result is returned untyped, so callers cast it themselves.
	 */
	public Object invoke();
}
