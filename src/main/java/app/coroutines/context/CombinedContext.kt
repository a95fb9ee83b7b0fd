/*
 * Stores a context as a chain of nodes, each adding one element to an inner left context. Lookup,
 * key removal, size and equality walk that chain iteratively through nested CombinedContext values
 * until they reach a non-combined tail. Folding recurses into left first, so the operation sees
 * inner elements before this node's element. Two chains are equal when they have the same size and
 * every element of one is found by key in the other.
 */
package app.coroutines.context

import dd.b_2
import j1.r_2
import java.io.Serializable
import app.util.function.n_2
import wh.b0_2

/**
 * Context made of a [left] context and one [element]; [s] folds over [left] first, then over [element].
 */
class CombinedContext(
    val element: f_2,
    val left: h_2
) : h_2, Serializable {

    /**
     * Returns the first element along the chain whose m answers for the key, then defers to the
     * plain tail's own m.
     */
    override fun m(key: g_2): f_2? {
        var cur = this
        while (true) {
            cur.element.m(key)?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next.m(key)
            }
        }
    }

    override fun s(initial: Any?, operation: n_2): Any? =
        operation.invoke(left.s(initial, operation), element)

    override fun p(context: h_2): h_2 = b0_2.u0(this, context)

    /**
     * A match here drops this node by returning left; an unchanged left keeps this same instance,
     * and a left reduced to i_2.a leaves only element.
     */
    override fun g(key: g_2): h_2 {
        element.m(key)?.let { return left }
        val newLeft = left.g(key)
        return when {
            newLeft === left -> this
            newLeft === i_2.a -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    /**
     * Starts at 2 because the last node holds its element plus a non-combined tail; three nested
     * nodes give 4.
     */
    private fun size(): Int {
        var cur = this
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun contains(element: f_2): Boolean = m(element.key) == element

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The tail is cast to f_2, so this check expects the innermost left to be an
                // element.
                return contains(next as f_2)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is CombinedContext
                && other.size() == size()
                && other.containsAll(this)
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String = b_2.g(StringBuilder("["), s("", r_2.Z) as String, ']')

}
