// Stand-in for kotlinx-collections-immutable's small persistent vector under its obfuscated name
// gk.g_2: an fk.d_2 handing on to a served PersistentList; b is the empty list, b() a builder,
// h(elements) = addAll; equals, hashCode and toString are the list's.
package gk

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

class g_2<E>(private val list: PersistentList<E>) : fk.d_2<E>, PersistentList<E> by list {
    fun b(): d_2<E> = d_2(list.builder())

    fun h(elements: Collection<E>): fk.d_2<E> = g_2(list.addAll(elements))

    override fun equals(other: Any?) = list == other

    override fun hashCode() = list.hashCode()

    override fun toString() = list.toString()

    companion object {
        @JvmField
        val b: g_2<Any?> = g_2(persistentListOf())
    }
}
