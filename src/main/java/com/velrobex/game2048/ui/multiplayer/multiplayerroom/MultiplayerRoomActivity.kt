/*
 * Shows a multiplayer room while players gather and drives its lifecycle. onCreate reads the room
 * and player id from the intent and checks sign-in. It then hands the room to the view model and
 * subscribes to the room's database node through RoomSnapshotListener and the view model's
 * roomListener. The view model calls back here to refresh the toolbar, to finish, or to start the
 * race screen with request code 501. onActivityResult handles that race result, and
 * finishWithMessage returns RESULT_OK with an optional MESSAGE extra to the caller. Back presses
 * leave only after a confirmation that calls exitRoom.
 */
package com.velrobex.game2048.ui.multiplayer.multiplayerroom

import app.multiplayer.ui.MultiplayerRoomAdapter
import app.ui.base.BaseActivity
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.joanzapata.iconify.IconDrawable
import com.joanzapata.iconify.fonts.MaterialIcons
import com.velrobex.game2048.R
import com.velrobex.game2048.data.local.ListenerAttacher as RoomListenerAttacher
import com.velrobex.game2048.data.local.RoomSnapshotListener
import com.velrobex.game2048.data.model.MultiplayerRoom
import app.binding.MultiplayerRoomBindingBase as ActivityMultiplayerRoomBinding
import app.multiplayer.ui.MultiplayerRoomItemListener
import app.injection.HiltBaseActivity
import room.RoomView
import services.GameServices
import account.SignOutCallback as SignOutListener

/**
 * Implements RoomView so the view model can report errors through onError.
 */
class MultiplayerRoomActivity : HiltBaseActivity<ActivityMultiplayerRoomBinding, MultiplayerRoomViewModel>(3),
    RoomView {

    override fun getScreenName() = "MultiplayerRoomActivity"


    override fun getBindingVariable() = 1
    override fun getLayoutId() = R.layout.activity_multiplayer_room

    /**
     * Created lazily by viewModels(); createViewModel returns the same instance, so the base class
     * and this activity share one view model.
     */
    val viewModel: MultiplayerRoomViewModel by viewModels()

    override fun createViewModel() = viewModel

    /**
     * Set to true by MultiplayerRoomViewModel.updateRoom just before it launches the race screen.
     */
    var isRaceStarting = false

    /**
     * Starts with an empty list and is attached to rankList at the end of onCreate.
     */
    private val adapter = MultiplayerRoomAdapter(ArrayList())

    companion object {
        const val NO_VALUE = 0
    }

    override fun signOut(listener: SignOutListener?) {
        super<HiltBaseActivity>.signOut(null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 501 is the request code updateRoom uses for the race screen, so only an OK result from
        // that screen is handled; other codes or a cancel are ignored.
        if (requestCode == 501 && resultCode == Activity.RESULT_OK) {
            data!!.extras!!.run {
                //Manually finish this activity if intended
                val directToLobby =
                    getBoolean("DIRECT_TO_LOBBY", false)
                val message =
                    data.getStringExtra("MESSAGE")
                // With DIRECT_TO_LOBBY set, the message is passed on to the lobby and this screen
                // finishes; the toast below still shows whenever the message is non-empty.
                if (directToLobby) {
                    finishWithMessage(message)
                }
                if (!message.isNullOrEmpty()) {
                    showToast(message)
                }
            }
        }
    }

    override fun onBackPressed() {
        // Leaders get their own warning. Confirming calls exitRoom, which first removes the room
        // listener.
        AlertDialog.Builder(currentActivity!!).apply {
            setTitle(R.string.dialog_multiplayer_room_exit_room_prompt)
            setMessage(
                if (viewModel.room!!.leaderId == viewModel.playerId)
                    R.string.dialog_multiplayer_room_exit_room_leader_message
                else R.string.dialog_multiplayer_room_exit_room_message
            )
            setPositiveButton(R.string.yes) { _, _ -> viewModel.exitRoom() }
            setNegativeButton(R.string.no, null)
        }.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first: updateRoom and exitRoom cast navigator with !!, and both can run
        // further down in this method.
        viewModel.navigator = this
        BaseActivity.logScreenView(this, "Multiplayer Room Screen")
        //Retrieve room and playerId
        val bundle = intent
        // A missing extra gives null, but an extra of another type would throw on this cast.
        val room: MultiplayerRoom? =
            bundle.getSerializableExtra("MULTIPLAYER_ROOM") as MultiplayerRoom?
        val playerId = bundle.getStringExtra("CURRENT_PLAYER_ID")

        // With room or player missing, exitRoom skips the cloud call and leaves; the error text is
        // then set as the result message.
        if (room == null || playerId == null) {
            viewModel.exitRoom()
            finishWithMessage(currentActivity!!.getString(R.string.error_592))
        } else {
            updateToolbar(room)
            supportActionBar!!.setHomeButtonEnabled(true)

            viewModel.playerId = playerId
            //Make sure user still signed in
            val ds = (viewModel.dataManager as GameServices)
            // When signed out, the error goes through onError, loading and refreshing are cleared,
            // and no room listener is attached.
            if (!ds.isSignedIn) {
                (viewModel.navigator as RoomView?)?.onError(
                    viewModel.getString(R.string.sign_in_required_dialog_title)
                )
                viewModel.setLoading(false)
                viewModel.setRefreshing(false)
            } else {
                viewModel.isStarting.set(false)
                // The player leads when the room's leaderId equals the id passed in the intent.
                val leader = room.leaderId == playerId
                viewModel.isLeader.set(leader)

                //Update view
                viewModel.updateRoom(room)
                // Loading is set after updateRoom has filled the view; refreshing is turned off.
                viewModel.setLoading(true)
                viewModel.setRefreshing(false)

                //Start listening to room
                val roomId = room.roomId
                val context = ds.context
                val roomListener = viewModel.roomListener
                // The view model outlives a recreated activity, so any listener from an earlier
                // onCreate is removed before roomPair is replaced, and one room never has two
                // listeners.
                viewModel.stopRoomListening()
                // An empty room id is reported through roomListener and leaves roomPair null, so
                // stopRoomListening then does nothing.
                viewModel.roomPair = if (roomId == "") {
                    roomListener.onError(context.getString(R.string.error_592))
                    null
                } else {
                    val roomRef = FirebaseDatabase.getInstance().reference
                        .child("multiplayerMode").child("rooms").child(roomId)
                    // keepSynced(true) has the database client keep this node's local copy up to
                    // date.
                    roomRef.keepSynced(true)
                    val snapshotListener =
                        RoomSnapshotListener(roomId, roomListener, context)
                    // The room listener is attached once the mock write completes
                    val mockRef = FirebaseDatabase.getInstance().reference
                        .child("multiplayerMode").child("mock")
                    mockRef.setValue("mock", RoomListenerAttacher(roomRef, snapshotListener))

                    // Stored so stopRoomListening can remove this exact listener from this exact
                    // reference.
                    Pair<DatabaseReference, ValueEventListener>(roomRef, snapshotListener)
                }
            }
        }

        //Set up the player list
        binding?.rankList?.layoutManager = LinearLayoutManager(this)
        adapter.listener = object : MultiplayerRoomItemListener {}
        binding?.rankList?.adapter = adapter
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_multiplayer_room, menu)
        val actionInfoItem = menu.findItem(R.id.action_info)
        val colorRes = android.R.color.white
        // The info icon is a white Material icon sized for the action bar.
        actionInfoItem.setIcon(
            IconDrawable(this, MaterialIcons.md_info_outline)
                .colorRes(colorRes)
                .actionBarSize()
        )
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.action_info) {
            val viewModel = viewModel
            // navigator is this activity once onCreate has set it, so the cast yields this
            // screen's own current activity.
            val currentActivity = (viewModel.navigator!! as MultiplayerRoomActivity).currentActivity
            val room = viewModel.room
            // For example: "Room name: A", a blank line, "Game mode: B", then the board-size and
            // target-score lines. A null room prints "null" in these places.
            val infoMessage = String.format(
                "%s\n\n%s\n%s\n%s", "${currentActivity!!.getString(R.string.room_name)}" +
                        ": ${room?.roomName}",
                "${currentActivity.getString(R.string.game_mode)}" + ": ${room?.gameMode?.getGameModeName(currentActivity)}",
                room?.gameMode?.getFormattedBoardSizeString(currentActivity),
                room?.gameMode?.getFormattedTargetScoreString(currentActivity)
            )

            val builder =
                AlertDialog.Builder(currentActivity)
            builder.setTitle(R.string.multiplayer_room_information)
            builder.setMessage(infoMessage)
            builder.setNegativeButton(R.string.ok, null)

            builder.show()


            return true
        }


        // Any other item, such as home, is left to the base class.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Returns to the lobby with an optional message
     */
    override fun finishWithMessage(message: String?) {
        // With a null message no MESSAGE extra is added, yet the result is still RESULT_OK, so the
        // caller must allow for a missing message.
        val data = Intent().apply {
            if (message != null) {
                putExtra("MESSAGE", message)
            }
        }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    /**
     * Called from onCreate and from every updateRoom, so the title and subtitle follow the latest
     * room.
     */
    fun updateToolbar(room: MultiplayerRoom) {
        supportActionBar!!.apply {
            title = room.roomName
        }

        supportActionBar!!.apply {
            subtitle = room.gameMode.getGameModeWithInfoString(currentActivity)
        }
    }



    override fun onError(message: String) {
        // Also closes the progress dialog that exitRoom opens before the cloud call.
        dismissProgressDialog()
        showToast(message)
    }
}
