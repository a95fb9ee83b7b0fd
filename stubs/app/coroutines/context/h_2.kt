// Stand-in for the obfuscated name of kotlin's CoroutineContext (h_2): m get, s fold, p plus,
// g minusKey.
package app.coroutines.context

import app.util.function.n_2

interface h_2 {
    fun m(key: g_2): f_2?
    fun s(initial: Any?, operation: n_2): Any?
    fun p(context: h_2): h_2
    fun g(key: g_2): h_2
}
