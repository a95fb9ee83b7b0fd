/*
 * Hands the held value, wrapped, to the collector, then clears it.
 */
package app.dispatch

import f0.d2_2

suspend fun Any.SuspendCollector(collector: w.m_2?) {
    val state = this as d2_2<w.d_2?>
    state.value?.let { lastValue ->
        val exit = w.e_2(lastValue)
        collector?.a(exit)
        state.b(null)
    }
}
