/*
 * Shows the multiplayer room list and lets the user create, search, refresh and open rooms. The
 * view model loads the player and then the rooms; this activity supplies the menu and recycler
 * adapter. It receives NewMultiplayerRoomRequest events from the default EventBus only between
 * onStart and onStop. Creating a room sends a map built from the player and the request to a
 * callable, with the result routed to CreateRoomListener. Opening a room starts
 * MultiplayerRoomActivity for request code 500, and an OK return shows its message, clears the
 * search and reloads the player, which then reloads the rooms.
 */
package com.velrobex.game2048.ui.multiplayer.multiplayerlobby

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.SearchView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.MultiplayerRoomAdapter
import app.ui.base.BaseActivity
import app.binding.FragmentMultiplayerLobbyBinding
import app.hilt.fragment.RoomDialogView
import functions.EventBusHelper
import services.GameServices as GameServicesProvider
import app.injection.HiltBaseActivity
import lobby.CreateRoomListener
import fe.LobbySearchListener
import lobby.MultiplayerLobbyView
import timber.log.Timber
import app.util.helpers.AppUtils
import roomlist.MultiplayerRoomAdapterListener
import account.SignOutCallback as SignOutState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.joanzapata.iconify.IconDrawable
import com.joanzapata.iconify.fonts.MaterialIcons
import com.velrobex.game2048.R
import com.velrobex.game2048.data.model.MultiplayerGameMode
import com.velrobex.game2048.data.model.MultiplayerRoom
import com.velrobex.game2048.data.model.MultiplayerRoomPlayer
import com.velrobex.game2048.data.model.NewMultiplayerRoomRequest
import com.velrobex.game2048.ui.multiplayer.multiplayerroom.MultiplayerRoomActivity
import java.util.ArrayList
import java.util.HashMap

class MultiplayerLobbyActivity: HiltBaseActivity<FragmentMultiplayerLobbyBinding, MultiplayerLobbyViewModel>(2),
    MultiplayerLobbyView {

    /**
     * Null until onCreateOptionsMenu runs; onActivityResult and setMenuItemsEnabled check it
     * before touching menu items.
     */
    var optionsMenu: Menu? = null
    /**
     * Starts with an empty list; onCreate attaches its listener and binds it to the recycler view.
     */
    val roomAdapter: MultiplayerRoomAdapter = MultiplayerRoomAdapter(ArrayList<Any>())

    override fun getScreenName() = "MultiplayerLobbyActivity"

    override fun getBindingVariable() = 1
    override fun getLayoutId(): Int {
            return R.layout.activity_multiplayer_lobby
        }

    val viewModel: MultiplayerLobbyViewModel by viewModels()

    override fun createViewModel() = viewModel

    override fun signOut(signOutState: SignOutState?) {
        // Passes null to the base class whatever state was given.
        super.signOut(null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only code 500, the one openRoom uses, is handled, and only on RESULT_OK; the result data
        // is required to be non-null then.
        if (requestCode == 500) {
            if (resultCode == Activity.RESULT_OK) {
                val message = data!!.getStringExtra("MESSAGE")
                // A null or empty MESSAGE extra shows no toast.
                if (message != null && message != "") {
                    showToast(message)
                }
                if (optionsMenu != null) {
                    clearSearchView()
                }
                // Reloading the player also reloads the rooms once the player arrives.
                viewModel.loadCurrentPlayer()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigator = this
        BaseActivity.logScreenView(this, "Multiplayer Lobby Screen")
        val actionBar = supportActionBar
        actionBar?.setTitle(R.string.game_lobby)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        // The load is asynchronous, so the recycler setup below completes before its results
        // arrive.
        viewModel.loadCurrentPlayer()

        binding?.recyclerViewGames?.layoutManager = LinearLayoutManager(this)
        roomAdapter.listener = MultiplayerRoomAdapterListener(this)

        binding?.recyclerViewGames?.adapter = roomAdapter
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val menuInflater = menuInflater
        menuInflater.inflate(R.menu.menu_multiplayer_lobby, menu)
        // Each item gets a white, action-bar-sized Material icon.
        menu.findItem(R.id.action_add).icon = IconDrawable(this, MaterialIcons.md_add)
            .colorRes(android.R.color.white)
            .actionBarSize()
        menu.findItem(R.id.action_refresh).icon = IconDrawable(this, MaterialIcons.md_refresh)
            .colorRes(android.R.color.white)
            .actionBarSize()
        val searchItem = menu.findItem(R.id.action_search)
        searchItem.icon = IconDrawable(this, MaterialIcons.md_search)
            .colorRes(android.R.color.white).actionBarSize()
        val searchView = searchItem.actionView as SearchView
        searchView.setOnQueryTextListener(LobbySearchListener(this, searchView))
        // Stored last so that menu helpers can reach the search, add and refresh items from now
        // on.
        optionsMenu = menu
        return true
    }

    /**
     * Delivered only while this activity is registered, from onStart to onStop.
     */
    @Subscribe
    fun onEvent(roomCreateRequest: NewMultiplayerRoomRequest) {
        val model = viewModel
        val lobbyView = model.navigator
        (lobbyView!! as BaseActivity<*, *>).showProgressDialog()
        val context = (model.dataManager as GameServicesProvider).context
        val currentPlayer = model.currentPlayer
        val callback = CreateRoomListener(model)
        if (AppUtils.isNetworkConnected(context)) {
            val helper = EventBusHelper.getInstance()
            // The map starts with the player's fields from parseToMap, then adds roomName,
            // maxPlayerCount, gameMode as a hash map and roomPassword when it is non-empty.
            val map = HashMap<String, Any?>(MultiplayerRoomPlayer.parseToMap(currentPlayer))
            map["roomName"] = roomCreateRequest.roomName
            map["maxPlayerCount"] = roomCreateRequest.maxPlayerCount
            val roomPassword = roomCreateRequest.roomPassword
            if (roomPassword != null && roomPassword != "") {
                map["roomPassword"] = roomCreateRequest.roomPassword
            }
            map["gameMode"] = roomCreateRequest.gameMode.toHashMap()
            // continueWith reduces the callable's result to its data, and the completion listener
            // hands that task and the context to CreateRoomListener.
            helper.getCallable(android.support.v4.media.a_2.a(2))
                .call(map)
                .continueWith { task -> task.result?.data }
                .addOnCompleteListener { task -> callback.onComplete(context, task) }
        } else {
            // Offline, no call is made and the listener receives the network error text.
            callback.onError(context.getString(R.string.network_error_operation_failed))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The add item opens the new-room dialog, search is left to its action view, and refresh
        // reloads the rooms with the progress flags set.
        if (item.itemId == R.id.action_add) {
            val fragmentManager = supportFragmentManager
            viewModel
            val gameModes = MultiplayerGameMode.GameMode.allGameMode()
            try {
                val transaction = fragmentManager.beginTransaction()
                // The tag check keeps repeated taps from stacking a second dialog.
                if (fragmentManager.findFragmentByTag("NewMultiplayerRoomDialogFragment") != null) {
                    Timber.d("NewMultiplayerRoomDialogFragment is already shown")
                } else {
                    transaction.addToBackStack(null)
                    val puzzleGameListDialogFragment = RoomDialogView()
                    val bundle = Bundle()
                    // The dialog receives every game mode as a string list under GAME_MODE_LIST.
                    bundle.putStringArrayList("GAME_MODE_LIST",
                        MultiplayerGameMode.GameMode.convertToStringArrayList(gameModes))
                    puzzleGameListDialogFragment.arguments = bundle
                    puzzleGameListDialogFragment.show(transaction, "NewMultiplayerRoomDialogFragment")
                }
            } catch (e: IllegalStateException) {
                // Any IllegalStateException, as from a fragment transaction after state is saved,
                // is printed, and the tap still counts as handled.
                e.printStackTrace()
            }
            return true
        }
        if (item.itemId == R.id.action_search) {
            return true
        }
        if (item.itemId == R.id.action_refresh) {
            viewModel.loadRooms(true)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // The check prevents a second registration, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onStop()
    }

    fun clearSearchView() {
        // Clears the query without submitting it and collapses the view; the menu must already
        // exist.
        val searchView = optionsMenu!!.findItem(R.id.action_search).actionView as SearchView
        searchView.setQuery("", false)
        searchView.isIconified = true
    }

    fun openRoom(room: MultiplayerRoom, currentPlayerId: String) {
        clearSearchView()
        activityIsStartingActivity = true
        // 500 ties this launch to the result handling in onActivityResult.
        val requestCode: Int? = 500
        val intent = Intent(this,
            MultiplayerRoomActivity::class.java)

        intent.putExtra("MULTIPLAYER_ROOM", room)
        intent.putExtra("CURRENT_PLAYER_ID", currentPlayerId)
        if (requestCode != null) {
            startActivityForResult(intent, requestCode)
        } else {
            startActivity(intent)
        }
    }

    fun setMenuItemsEnabled(isEnabled: Boolean) {
        // Before the menu exists this does nothing; otherwise all three items take the given state
        // and the search is cleared.
        if (optionsMenu != null) {
            optionsMenu!!.findItem(R.id.action_add).isEnabled = isEnabled
            optionsMenu!!.findItem(R.id.action_refresh).isEnabled = isEnabled
            optionsMenu!!.findItem(R.id.action_search).isEnabled = isEnabled
            clearSearchView()
        }
    }
}
