/*
 * ViewHolder for one puzzle grid cell that, on each bind, wraps the game in a new
 * PuzzleGameViewModel and installs it on the item binding. The grid size, highlight flag and
 * presenter given by the adapter stay fixed for the holder and go into every model it builds, so
 * each rebind recomputes all display state from the current game.
 */
package app.puzzlelist;

import android.content.Context;

import com.velrobex.game2048.data.model.PuzzleGame;

import app.ui.base.ActionHandler;

import app.binding.OfficialPuzzleItemBindingBase;
import app.binding.PuzzleListItemBinding;

import app.galladex.PuzzleListUiCallback;

public final class PuzzleGameViewHolder extends ActionHandler {

    public static final int viewType = 0;

    public final PuzzleListUiCallback presenter;
    public final OfficialPuzzleItemBindingBase binding;
    public final Context context;
    public final int gridSize;
    public final boolean showHints;

    /**
     * Create a puzzle ViewHolder
     */
    public PuzzleGameViewHolder(OfficialPuzzleItemBindingBase binding, Context context, int gridSize, boolean highlightBest, PuzzleListUiCallback presenter) {
        // The binding's e is handed to the ActionHandler base.
        super(binding.e);
        this.binding = binding;
        this.context = context;
        this.gridSize = gridSize;
        this.showHints = highlightBest;
        this.presenter = presenter;
    }

    @Override
    public final void dispatch(int action, Object item) {
        PuzzleGame puzzleGame = (PuzzleGame) item;
        PuzzleGameViewModel gameHandler
                = new PuzzleGameViewModel(puzzleGame, context, gridSize, showHints, presenter);
        // The binding must be a PuzzleListItemBinding at runtime, or this cast throws
        // ClassCastException.
        PuzzleListItemBinding itemBinding = (PuzzleListItemBinding) binding;
        itemBinding.puzzleHandler = gameHandler;
        // Mark the view model binding as dirty before rebinding
        synchronized (itemBinding) {
            // OR keeps any other pending bits, and locking on the binding itself keeps this update
            // from interleaving with other code that holds the same lock.
            itemBinding.mDirtyFlags |= 0x20000L;
        }
        itemBinding.d();
        itemBinding.r();
        binding.f();
    }

}
