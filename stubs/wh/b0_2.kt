// Stand-in for the obfuscated name of kotlin's CoroutineContext.plus body (wh.b0_2.u0): each
// element of the added context replaces the one under its key.
package wh

import app.coroutines.context.CombinedContext
import app.coroutines.context.h_2
import app.coroutines.context.i_2

object b0_2 {
    fun u0(context: h_2, added: h_2): h_2 =
        if (added === i_2.a) context else added.s(context) { acc, element ->
            val rest = (acc as h_2).g(element.key)
            if (rest === i_2.a) element else CombinedContext(element, rest)
        } as h_2

    // r0 = Array.asList, B = Float.coerceIn; m = Compose's Spacer, o = a Surface (a node with the modifier, then its content).
    fun r0(array: Array<Any?>): List<Any?> = array.asList()

    fun B(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    @JvmStatic
    fun m(modifier: q0.k_2, composer: f0.f_2, changed: Int) {
        val impl = composer as f0.w_2
        impl.Y()
        impl.k(h1.f_2.b)
        runtime.RuntimeHelpers.applyUpdate(composer, modifier, node.NodeUpdaters.MODIFIER)
        impl.p()
    }

    @JvmStatic
    fun o(modifier: q0.k_2, shape: v0.u_2, color: Long, contentColor: Long, elevation: Float, innerModifier: q0.k_2,
          content: oh.n_2, composer: f0.f_2, changed: Int) {
        m(l1.i_2.d(modifier, innerModifier), composer, changed)
        content.invoke(composer, changed shr 21 and 0xe)
    }
}
