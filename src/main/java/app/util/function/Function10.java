/*
 * Empty interface extending FunctionBase; it adds no methods of its own.
 */
package app.util.function;

import functions.FunctionBase;

public interface Function10 extends FunctionBase {
}
