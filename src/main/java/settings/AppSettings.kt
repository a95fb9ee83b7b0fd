/*
 * An empty serializable settings type, kept in memory by SettingsStore.
 */
package settings

import kotlinx.serialization.Serializable

@Serializable
class AppSettings
