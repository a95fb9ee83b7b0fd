/*
 * Holds the puzzle builder's settings and turns them into a Puzzle shown on the host's board view.
 * boardSize, targetTile and movesLimit are observable values bound to the screen.
 * applyBoardSettings copies them into the Puzzle and picks the grid for the size. It rebuilds the
 * GameController when the size differs from the last one built, then loads the grid and target
 * into the board's grid state. The host activity must set navigator and grid2 to grid5 before the
 * first call.
 */
package com.velrobex.game2048.ui.puzzlebuilder

import app.base.BaseAppViewModel
import app.base.ViewCallbackAdapter as GameActionListener

import android.view.View
import android.view.ViewGroup

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.velrobex.a2048.Grid
import com.velrobex.game2048.data.model.Puzzle

import board.GameControllerTouchListener
import game.GameController
import game.GridState
import app.builder.BuilderHost

import scheduler.SchedulerProvider as AppListener

import services.GameServices as GameServicesProvider

import app.binding.PuzzleBuilderBinding

class PuzzleBuilderViewModel(dataManager: GameServicesProvider,
                             baseAppListener: AppListener) : BaseAppViewModel<BuilderHost>(dataManager, baseAppListener) {

    /**
     * One grid per board size, set by the activity; they are not replaced here, so returning to a
     * size hands the same Grid object to the puzzle again.
     */
    @JvmField var grid5: Grid? = null
    @JvmField var savedBoardSize = 0
    @JvmField var savedTargetTile = 0
    @JvmField var savedMovesLimit = 0
    @JvmField var puzzle: Puzzle? = null
    @JvmField var grid2: Grid? = null
    @JvmField var grid3: Grid? = null
    @JvmField var grid4: Grid? = null
    /**
     * The size the current board view was built for; applyBoardSettings compares boardSize with it
     * to decide on a rebuild.
     */
    @JvmField var currentBoardSize = 4
    @JvmField val boardSize = ObservableInt(4)
    @JvmField val targetTile = ObservableInt(2048)
    @JvmField val movesLimit = ObservableInt(5)
    @JvmField val instructionText = ObservableField("")
    /**
     * Shared by every GameController and its touch listener, including boards rebuilt after a size
     * change.
     */
    @JvmField val tileClickListener = GameActionListener(this, 2)

    /**
     * Updates the builder grid with the current settings and updates
     * the builder grid display.
     */
    fun applyBoardSettings() {

        // Create the puzzle if needed
        if (puzzle == null) {
            // Created once and reused, so later calls only update its grid, target and limit.
            puzzle = Puzzle()
        }

        // Use the grid of the selected board size
        when (boardSize.get()) {
            // Any size other than 2 to 5 uses the 4x4 grid.
            2 -> puzzle!!.setPuzzleGrid(grid2)
            3 -> puzzle!!.setPuzzleGrid(grid3)
            4 -> puzzle!!.setPuzzleGrid(grid4)
            5 -> puzzle!!.setPuzzleGrid(grid5)
            else -> puzzle!!.setPuzzleGrid(grid4)
        }

        // Set the target tile
        puzzle!!.setTargetTileMergeValue(targetTile.get())

        // Set the given moves limit
        puzzle!!.setMovesLimit(movesLimit.get())

        // Rebuild the board view when the board size changed
        if (boardSize.get() != currentBoardSize) {
            // For example, switching from 4 to 3 clears the frame layout, builds a 3x3 controller
            // with the same click listener, adds it and records 3, so the next call at size 3
            // skips this block.
            val size = boardSize.get()
            val builderActivity = navigator!! as PuzzleBuilderActivity
            val oldBinding = builderActivity.binding as PuzzleBuilderBinding?
            if (oldBinding != null) {
                val group: ViewGroup? = oldBinding.frameLayout
                group?.removeAllViews()
            }
            val controller = GameController(builderActivity, builderActivity.viewModel.tileClickListener, false, false, false, true, size)
            builderActivity.boardView = controller
            controller.setOnTouchListener(GameControllerTouchListener(controller, builderActivity.viewModel.tileClickListener, 0))
            val newBinding = builderActivity.binding as PuzzleBuilderBinding?
            if (newBinding != null) {
                val group: ViewGroup? = newBinding.frameLayout
                group?.addView(builderActivity.boardView)
            }
            currentBoardSize = boardSize.get()
        }

        // Show the puzzle on the board view
        val activity = navigator!! as PuzzleBuilderActivity
        val currentPuzzle = puzzle!!
        // The board view is read again because the block above may have replaced it.
        val gridState: GridState? = activity.boardView?.gridState
        gridState?.grid = currentPuzzle.getPuzzleGrid()
        val targetState: GridState? = activity.boardView?.gridState
        targetState?.targetValue = currentPuzzle.getTargetTileMergeValue()
        // refreshBoard is followed by invalidate so the view redraws with the new grid and target.
        activity.boardView?.refreshBoard()
        val view: View? = activity.boardView
        view?.invalidate()
    }
}
