// Stand-in for kotlinx-collections-immutable's persistent vector builder under its obfuscated name
// gk.d_2: an fk.c_2 handing on to a served builder; k() builds the list.
package gk

import kotlinx.collections.immutable.PersistentList

class d_2<E>(private val builder: PersistentList.Builder<E>) : fk.c_2<E>, PersistentList.Builder<E> by builder {
    fun k(): fk.d_2<E> = g_2(builder.build())
}
