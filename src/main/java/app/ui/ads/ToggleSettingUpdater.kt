/*
 * Sets the sound flag on the toggle's scope, cast to GameServices, from the map entry under the
 * toggle's key. Sound is turned on only when that value is Boolean true; null, absent or
 * non-Boolean values turn it off.
 */
package app.ui.ads

import kotlinx.coroutines.CoroutineScope
import services.GameServices
import timber.log.Timber

class ToggleSettingUpdater(
    private val values: Map<String, Any?>,
    private val toggle: SettingsState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Timber.i("ToggleSettingUpdater.invoke: ${values[toggle.key].toString()}")
        if (values[toggle.key] == true) {
            (toggle.scope as GameServices).soundEnabled = true
        }
        else {
            (toggle.scope as GameServices).soundEnabled = false
        }
    }
}
