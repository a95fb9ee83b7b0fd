// Stand-in for a Compose runtime internal as app/collect names it: a value read by current().
package app.collect

interface FlagValue {
    fun current(): Any?
}
