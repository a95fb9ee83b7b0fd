// Stand-in for the obfuscated name of a kotlin string helper (dd.b_2.g): appends the text and the
// closing character and returns the whole.
package dd

object b_2 {
    fun g(builder: StringBuilder, text: String, end: Char): String = builder.append(text).append(end).toString()
}
