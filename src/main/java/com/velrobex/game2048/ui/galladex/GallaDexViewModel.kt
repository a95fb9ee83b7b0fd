/*
 * Holds the state of the puzzle list screen: list kind, observable layout flags, costs from
 * config, the adapter and the LiveData of games. fetchPuzzles chooses a query from listType and
 * hands its result to a PuzzleGameListListener with a PuzzleListLoadCallback. updatePuzzleGames
 * replaces the whole list, while addOrReplacePuzzleGame merges in a single game. Both annotate
 * games with ticket cost and reward, sort them, update hasPuzzles and post to puzzleGames, which
 * the activity observes.
 */
package com.velrobex.game2048.ui.galladex

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.k_2
import androidx.lifecycle.MutableLiveData
import app.base.BaseAppViewModel
import com.velrobex.game2048.R
import com.velrobex.game2048.data.local.PuzzleGameListListener
import com.velrobex.game2048.data.model.PuzzleGame
import app.puzzlelist.PuzzleGameAdapter
import scheduler.SchedulerProvider
import services.GameServices
import app.support.SupportUtils
import timber.log.Timber
import app.galladex.PuzzleListLoadCallback
import app.galladex.PuzzleListScreen
import app.galladex.PuzzleListUiCallback
import java.util.Collections

class GallaDexViewModel(dataManager: GameServices, schedulerProvider: SchedulerProvider?) : BaseAppViewModel<PuzzleListScreen>(dataManager, schedulerProvider) {

    // 0 is Public, 1 is My Puzzles, 2 is My Promoted, 3 is My Deleted, 4 is Others
    @JvmField var listType = 0

    /**
     * Starts true; the activity clears it for list types 2, 3 and 4.
     */
    @JvmField val isNotOwnList = ObservableBoolean(true)
    @JvmField val showBuildButton = ObservableBoolean(false)
    @JvmField val hasPuzzles = ObservableBoolean(false)

    @JvmField val buttonText = ObservableField(getString(R.string.puzzle_builder_puzzle_list_button_text))

    /*
        Cost to build a puzzle in user coins.
         */
    @JvmField var coinCost = 0

    /*
        Ticket cost for a game.
     */
    @JvmField var ticketCost = 0

    /*
        Number of failed attempts after which an unsolved puzzle gives the coin reward.
     */
    @JvmField var failThreshold = 0

    /*
        Puzzle game coin rewards.
     */
    @JvmField var gameReward = 0

    /**
     * Stays null until the activity's first non-null user; the activity uses that null as its
     * build-once guard.
     */
    @JvmField var puzzleListState: PuzzleGameAdapter? = null

    @JvmField val puzzleItems = k_2()

    /**
     * Starts as an empty list, so the !! in addOrReplacePuzzleGame holds even before any fetch.
     */
    @JvmField val puzzleGames = MutableLiveData<MutableList<PuzzleGame?>>(ArrayList())

    /**
     * Given to the adapter as its presenter.
     */
    @JvmField val clickHandler = PuzzleListUiCallback(this)

    @JvmField var playerId: String? = null
    @JvmField var otherPlayerId: String? = null

    /**
     * Must be non-null when the attempt result returns to the activity.
     */
    @JvmField var selectedPuzzleGame: PuzzleGame? = null

    /**
     * Null entries are dropped. A game with at least one failed attempt gets ticketCost. If its
     * failure count also reaches failThreshold and it has no successes (null or empty), it gets
     * gameReward as well. For example, with failThreshold 3, three failures and no successes give
     * both values, while two failures give only the ticket cost. Games with no failures are left
     * unchanged.
     */
    fun updatePuzzleGames(puzzleGames: List<PuzzleGame?>) {
        Timber.i("Puzzle games: ${puzzleGames.size}")
        val checkedPuzzleGames = arrayListOf<PuzzleGame?>()
        for (puzzleGame in puzzleGames) {
            if (puzzleGame != null && puzzleGame.playerPuzzleAttemptHistory != null
                    && puzzleGame.playerPuzzleAttemptHistory.failAttempts != null) {
                if (puzzleGame.playerPuzzleAttemptHistory.failAttempts.isNotEmpty()) {
                    puzzleGame.gameTicketCost = ticketCost.toLong()
                    if (puzzleGame.playerPuzzleAttemptHistory.failAttempts.size >= failThreshold
                            && (puzzleGame.playerPuzzleAttemptHistory.successAttempts?.isEmpty() == true || puzzleGame.playerPuzzleAttemptHistory.successAttempts == null)) {
                        puzzleGame.gameReward = gameReward.toLong()
                    }
                }
            }
            if (puzzleGame != null) {
                checkedPuzzleGames.add(puzzleGame)
            }
        }
        // Null entries are dropped, so they do not count toward hasPuzzles.
        hasPuzzles.set(checkedPuzzleGames.size > 0)
        // Collections.sort uses PuzzleGame's natural ordering. Nulls were already removed, so none
        // reach the comparison.
        Collections.sort(checkedPuzzleGames)
        // LiveData.setValue must be called on the main thread.
        this.puzzleGames.value = checkedPuzzleGames
    }

    /**
     * Applies the same cost and reward rules as updatePuzzleGames, then replaces the first entry
     * with the same creatorPlayerId plus creationDate key, or appends the game. The same list
     * object is posted again; setValue still notifies observers.
     */
    fun addOrReplacePuzzleGame(puzzleGame: PuzzleGame) {
        val puzzleGames = this.puzzleGames.value!!
        if (puzzleGame.playerPuzzleAttemptHistory != null && puzzleGame.playerPuzzleAttemptHistory.failAttempts != null) {
            if (puzzleGame.playerPuzzleAttemptHistory.failAttempts.size > 0) {
                puzzleGame.gameTicketCost = ticketCost.toLong()
                if (puzzleGame.playerPuzzleAttemptHistory.failAttempts.size >= failThreshold
                        && (puzzleGame.playerPuzzleAttemptHistory.successAttempts?.isEmpty() == true || puzzleGame.playerPuzzleAttemptHistory.successAttempts == null)) {
                    puzzleGame.gameReward = gameReward.toLong()
                }
            }
        }
        var index = -1
        for (i in puzzleGames.indices) {
            // Existing entries must be non-null, or the !! throws; lists from updatePuzzleGames
            // never hold nulls.
            if (puzzleGames[i]!!.creatorPlayerId + puzzleGames[i]!!.creationDate == puzzleGame.creatorPlayerId + puzzleGame.creationDate) {
                index = i
                break
            }
        }
        if (index != -1) {
            puzzleGames[index] = puzzleGame
        } else {
            puzzleGames.add(puzzleGame)
        }
        // Always true here, because the list holds at least the game just added.
        hasPuzzles.set(puzzleGames.size > 0)
        Collections.sort(puzzleGames)
        this.puzzleGames.value = puzzleGames
    }

    /**
     * Turns loading on, then queries by listType. Type 1, type 4 and any unlisted value fall into
     * the else branch, and only type 4 filters by otherPlayerId.
     */
    fun fetchPuzzles() {
        setLoadingVisible(true)
        when {
            // Any creator, limited to puzzles that are neither promoted nor deleted.
            listType == 0 -> // Fetch public puzzles
                SupportUtils.puzzlesCollection()
                        .whereEqualTo("isPromoted", false)
                        .whereEqualTo("isDeleted", false)
                        .get()
                        .addOnCompleteListener(PuzzleGameListListener(playerId, PuzzleListLoadCallback(this, 0), 1))
            listType == 2 -> {
                // Fetch user's own promoted puzzles only.
                SupportUtils.puzzlesCollection().whereEqualTo("creatorPlayerId", playerId)
                        .whereEqualTo("isPromoted", true)
                        .whereEqualTo("isDeleted", false)
                        .get()
                        .addOnCompleteListener(PuzzleGameListListener(playerId, PuzzleListLoadCallback(this, 1), 3))
            }
            // No isPromoted filter, so deleted puzzles appear whether or not they were promoted.
            listType == 3 -> {
                // Fetch user's own deleted puzzles only.
                SupportUtils.puzzlesCollection().whereEqualTo("creatorPlayerId", playerId)
                        .whereEqualTo("isDeleted", true)
                        .get()
                        .addOnCompleteListener(PuzzleGameListListener(playerId, PuzzleListLoadCallback(this, 2), 0))
            }
            else -> {
                // Fetch the user's own puzzles, or another player's for the others list
                SupportUtils.puzzlesCollection()
                        .whereEqualTo("creatorPlayerId", if (listType == 4) otherPlayerId else playerId)
                        .whereEqualTo("isPromoted", false)
                        .whereEqualTo("isDeleted", false)
                        .get()
                        .addOnCompleteListener(PuzzleGameListListener(if (listType == 4) otherPlayerId else playerId, PuzzleListLoadCallback(this, 3), 2))
            }
        }
    }
}
