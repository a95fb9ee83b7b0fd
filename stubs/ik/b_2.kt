// Stand-in for kotlinx-collections-immutable's persistent ordered map under its obfuscated name
// ik.b_2: an fk.f_2 handing on to a served PersistentMap; d is the empty map; equals,
// hashCode and toString are the map's.
package ik

import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.persistentMapOf

class b_2<K, V>(private val map: PersistentMap<K, V>) : fk.f_2<K, V>, PersistentMap<K, V> by map {
    override fun equals(other: Any?) = map == other

    override fun hashCode() = map.hashCode()

    override fun toString() = map.toString()

    companion object {
        @JvmField
        val d: b_2<Any?, Any?> = b_2(persistentMapOf())
    }
}
