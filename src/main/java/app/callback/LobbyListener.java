package app.callback;

/**
 * The lobby binding's pull-to-refresh.
 */
public interface LobbyListener {
    void onRefresh(int sourceId);
}
