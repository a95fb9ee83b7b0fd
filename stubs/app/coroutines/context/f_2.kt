// Stand-in for the obfuscated name of kotlin's CoroutineContext.Element (f_2): a context of one
// element under its key.
package app.coroutines.context

import app.util.function.n_2

interface f_2 : h_2 {
    val key: g_2

    override fun m(key: g_2): f_2? = if (this.key == key) this else null
    override fun s(initial: Any?, operation: n_2): Any? = operation(initial, this)
    override fun p(context: h_2): h_2 = wh.b0_2.u0(this, context)
    override fun g(key: g_2): h_2 = if (this.key == key) i_2.a else this
}
