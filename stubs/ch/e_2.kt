// Stand-in for the obfuscated name of a kotlin list (ch.e_2): f() is its size, get() an element.
package ch

interface e_2 {
    fun f(): Int
    fun get(index: Int): Any?
}
