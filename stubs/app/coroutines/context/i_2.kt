// Stand-in for the obfuscated name of kotlin's EmptyCoroutineContext (i_2.a).
package app.coroutines.context

import app.util.function.n_2

class i_2 private constructor() : h_2 {
    override fun m(key: g_2): f_2? = null
    override fun s(initial: Any?, operation: n_2): Any? = initial
    override fun p(context: h_2): h_2 = context
    override fun g(key: g_2): h_2 = this

    companion object {
        @JvmField
        val a = i_2()
    }
}
