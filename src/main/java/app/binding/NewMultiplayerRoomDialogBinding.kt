/*
 * Binds the new multiplayer room dialog's views to a NewMultiplayerRoomViewModel. Thirteen
 * observable fields of the model are watched through registration slots 0 to 12, and each slot
 * owns one bit in mDirtyFlags. A field change, a new view model or the first bind sets bits under
 * the object lock and asks for a rebind. executeBindings then reads only the fields whose bits are
 * set and pushes their values into the text fields, the spinners and the visibility of two
 * containers. Input flows back through text watchers, spinner callbacks that write indexes into
 * the model, and two click sources that either dismiss the dialog or build and post a room
 * request.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import app.adapters.SpinnerBindings
import app.adapters.ViewBindings
import app.ui.base.BaseFragment
import app.ui.base.BaseViewModel
import app.callback.PositionClickCallback
import app.callback.PositionClickListener
import org.greenrobot.eventbus.EventBus
import app.hilt.fragment.Game2048AppDialogThemeFragment
import app.hilt.fragment.GameModeValueMap
import app.hilt.fragment.RoomDialogView
import app.support.ListenerCallback
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.joanzapata.iconify.widget.IconTextView
import com.velrobex.game2048.R
import com.velrobex.game2048.data.model.MultiplayerGameMode
import com.velrobex.game2048.data.model.NewMultiplayerRoomRequest
import com.velrobex.game2048.ui.multiplayer.multiplayerlobby.dialogfragment.NewMultiplayerRoomViewModel

/**
 * Hands the base class eleven views picked by slot from the bindings array; the views in slots 0,
 * 1, 2, 3, 5 and 10 are taken in init instead.
 */
class NewMultiplayerRoomDialogBinding private constructor(
    root: View,
    bindings: Array<Any?>
) : SettingsBinding(
    root,
    bindings[13] as IconTextView,
    bindings[14] as IconTextView,
    bindings[17] as LinearLayout,
    bindings[7] as LinearLayout,
    bindings[4] as Spinner,
    bindings[6] as Spinner,
    bindings[9] as Spinner,
    bindings[8] as TextView,
    bindings[12] as Spinner,
    bindings[11] as TextView,
    bindings[15] as TextInputLayout
), PositionClickCallback, ListenerCallback.Target {

    /**
     * Collects 19 view slots from root, with ID_INDEX_MAP placing four view ids at slots 15 to 18,
     * then delegates to the private constructor.
     */
    constructor(root: View) : this(root, mapBindings(root, 19, ID_INDEX_MAP))

    /**
     * Attached as the room name field's text watcher during the first bind; each of the five
     * inverse listeners gets its own number, 0 to 4.
     */
    val roomNameTextFieldandroidTextAttrChanged = NewMultiplayerRoomInverseListener(this, 0)

    /**
     * Attached as the password field's text watcher during the first bind.
     */
    val passwordTextFieldandroidTextAttrChanged = NewMultiplayerRoomInverseListener(this, 1)

    /**
     * Passed as the third argument of the item-selected listener on the rightGroup spinner.
     */
    val passwordSeparatorandroidVisibilityAttrChanged =
        NewMultiplayerRoomInverseListener(this, 2)

    /**
     * Passed as the third argument of the item-selected listener on the separatorTop spinner.
     */
    val gameModeSpinnerandroidVisibilityAttrChanged =
        NewMultiplayerRoomInverseListener(this, 3)

    /**
     * Passed as the third argument of the item-selected listener on the separatorBottom spinner.
     */
    val playerCountSeparatorandroidVisibilityAttrChanged =
        NewMultiplayerRoomInverseListener(this, 4)

    // Bits 0..12 mark the observed view-model fields, 0x2000 the view model itself, 0x4000 the initial bind.
    var mDirtyFlags: Long = -1L

    @JvmField val roomNameEditText: TextInputEditText
    val passwordContainer: LinearLayout
    @JvmField val passwordEditText: TextInputEditText
    val gameModeLabel: TextView
    val playersLabel: TextView
    /**
     * The four spinner callbacks and two click listeners are built in init with source ids that
     * onItemSelected (1 to 4) and onPositionClick (5 and 6) switch on.
     */
    val playerCountCallback: ListenerCallback
    val cancelClickListener: PositionClickListener
    val boardSizeCallback: ListenerCallback
    val doneClickListener: PositionClickListener
    val targetScoreCallback: ListenerCallback
    val gameModeCallback: ListenerCallback

    init {
        // Clears the tag of each view taken from bindings, including the root RelativeLayout in
        // slot 0.
        this.titleIcon.tag = null
        (this.headerPanel as IconTextView).tag = null
        (this.bottomPanel as LinearLayout).tag = null
        (bindings[0] as RelativeLayout).tag = null
        this.roomNameEditText = bindings[1] as TextInputEditText
        this.roomNameEditText.tag = null
        // This container is shown or hidden from the model's targetScoreVisible field.
        this.passwordContainer = bindings[10] as LinearLayout
        this.passwordContainer.tag = null
        this.passwordEditText = bindings[2] as TextInputEditText
        this.passwordEditText.tag = null
        this.gameModeLabel = bindings[3] as TextView
        this.gameModeLabel.tag = null
        this.playersLabel = bindings[5] as TextView
        this.playersLabel.tag = null
        (this.leftGroup as Spinner).tag = null
        (this.rightGroup as Spinner).tag = null
        (this.separatorTop as Spinner).tag = null
        this.firstLabel.tag = null
        (this.separatorBottom as Spinner).tag = null
        this.secondLabel.tag = null
        // Stores this binding on the root view under R.id.dataBinding so it can be read back from
        // the view.
        root.setTag(R.id.dataBinding, this)
        // The ids 2, 3, 4 and 1 given to the spinner callbacks are the ones onItemSelected treats
        // as player count, board size, target score and game mode.
        this.playerCountCallback = ListenerCallback(this, 2, 12)
        this.cancelClickListener = PositionClickListener(this, 5, 0)
        this.boardSizeCallback = ListenerCallback(this, 3, 12)
        this.doneClickListener = PositionClickListener(this, 6, 0)
        this.targetScoreCallback = ListenerCallback(this, 4, 12)
        this.gameModeCallback = ListenerCallback(this, 1, 12)
        // Replaces the -1 start value with only the initial-bind bit 0x4000. Every field mask in
        // executeBindings includes 0x4000, so the first pass reads all thirteen fields and also
        // runs the one-time listener wiring.
        synchronized(this) {
            this.mDirtyFlags = 16384
        }
        // Asks for the first executeBindings pass.
        requestRebind()
    }

    /**
     * Each onChange method handles one registration slot. Only a fieldId of 0 sets the slot's bit
     * and returns true; any other id returns false and leaves the flags alone. This one serves
     * slot 5, the model's targetScoreVisible field, with bit 32.
     */
    fun onChangePasswordVisible(position: Int): Boolean {
        if (position != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 32
        }
        return true
    }

    /**
     * Serves slot 6, the model's boardSizeVisible field, with bit 64.
     */
    fun onChangePlayersVisible(position: Int): Boolean {
        if (position != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 64
        }
        return true
    }

    /**
     * Serves slot 9, the model's gameModeOptions list, with bit 512.
     */
    fun onChangeGameModeOptions(position: Int): Boolean {
        if (position != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 512
        }
        return true
    }

    /**
     * Serves slot 4, the model's playerCountOptions list, with bit 16.
     */
    fun onChangePlayerCountOptions(position: Int): Boolean {
        if (position != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 16
        }
        return true
    }

    /**
     * Serves slot 1, the model's boardSizeOptions list, with bit 2.
     */
    fun onChangeBoardSizeOptions(position: Int): Boolean {
        if (position != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 2
        }
        return true
    }

    /**
     * Serves slot 7, the model's targetScoreOptions list, with bit 128.
     */
    fun onChangeGameModeSelection(position: Int): Boolean {
        if (position != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 128
        }
        return true
    }

    /**
     * Serves slot 12, the model's playerCountIndex, with bit 4096.
     */
    fun onChangePlayerCountSelection(position: Int): Boolean {
        if (position != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 4096
        }
        return true
    }

    /**
     * Serves slot 3, the model's boardSizeIndex, with bit 8.
     */
    fun onChangeBoardSizeSelection(position: Int): Boolean {
        if (position != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 8
        }
        return true
    }

    /**
     * Serves slot 10, the model's targetScoreIndex, with bit 1024.
     */
    fun onChangeTargetScoreSelection(position: Int): Boolean {
        if (position != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 1024
        }
        return true
    }

    /**
     * Serves slot 11, the model's targetScoreLabel, with bit 2048.
     */
    fun onChangeTitleText(position: Int): Boolean {
        if (position != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 2048
        }
        return true
    }

    /**
     * Serves slot 8, the model's roomName, with bit 256.
     */
    fun onChangeRoomNameText(position: Int): Boolean {
        if (position != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 256
        }
        return true
    }

    /**
     * Serves slot 2, the model's password, with bit 4.
     */
    fun onChangePasswordText(position: Int): Boolean {
        if (position != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 4
        }
        return true
    }

    /**
     * Works in two phases. First it reads each model field whose bit is set and re-registers that
     * slot. Then it writes only the views tied to those bits, so an unchanged field never touches
     * its view.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        // Takes the pending bits and clears them under the lock, so a change that arrives during
        // this pass sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val model: NewMultiplayerRoomViewModel? =
            this.settingsModel as NewMultiplayerRoomViewModel?
        var boardSizeOptions: ObservableList<*>? = null
        var playerCountOptions: ObservableList<*>? = null
        var passwordContainerVisibility = 0
        var roomName: String? = null
        var gameModeOptions: ObservableList<*>? = null
        var playerCountIndex = 0
        var boardSizeVisibility = 0
        var boardSizeIndex = 0
        var password: String? = null
        var targetScoreLabel: String? = null
        var targetScoreOptions: ObservableList<*>? = null
        var boardSizeLabel: String? = null
        var targetScoreIndex = 0
        // 0x7fff covers all thirteen field bits plus 0x2000 and 0x4000; when none of them is set,
        // no model field is read.
        if ((dirtyFlags and 0x7fffL) != 0L) {
            // Each mask is one field bit plus 0x6000, so a new view model or the first bind
            // re-reads every field. For example, after setViewModel the flags are 0x2000, and
            // 0x2000 and 0x6001 is nonzero, so boardSizeLabel is read. With a null model, labels
            // and texts stay null and indexes stay 0.
            if ((dirtyFlags and 0x6001L) != 0L) {
                val labelField = model?.boardSizeLabel
                updateRegistration(0, labelField)
                boardSizeLabel = labelField?.get()
            }
            // Only the list reference is taken here; its contents reach the spinner through
            // setEntries in the write phase.
            if ((dirtyFlags and 0x6002L) != 0L) {
                boardSizeOptions = model?.boardSizeOptions
                updateRegistration(1, boardSizeOptions)
            }
            if ((dirtyFlags and 0x6004L) != 0L) {
                val passwordField = model?.password
                updateRegistration(2, passwordField)
                password = passwordField?.get()
            }
            if ((dirtyFlags and 0x6008L) != 0L) {
                // A null model or field falls back to index 0.
                val indexField: ObservableInt? = model?.boardSizeIndex
                updateRegistration(3, indexField)
                boardSizeIndex = indexField?.get() ?: 0
            }
            if ((dirtyFlags and 0x6010L) != 0L) {
                playerCountOptions = model?.playerCountOptions
                updateRegistration(4, playerCountOptions)
            }
            // targetScoreVisible decides the password container's visibility: false or a null
            // model gives GONE, and true gives VISIBLE.
            val targetScoreVisibleFlags = dirtyFlags and 0x6020L
            if (targetScoreVisibleFlags != 0L) {
                val visibleField: ObservableBoolean? = model?.targetScoreVisible
                updateRegistration(5, visibleField)
                val visible = visibleField?.get() ?: false
                if (targetScoreVisibleFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (visible) 262144L else 131072L)
                }
                passwordContainerVisibility = if (!visible) View.GONE else View.VISIBLE
            }
            // boardSizeVisible decides bottomPanel's visibility in the same way.
            val boardSizeVisibleFlags = dirtyFlags and 0x6040L
            if (boardSizeVisibleFlags != 0L) {
                val visibleField: ObservableBoolean? = model?.boardSizeVisible
                updateRegistration(6, visibleField)
                val visible = visibleField?.get() ?: false
                if (boardSizeVisibleFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (visible) 65536L else 32768L)
                }
                boardSizeVisibility = if (!visible) View.GONE else View.VISIBLE
            }
            if ((dirtyFlags and 0x6080L) != 0L) {
                targetScoreOptions = model?.targetScoreOptions
                updateRegistration(7, targetScoreOptions)
            }
            if ((dirtyFlags and 0x6100L) != 0L) {
                val roomNameField = model?.roomName
                updateRegistration(8, roomNameField)
                roomName = roomNameField?.get()
            }
            if ((dirtyFlags and 0x6200L) != 0L) {
                gameModeOptions = model?.gameModeOptions
                updateRegistration(9, gameModeOptions)
            }
            if ((dirtyFlags and 0x6400L) != 0L) {
                val indexField: ObservableInt? = model?.targetScoreIndex
                updateRegistration(10, indexField)
                targetScoreIndex = indexField?.get() ?: 0
            }
            if ((dirtyFlags and 0x6800L) != 0L) {
                val labelField = model?.targetScoreLabel
                updateRegistration(11, labelField)
                targetScoreLabel = labelField?.get()
            }
            // 0x7000 is bit 4096 plus 0x6000, the same pattern as the other slots.
            if ((dirtyFlags and 0x7000L) != 0L) {
                val indexField: ObservableInt? = model?.playerCountIndex
                updateRegistration(12, indexField)
                playerCountIndex = indexField?.get() ?: 0
            }
        }
        // One-time wiring, run only in a pass that carries the initial-bind bit. It attaches the
        // click listeners on titleIcon (cancel, source 5) and headerPanel (done, source 6), the
        // text watchers on both edit texts, the two fixed labels and the item listeners of all
        // four spinners.
        if ((dirtyFlags and 0x4000L) != 0L) {
            this.titleIcon.setOnClickListener(cancelClickListener)
            (this.headerPanel as IconTextView).setOnClickListener(doneClickListener)
            ViewBindings.setTextWatcher(roomNameEditText, roomNameTextFieldandroidTextAttrChanged)
            ViewBindings.setTextWatcher(passwordEditText, passwordTextFieldandroidTextAttrChanged)
            // Each label is a string resource followed by a colon.
            ViewBindings.setText(
                gameModeLabel,
                gameModeLabel.resources.getString(R.string.game_mode) + ":"
            )
            ViewBindings.setText(
                playersLabel,
                playersLabel.resources.getString(R.string.players) + ":"
            )
            // The game mode spinner gets no inverse listener; the other three spinners each pass
            // one.
            SpinnerBindings.setItemSelectedListener(this.leftGroup as Spinner, gameModeCallback, null)
            SpinnerBindings.setItemSelectedListener(
                this.rightGroup as Spinner,
                playerCountCallback,
                passwordSeparatorandroidVisibilityAttrChanged
            )
            SpinnerBindings.setItemSelectedListener(
                this.separatorTop as Spinner,
                boardSizeCallback,
                gameModeSpinnerandroidVisibilityAttrChanged
            )
            SpinnerBindings.setItemSelectedListener(
                this.separatorBottom as Spinner,
                targetScoreCallback,
                playerCountSeparatorandroidVisibilityAttrChanged
            )
        }
        if ((dirtyFlags and 0x6040L) != 0L) {
            (this.bottomPanel as LinearLayout).visibility = boardSizeVisibility
        }
        if ((dirtyFlags and 0x6100L) != 0L) {
            ViewBindings.setText(roomNameEditText, roomName)
        }
        if ((dirtyFlags and 0x6020L) != 0L) {
            passwordContainer.visibility = passwordContainerVisibility
        }
        if ((dirtyFlags and 0x6004L) != 0L) {
            ViewBindings.setText(passwordEditText, password)
        }
        if ((dirtyFlags and 0x6200L) != 0L) {
            ViewBindings.setEntries(this.leftGroup as Spinner, gameModeOptions)
        }
        // Entries are written before the matching selection below, so the index is applied to the
        // current list.
        if ((dirtyFlags and 0x6010L) != 0L) {
            ViewBindings.setEntries(this.rightGroup as Spinner, playerCountOptions)
        }
        // setSelection runs only when the spinner shows a different position. This keeps a
        // selection that came from the user, and was written to the model, from being set again
        // when the model change brings it back here.
        if ((dirtyFlags and 0x7000L) != 0L) {
            val view: AdapterView<*> = this.rightGroup as Spinner
            if (view.selectedItemPosition != playerCountIndex) {
                view.setSelection(playerCountIndex)
            }
        }
        // The new board size entries go in before the board size index is applied.
        if ((dirtyFlags and 0x6002L) != 0L) {
            ViewBindings.setEntries(this.separatorTop as Spinner, boardSizeOptions)
        }
        // Same guard as the player count spinner, driven by boardSizeIndex.
        if ((dirtyFlags and 0x6008L) != 0L) {
            val view: AdapterView<*> = this.separatorTop as Spinner
            if (view.selectedItemPosition != boardSizeIndex) {
                view.setSelection(boardSizeIndex)
            }
        }
        if ((dirtyFlags and 0x6001L) != 0L) {
            ViewBindings.setText(this.firstLabel, boardSizeLabel)
        }
        // The new target score entries go in before the target score index is applied.
        if ((dirtyFlags and 0x6080L) != 0L) {
            ViewBindings.setEntries(this.separatorBottom as Spinner, targetScoreOptions)
        }
        // Same guard, driven by targetScoreIndex.
        if ((dirtyFlags and 0x6400L) != 0L) {
            val view: AdapterView<*> = this.separatorBottom as Spinner
            if (view.selectedItemPosition != targetScoreIndex) {
                view.setSelection(targetScoreIndex)
            }
        }
        if ((dirtyFlags and 0x6800L) != 0L) {
            ViewBindings.setText(this.secondLabel, targetScoreLabel)
        }
    }

    /**
     * True while any bit is set, including bits raised after the last executeBindings took its
     * snapshot.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Routes a change from a registration slot to the handler that owns that slot's bit. Slot 0
     * (boardSizeLabel, bit 1) is handled inline with the same fieldId 0 rule, and unknown slots
     * return false.
     */
    override fun onFieldChange(position: Int, fieldId: Int, obj: Any?): Boolean {
        return when (position) {
            0 -> {
                var changed = false
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = mDirtyFlags or 1
                        changed = true
                    }
                }
                changed
            }
            1 -> onChangeBoardSizeOptions(fieldId)
            2 -> onChangePasswordText(fieldId)
            3 -> onChangeBoardSizeSelection(fieldId)
            4 -> onChangePlayerCountOptions(fieldId)
            5 -> onChangePasswordVisible(fieldId)
            6 -> onChangePlayersVisible(fieldId)
            7 -> onChangeGameModeSelection(fieldId)
            8 -> onChangeRoomNameText(fieldId)
            9 -> onChangeGameModeOptions(fieldId)
            10 -> onChangeTargetScoreSelection(fieldId)
            11 -> onChangeTitleText(fieldId)
            12 -> onChangePlayerCountSelection(fieldId)
            else -> false
        }
    }

    // Source 5 is the cancel button, source 6 the done button.
    override fun onPositionClick(sourceId: Int) {
        // Any source other than 5 and 6 does nothing.
        if (sourceId != 5) {
            if (sourceId == 6) {
                // Done: with no view model, nothing happens and the dialog stays open.
                val model = this.settingsModel as NewMultiplayerRoomViewModel?
                if (model != null) {
                    val room: String? = model.roomName.get()
                    var request: NewMultiplayerRoomRequest? = null
                    // Every char at or below ' ' is trimmed, so a name of "  " becomes "" and
                    // leads to the name-invalid message, with the dialog left open.
                    if (room != null && room.trim { it <= ' ' } != "") {
                        // A null password is sent as an empty string.
                        val password: String = model.password.get() ?: ""
                        // The player count is the value at playerCountIndex in the mode's
                        // available player range; with no game mode it is 0.
                        val playerCount: Int =
                            model.gameMode?.availablePlayerRange()?.get(model.playerCountIndex.get()) ?: 0
                        val rawProperties =
                            model.gameMode?.availableRawGameProperties() ?: emptyMap()
                        // Only race mode produces a request; any other mode, or no mode, posts the
                        // game-mode-invalid message.
                        if (model.gameMode == MultiplayerGameMode.GameMode.RACEMODE) {
                            var raceMode: MultiplayerGameMode? = null
                            try {
                                var boardSize: Int? = null
                                var targetScore: Int? = null
                                // Each entry pairs a property key with a selected index, which is
                                // looked up in that key's raw property list. For example,
                                // BOARDSIZE with index 1 takes the second board size in the list.
                                // Other keys are ignored. A key missing from the raw properties,
                                // an index out of range or a non-Int value throws into the catch
                                // below.
                                for (entry in GameModeValueMap(model).entries) {
                                    val key = entry.key as MultiplayerGameMode.GameModePropertyKey
                                    val index = (entry.value as Number).toInt()
                                    when (key) {
                                        MultiplayerGameMode.GameModePropertyKey.BOARDSIZE ->
                                            boardSize = (rawProperties[key]!! as List<*>)[index] as Int
                                        MultiplayerGameMode.GameModePropertyKey.TARGETSCORE ->
                                            targetScore = (rawProperties[key]!! as List<*>)[index] as Int
                                        else -> {}
                                    }
                                }
                                val generated: MultiplayerGameMode =
                                    MultiplayerGameMode.generateRaceModeObject(boardSize, targetScore)
                                raceMode = generated
                            } catch (exception: Exception) {
                                // A failure while building the race mode shows the
                                // game-mode-invalid message and leaves raceMode null, so no
                                // request is built.
                                val view = model.navigator as RoomDialogView?
                                if (view != null) {
                                    val message = model.getString(R.string.multiplayer_room_game_mode_invalid)
                                    (view as BaseFragment<*, *>).postMessageQuietly(message)
                                }
                            }
                            if (raceMode != null) {
                                request = NewMultiplayerRoomRequest.generateObject(
                                    room,
                                    password,
                                    playerCount,
                                    raceMode
                                )
                            }
                        } else {
                            val view = model.navigator as RoomDialogView?
                            if (view != null) {
                                val message = model.getString(R.string.multiplayer_room_game_mode_invalid)
                                (view as BaseFragment<*, *>).postMessageQuietly(message)
                            }
                        }
                    } else {
                        val view = model.navigator as RoomDialogView?
                        if (view != null) {
                            val message = model.getString(R.string.multiplayer_room_name_invalid)
                            (view as BaseFragment<*, *>).postMessageQuietly(message)
                        }
                    }
                    // A finished request is posted on the default EventBus and the dialog is then
                    // dismissed; every failed path above leaves the dialog open.
                    if (request != null) {
                        EventBus.getDefault().post(request)
                        val view = model.navigator as RoomDialogView?
                        if (view != null) {
                            (view as Game2048AppDialogThemeFragment).dismiss(false, false)
                        }
                    }
                }
            }
        } else {
            // Cancel dismisses the dialog without building anything; with no view model it does
            // nothing.
            val model: NewMultiplayerRoomViewModel? = this.settingsModel as NewMultiplayerRoomViewModel?
            if (model != null) {
                val view = model.navigator as RoomDialogView?
                if (view != null) {
                    (view as Game2048AppDialogThemeFragment).dismiss(false, false)
                }
            }
        }
    }

    /**
     * A spinner selection: 1 the game mode (its pickers are rebuilt), 2 the player count, 3 the
     * board size, 4 the target score.
     */
    override fun onItemSelected(sourceId: Int, position: Int) {
        // Without a view model the selection is ignored.
        val model = this.settingsModel as NewMultiplayerRoomViewModel? ?: return
        when (sourceId) {
            // The option at position is matched by its string form against the GameMode constant
            // names. A position beyond the list passes null to updateGameMode, while text that
            // names no constant makes valueOf throw IllegalArgumentException.
            1 -> model.updateGameMode(model.gameModeOptions.getOrNull(position)?.let {
                MultiplayerGameMode.GameMode.valueOf(it.toString())
            })
            // Writing the index to the model triggers slot 12, and executeBindings then finds the
            // spinner already at that position.
            2 -> model.playerCountIndex.set(position)
            3 -> model.boardSizeIndex.set(position)
            4 -> model.targetScoreIndex.set(position)
        }
    }

    /**
     * Accepts only the variable at position 1. It stores the model and raises 0x2000, so the next
     * pass re-reads and re-registers every field against the new model. It then calls d() and asks
     * for a rebind.
     */
    override fun setViewModel(position: Int, viewModel: BaseViewModel?): Boolean {
        return if (1 != position) {
            false
        } else {
            this.settingsModel = viewModel as NewMultiplayerRoomViewModel?
            synchronized(this) {
                this.mDirtyFlags = mDirtyFlags or 8192
            }
            d()
            requestRebind()
            true
        }
    }

    companion object {
        val ID_INDEX_MAP: SparseIntArray

        /**
         * Maps four layout view ids to slots 15 to 18 of the 19-slot bindings array.
         */
        init {
            val sparseIntArray = SparseIntArray()
            ID_INDEX_MAP = sparseIntArray
            sparseIntArray.put(R.id.text_field_room_name, 15)
            ID_INDEX_MAP.put(R.id.text_field_password, 16)
            ID_INDEX_MAP.put(R.id.linear_layout_players, 17)
            ID_INDEX_MAP.put(R.id.linear_layout_cancel_or_done, 18)
        }
    }
}
