// Stand-in for the obfuscated name of Compose's MutableInteractionSource (w.m_2): a() emits an
// interaction to its flow.
package w

import kotlinx.coroutines.flow.MutableSharedFlow

class m_2 {
    val interactions = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    fun a(interaction: Any): Boolean = interactions.tryEmit(interaction)
}
