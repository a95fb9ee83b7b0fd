/*
 * Rebuilds the new-room dialog's choices each time a different game mode is applied.
 * updateGameMode first clears every option list, both property keys and both visibility flags. It
 * then fills the player counts from the mode's range and walks the mode's formatted properties.
 * The first non-empty property goes to the board-size slot and the second to the target-score
 * slot, each with a title, a default index and a visible flag. The observable fields let bound
 * views follow each of these changes.
 */
package com.velrobex.game2048.ui.multiplayer.multiplayerlobby.dialogfragment

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.velrobex.game2048.data.model.MultiplayerGameMode.GameMode
import com.velrobex.game2048.data.model.MultiplayerGameMode.GameModePropertyKey
import scheduler.SchedulerProvider
import services.GameServices
import services.GameServices as GameServicesProvider
import app.base.BaseAppViewModel
import app.hilt.fragment.RoomDialogView

class NewMultiplayerRoomViewModel(dataManager: GameServicesProvider, schedulerProvider: SchedulerProvider) :
    BaseAppViewModel<RoomDialogView>(dataManager, schedulerProvider) {

    @JvmField val roomName = ObservableField("")
    @JvmField val password = ObservableField("")

    /**
     * Last mode applied, null until the first non-null call; updateGameMode compares against it to
     * skip repeated updates.
     */
    @JvmField var gameMode: GameMode? = null

    @JvmField val gameModeOptions = ObservableArrayList<Any>()
    @JvmField val playerCountOptions = ObservableArrayList<Int>()
    @JvmField val boardSizeOptions = ObservableArrayList<String>()
    @JvmField val targetScoreOptions = ObservableArrayList<String>()
    /**
     * Key of the property shown in the board-size slot, which holds whichever non-empty property
     * comes first, whatever that key is; null when the mode has none.
     */
    @JvmField var firstPropertyKey: GameModePropertyKey? = null
    /**
     * Key shown in the target-score slot; null unless the mode has at least two non-empty
     * properties.
     */
    @JvmField var secondPropertyKey: GameModePropertyKey? = null
    private var gameProperties: List<Any>? = null
    /**
     * Index into playerCountOptions; every mode change resets it to 0, the first value of the
     * mode's range.
     */
    @JvmField val playerCountIndex = ObservableInt(0)

    @JvmField val boardSizeVisible = ObservableBoolean(false)
    @JvmField val boardSizeLabel = ObservableField("")
    @JvmField val boardSizeIndex = ObservableInt(0)

    @JvmField val targetScoreVisible = ObservableBoolean(false)
    @JvmField val targetScoreLabel = ObservableField("")
    @JvmField val targetScoreIndex = ObservableInt(0)

    fun updateGameMode(gameMode: GameMode?) {
        // A null mode, or the mode already applied, changes nothing, so the current selections
        // survive.
        if (gameMode != null && this.gameMode != gameMode) {
            this.gameMode = gameMode
            playerCountOptions.clear()
            boardSizeOptions.clear()
            targetScoreOptions.clear()
            firstPropertyKey = null
            secondPropertyKey = null
            boardSizeVisible.set(false)
            targetScoreVisible.set(false)

            // For example, a range of 2..4 gives options [2, 3, 4], and index 0 selects 2.
            val availableRange = gameMode.availablePlayerRange()
            playerCountOptions.addAll(availableRange.toList())
            playerCountIndex.set(0)

            // Only the first two non-empty properties are shown
            var i = 0
            // i counts only non-empty lists, so a null or empty property takes no slot. If the
            // first list is empty, the second property fills the board-size slot; a third
            // non-empty property matches no branch.
            for ((s, list) in gameMode.formattedStringGameProperties()) {
                if (list != null && list.isNotEmpty()) {

                    when (i) {
                        0 -> {
                            firstPropertyKey = s
                            boardSizeOptions.addAll(list)
                            // The slot's label is the key's own title, resolved with the services'
                            // context.
                            boardSizeLabel.set(s.getTitle((dataManager as GameServices).context))

                            if (list.isNotEmpty()) {
                                // The selected entry is the index the mode reports as its default
                                // for this key.
                                boardSizeIndex.set(gameMode.defaultPropertyIndex(s))
                                boardSizeVisible.set(true)
                            }
                        }
                        1 -> {
                            secondPropertyKey = s
                            targetScoreOptions.addAll(list)
                            targetScoreLabel.set(s.getTitle((dataManager as GameServices).context))

                            if (list.isNotEmpty()) {
                                targetScoreIndex.set(gameMode.defaultPropertyIndex(s))
                                targetScoreVisible.set(true)
                            }
                        }
                    }
                    i++
                }
            }
        }
    }
}
