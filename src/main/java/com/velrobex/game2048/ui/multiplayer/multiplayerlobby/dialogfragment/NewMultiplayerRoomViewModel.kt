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

/**
 * Holds the new-room dialog's choices: player counts plus up to two property pickers, all rebuilt
 * from the chosen game mode.
 */
class NewMultiplayerRoomViewModel(dataManager: GameServicesProvider, schedulerProvider: SchedulerProvider) :
    BaseAppViewModel(dataManager, schedulerProvider) {

    val roomName = ObservableField("")
    val roomDescription = ObservableField("")

    private var selectedGameMode: GameMode? = null

    val gameModes = ObservableArrayList<Any>()
    val playerCounts = ObservableArrayList<Int>()
    val firstPropertyValues = ObservableArrayList<String>()
    val secondPropertyValues = ObservableArrayList<String>()
    private var firstPropertyKey: GameModePropertyKey? = null
    private var secondPropertyKey: GameModePropertyKey? = null
    private var gameProperties: List<Any>? = null
    val playerRangeIndex = ObservableInt(0)

    val hasFirstProperty = ObservableBoolean(false)
    val firstPropertyTitle = ObservableField("")
    val firstPropertyIndex = ObservableInt(0)

    val hasSecondProperty = ObservableBoolean(false)
    val secondPropertyTitle = ObservableField("")
    val secondPropertyIndex = ObservableInt(0)

    fun updateGameMode(gameMode: GameMode?) {
        // A null mode or the mode already selected changes nothing, so the user's current picks
        // survive a repeated selection.
        if (gameMode != null && selectedGameMode != gameMode) {
            selectedGameMode = gameMode
            // Everything from the previous mode is cleared first; a mode with no non-empty
            // property lists leaves both pickers hidden.
            playerCounts.clear()
            firstPropertyValues.clear()
            secondPropertyValues.clear()
            firstPropertyKey = null
            secondPropertyKey = null
            hasFirstProperty.set(false)
            hasSecondProperty.set(false)

            val availableRange = gameMode.availablePlayerRange()
            // The range becomes concrete choices, e.g. 2..4 gives [2, 3, 4]; index 0 picks the
            // smallest count.
            playerCounts.addAll(availableRange.toList())
            playerRangeIndex.set(0)

            // Only the first two non-empty properties are shown
            var i = 0
            for ((s, list) in gameMode.formattedStringGameProperties()) {
                if (list != null && list.isNotEmpty()) {

                    when (i) {
                        0 -> {
                            firstPropertyKey = s
                            firstPropertyValues.addAll(list)
                            // Throws ClassCastException if the provider is not a GameServices.
                            firstPropertyTitle.set(s.getTitle((dataManager as GameServices).context))

                            if (list.isNotEmpty()) {
                                // The default index is set before the picker is made visible.
                                firstPropertyIndex.set(gameMode.defaultPropertyIndex(s))
                                hasFirstProperty.set(true)
                            }
                        }
                        1 -> {
                            secondPropertyKey = s
                            secondPropertyValues.addAll(list)
                            secondPropertyTitle.set(s.getTitle((dataManager as GameServices).context))

                            if (list.isNotEmpty()) {
                                secondPropertyIndex.set(gameMode.defaultPropertyIndex(s))
                                hasSecondProperty.set(true)
                            }
                        }
                    }
                    // Counts only non-empty lists, so an empty entry never takes a picker slot and
                    // a third non-empty one is ignored.
                    i++
                }
            }
        }
    }
}
