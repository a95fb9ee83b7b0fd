// Stand-in for a Compose layout key as PriorityTable names it (k1_2.c, its one instance).
package app.util.lookup

class k1_2 private constructor() {
    companion object {
        @JvmField
        val c = k1_2()
    }
}
