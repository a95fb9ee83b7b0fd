// Stand-in for the obfuscated name of kotlin's boxed ULong (bh.s_2): holds the Long read from an array.
package bh

class s_2(val data: Long)
