// Stand-in for a Compose layout key as PriorityTable names it (h1_2.c, its one instance).
package app.util.lookup

class h1_2 private constructor() {
    companion object {
        @JvmField
        val c = h1_2()
    }
}
