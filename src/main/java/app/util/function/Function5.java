package app.util.function;

import java.io.Serializable;

import functions.FunctionBase;

/**
 * A function that takes 5 arguments.
 */
public interface Function5 extends FunctionBase {
	/**
	 * Only the fifth argument must be Serializable; the other four accept any Object.
	 */
	public Object invoke(Object p1, Object p2, Object p3, Object p4, Serializable p5);
}
