// Stand-in for the obfuscated name of kotlin's boxed UByte (bh.o_2): holds the Byte read from an array.
package bh

class o_2(val data: Byte)
