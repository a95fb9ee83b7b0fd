// Stand-in for the obfuscated name of kotlin's MapBuilder (dh.e_2): d() checks it may still
// change, L marks it read-only, H is its size, M the shared empty map.
package dh

class e_2<K, V> : LinkedHashMap<K, V>() {
    @JvmField
    var L = false

    val H: Int
        get() = size

    fun d() {
        if (L) throw UnsupportedOperationException()
    }

    companion object {
        @JvmField
        val M = e_2<Any?, Any?>().apply { L = true }
    }
}
