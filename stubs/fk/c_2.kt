// Stand-in for kotlinx-collections-immutable's PersistentList.Builder under its obfuscated name fk.c_2.
package fk

import kotlinx.collections.immutable.PersistentList

interface c_2<E> : PersistentList.Builder<E>
