// Stand-in for kotlinx-collections-immutable's PersistentList under its obfuscated name fk.d_2.
package fk

import kotlinx.collections.immutable.PersistentList

interface d_2<E> : PersistentList<E>
