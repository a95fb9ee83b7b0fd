package app.listener

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.callback.LobbyListener

/**
 * Kind 13: a pull to refresh, handed to the binding with the source id.
 */
class ListenerCallback(val target: Any, val sourceId: Int, val kind: Int) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        if (kind == 13) {
            (target as LobbyListener).onRefresh(sourceId)
        }
    }
}
