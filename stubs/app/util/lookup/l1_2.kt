// Stand-in for a Compose layout key as PriorityTable names it (l1_2.c, its one instance).
package app.util.lookup

class l1_2 private constructor() {
    companion object {
        @JvmField
        val c = l1_2()
    }
}
