/*
 * Builds a shared table once, at class load, mapping five keys to ranks 0, 1 or 2. After d() and
 * setting L, an empty builder is swapped for e_2.M.
 */
package app.util.lookup

import dh.e_2

abstract class PriorityTable {
    companion object {
        @JvmField
        val table: e_2<Any, Int>

        init {
            var map = e_2<Any, Int>()
            map.put(l1_2.c, 0)
            map.put(k1_2.c, 0)
            map.put(h1_2.c, 1)
            map.put(m1_2.c, 1)
            map.put(n1.c, 2)
            map.d()
            map.L = true
            // an empty builder is replaced by the shared empty map
            if (map.H <= 0) {
                @Suppress("UNCHECKED_CAST")
                map = e_2.M as e_2<Any, Int>
            }
            table = map
        }
    }
}
