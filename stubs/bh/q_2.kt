// Stand-in for the obfuscated name of kotlin's boxed UInt (bh.q_2): holds the Int read from an array.
package bh

class q_2(val data: Int)
