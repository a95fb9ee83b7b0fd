// Stand-in for a Compose layout key as PriorityTable names it (m1_2.c, its one instance).
package app.util.lookup

class m1_2 private constructor() {
    companion object {
        @JvmField
        val c = m1_2()
    }
}
