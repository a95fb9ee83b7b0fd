/*
 * Holds one process-wide SettingsStore, made when the class loads, whose settings field callers
 * can replace.
 */
package store;

import settings.AppSettings;

/**
 * The app's settings in memory.
 */
public final class SettingsStore {
    private static final SettingsStore INSTANCE = new SettingsStore();
    public AppSettings settings = new AppSettings();

    public static SettingsStore getInstance() {
        return INSTANCE;
    }
}
