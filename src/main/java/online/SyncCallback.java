package online;

/** The outcome of a puzzle-record sync. */
public interface SyncCallback {
    void onSyncError();

    void onSyncSuccess();
}
