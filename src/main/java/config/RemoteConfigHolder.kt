package config

/** The app's remote-config source, registered once at start. */
object RemoteConfigHolder {
    @JvmField
    var provider: app.remoteconfig.RemoteConfigFetcher? = null
}
