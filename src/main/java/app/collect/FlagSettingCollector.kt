/*
 * Runs block, sets its FlagState result's flag true, and returns that result.
 */
package app.collect

suspend fun FlagSettingCollector(
    value: FlagValue,
    block: suspend (FlagValue) -> FlagValue
): FlagValue {
    val result = block(value)
    (result as FlagState).flag.set(true)
    return result
}
