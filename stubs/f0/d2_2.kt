// Stand-in for the obfuscated name of Compose's MutableState (f0.d2_2): value, b() sets it.
package f0

open class d2_2<T>(var value: T) : o0.s_2 {
    fun b(newValue: T) {
        value = newValue
    }
}
