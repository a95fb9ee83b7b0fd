// Stand-in for a kotlin array wrapper as ArrayIterator names it (d_2): a is the size, b the items.
package app.util.collection

class d_2(@JvmField val a: Int, @JvmField val b: Array<Any?>)
