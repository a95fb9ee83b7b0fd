// Stand-in for the obfuscated name of Compose's MutableState (f0.d2_2): value, b() sets it.
package f0

class d2_2<T>(var value: T) {
    fun b(newValue: T) {
        value = newValue
    }
}
