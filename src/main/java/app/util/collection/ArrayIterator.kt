/*
 * Walks one of several array-like values, chosen by an integer kind fixed at construction, with a
 * shared index cursor. Both hasNext and next dispatch on kind and cast array to match it.
 * Primitive kinds 1 to 4 box each value through o_2, q_2, s_2 or u_2. Kinds 0 and 5 can only be
 * set through the primary constructor.
 */
package app.util.collection

import bh.o_2
import bh.q_2
import bh.s_2
import bh.u_2
import ch.e_2
import qh.a_2

class ArrayIterator(val array: Any, val kind: Int) : Iterator<Any?>,
    a_2 {
    /**
     * Position of the next element to return.
     */
    var index = 0

    constructor(array: ByteArray) : this(array as Any, 1)

    constructor(array: IntArray) : this(array as Any, 2)
    constructor(array: LongArray) : this(array as Any, 3)
    constructor(array: Array<*>) : this(array as Any, 6)
    constructor(array: ShortArray) : this(array as Any, 4)

    override fun hasNext(): Boolean = when (kind) {
        0 -> index < (array as d_2).a
        1 -> index < (array as ByteArray).size
        2 -> index < (array as IntArray).size
        3 -> index < (array as LongArray).size
        4 -> index < (array as ShortArray).size
        5 -> index < (array as e_2).f()
        else -> index < (array as Array<*>).size
    }

    override fun next(): Any? = when (kind) {
        0 -> (array as d_2).b[index++] as Any
        1 -> (array as ByteArray).let { arr ->
            if (index >= arr.size) throw NoSuchElementException(index.toString())
            o_2(arr[index++])
        }
        2 -> (array as IntArray).let { arr ->
            if (index >= arr.size) throw NoSuchElementException(index.toString())
            q_2(arr[index++])
        }
        3 -> (array as LongArray).let { arr ->
            if (index >= arr.size) throw NoSuchElementException(index.toString())
            s_2(arr[index++])
        }
        4 -> (array as ShortArray).let { arr ->
            if (index >= arr.size) throw NoSuchElementException(index.toString())
            u_2(arr[index++])
        }
        5 -> {
            // Kind 5 relies on hasNext for its bounds check before reading.
            if (!hasNext()) throw NoSuchElementException()
            (array as e_2).get(index++)
        }
        else -> try {
            (array as Array<*>)[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // index++ already ran before the access threw, so stepping back leaves the cursor
            // where it was.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
