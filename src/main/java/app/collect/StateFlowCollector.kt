/*
 * Wraps value's current state in a new FlagState with flag false, passes it to block, then returns
 * it.
 */
package app.collect

import utils.StateUtils

suspend fun StateFlowCollector(
    value: FlagValue,
    block: suspend (FlagState) -> Any?
): FlagState {
    val wrapper = FlagState(StateUtils.createState(value.current()), false)
    block(wrapper)
    return wrapper
}
