/*
 * Extends FunctionBase only and declares no invoke method for callers.
 */
package app.util.function;

import functions.FunctionBase;

public interface Function11 extends FunctionBase {
}
