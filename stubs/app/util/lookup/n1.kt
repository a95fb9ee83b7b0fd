// Stand-in for a Compose layout key as PriorityTable names it (n1.c, its one instance).
package app.util.lookup

class n1 private constructor() {
    companion object {
        @JvmField
        val c = n1()
    }
}
