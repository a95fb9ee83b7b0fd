// Stand-in for kotlinx-collections-immutable's persistent ordered map builder under its obfuscated name
// ik.c_2: started from an ik.b_2, a MutableMap handing on to a served builder; a() builds the map.
package ik

import kotlinx.collections.immutable.PersistentMap

class c_2<K, V> private constructor(private val builder: PersistentMap.Builder<K, V>) : MutableMap<K, V> by builder {
    constructor(map: b_2<K, V>) : this(map.builder())

    fun a(): fk.f_2<K, V> = b_2(builder.build())
}
