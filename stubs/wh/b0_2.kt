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

    // r0 = Array.asList, B = Float.coerceIn.
    fun r0(array: Array<Any?>): List<Any?> = array.asList()

    fun B(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
