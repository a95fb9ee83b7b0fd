// Stand-in for Compose's mutableStateOf as app/collect calls it: a state flow holding the value.
package utils

import kotlinx.coroutines.flow.MutableStateFlow

object StateUtils {
    fun createState(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)
}
