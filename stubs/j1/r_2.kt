// Stand-in for the obfuscated name of the fold that joins a CoroutineContext's elements for
// toString (j1.r_2.Z).
package j1

import app.util.function.n_2

object r_2 {
    val Z: n_2 = { acc, element -> if ((acc as String).isEmpty()) element.toString() else "$acc, $element" }
}
