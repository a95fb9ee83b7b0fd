// Stand-in for kotlinx-collections-immutable's small persistent vector under its obfuscated name
// gk.g_2: an fk.d_2 handing on to a served PersistentList; b is the empty list.
package gk

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

class g_2<E>(private val list: PersistentList<E>) : fk.d_2<E>, PersistentList<E> by list {
    companion object {
        @JvmField
        val b: g_2<Any?> = g_2(persistentListOf())
    }
}
