/*
 * Keeps one HomeSyncCallback reference in a final field for later use.
 */
package app.ui.home;

public final class SyncCallbackHolder {
    public final HomeSyncCallback callback;

    public SyncCallbackHolder(HomeSyncCallback callback) {
        this.callback = callback;
    }
}
