// Stand-in for a Compose runtime internal as app/collect names it: a state and a flag set once
// the state was collected.
package app.collect

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow

class FlagState(val state: MutableStateFlow<Any?>, flag: Boolean) : FlagValue {
    val flag = AtomicBoolean(flag)

    override fun current(): Any? = state.value
}
