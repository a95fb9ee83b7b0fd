// Stand-in for the obfuscated name of kotlin's ListBuilder (dh.a_2): m() checks it may still change,
// d marks it read-only, e its root builder, c its size, G the shared empty list.
package dh

class a_2 : ArrayList<Any?>() {
    @JvmField
    var d = false

    @JvmField
    var e: a_2? = null

    val c: Int
        get() = size

    fun m() {
        if (d) throw UnsupportedOperationException()
    }

    companion object {
        @JvmField
        val G = a_2().apply { d = true }
    }
}
