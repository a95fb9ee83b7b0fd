// Stand-in for kotlinx-collections-immutable's persistent ordered map under its obfuscated name
// ik.b_2: an fk.f_2 handing on to a served PersistentMap; d is the empty map.
package ik

import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.persistentMapOf

class b_2<K, V>(private val map: PersistentMap<K, V>) : fk.f_2<K, V>, PersistentMap<K, V> by map {
    companion object {
        @JvmField
        val d: b_2<Any?, Any?> = b_2(persistentMapOf())
    }
}
