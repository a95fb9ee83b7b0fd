/*
 * Filters the lobby's room list as the search text changes and hides the keyboard when a query is
 * submitted.
 */
package fe

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.SearchView
import com.velrobex.game2048.data.model.MultiplayerRoom
import com.velrobex.game2048.ui.multiplayer.multiplayerlobby.MultiplayerLobbyActivity

class LobbySearchListener(val activity: MultiplayerLobbyActivity, val searchView: SearchView) : SearchView.OnQueryTextListener {
    override fun onQueryTextChange(newText: String): Boolean {
        val viewModel = activity.createViewModel()
        val list = viewModel.rooms
        if (list != null) {
            // Cleared text passes the current rooms back to setRooms unfiltered.
            if (newText == "") {
                viewModel.setRooms(viewModel.rooms)
            } else {
                if (viewModel.rooms!!.size > 0) {
                    viewModel.setRooms(MultiplayerRoom.filter(newText, viewModel.rooms))
                }
            }
        }
        // Returning false lets SearchView apply its default handling as well.
        return false
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        val systemService = activity.getSystemService(Context.INPUT_METHOD_SERVICE)
        val inputMethodManager = systemService as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(searchView.getWindowToken(), 0)
        // Returning true marks the submit as handled by this listener.
        return true
    }
}
