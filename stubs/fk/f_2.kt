// Stand-in for kotlinx-collections-immutable's PersistentMap under its obfuscated name fk.f_2.
package fk

import kotlinx.collections.immutable.PersistentMap

interface f_2<K, V> : PersistentMap<K, V>
