// Stand-in for the obfuscated name of kotlin's boxed UShort (bh.u_2): holds the Short read from an array.
package bh

class u_2(val data: Short)
