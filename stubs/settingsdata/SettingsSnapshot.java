// Stand-in for Crashlytics' Settings: settings as loaded, with the time they expire.
package settingsdata;

public final class SettingsSnapshot {
    public final long expiresAtMillis;

    public SettingsSnapshot(long expiresAtMillis) {
        this.expiresAtMillis = expiresAtMillis;
    }
}
