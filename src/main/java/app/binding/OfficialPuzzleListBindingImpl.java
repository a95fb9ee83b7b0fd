/*
 * Keeps the official puzzle list screen in step with an OfficialPuzzleListViewModel. Its isLoading
 * field and puzzleItems list set bits in dirtyFlags through p(), and e() takes and clears those
 * bits, toggles the loading icon and rebuilds the adapter's puzzle list. The rebuild marks games
 * with a recorded success as solved and collapses entries with the same creator id and creation
 * date. It then sorts the list, unlocks the first puzzle and each puzzle whose predecessor is
 * solved, and names every puzzle by its level. Setting the view model through u() makes both parts
 * run again.
 */
package app.binding;

import android.content.Context;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseViewModel;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.game2048.R;
import com.velrobex.game2048.data.model.OfficialPuzzleGame;
import com.velrobex.game2048.ui.officialpuzzlelist.OfficialPuzzleListViewModel;

import puzzlelist.OfficialPuzzleListAdapter;

import java.util.ArrayList;
import java.util.Collections;

public final class OfficialPuzzleListBindingImpl extends OfficialPuzzleListBinding {
    /**
     * Bits: 0x1 isLoading, 0x2 puzzleItems, 0x4 a new view model and 0x8 the initial pass. The
     * constructor replaces -1L with 0x8, which every mask includes, so the first pass runs both
     * parts.
     */
    public long dirtyFlags = -1L;

    public OfficialPuzzleListBindingImpl(final View view) {
        this(view, androidx.databinding.v_2.o(view, 3, null));
    }

    /**
     * Index 2 is the loading icon view, 1 the puzzle RecyclerView and 0 the CoordinatorLayout
     * root.
     */
    private OfficialPuzzleListBindingImpl(final View view, final Object[] array) {
        super(view, (IconTextView) array[2], (RecyclerView) array[1]);
        this.loadingView.setTag((Object) null);
        ((CoordinatorLayout) array[0]).setTag((Object) null);
        this.puzzleList.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.r();
    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final OfficialPuzzleListViewModel model = this.viewModel;
        androidx.databinding.k_2 puzzleListItems = null;
        int loadingVisibility;
        if ((0xFL & dirtyFlags) != 0L) {
            // 0xD is isLoading's bit plus the view-model and initial bits; the icon is VISIBLE (0)
            // while isLoading is true and GONE (8) otherwise.
            final long loadingDirty = dirtyFlags & 0xDL;
            if (loadingDirty != 0L) {
                ObservableBoolean loadingField;
                if (model != null) {
                    loadingField = model.isLoading;
                }
                else {
                    loadingField = null;
                }
                this.v(0, loadingField);
                boolean loading;
                if (loadingField != null) {
                    loading = loadingField.b;
                }
                else {
                    loading = false;
                }
                if (loadingDirty != 0L) {
                    dirtyFlags |= loading ? 0x20L : 0x10L;
                }
                if (!loading) {
                    loadingVisibility = 8;
                }
                else {
                    loadingVisibility = 0;
                }
            }
            else {
                loadingVisibility = 0;
            }
            // 0xE is the puzzleItems bit plus the same two bits; without a view model
            // puzzleListItems stays null and the adapter is left as it was.
            if ((dirtyFlags & 0xEL) != 0L) {
                if (model != null) {
                    puzzleListItems = model.puzzleItems;
                }
                this.w(1, puzzleListItems);
            }
        }
        else {
            loadingVisibility = 0;
        }
        if ((0xDL & dirtyFlags) != 0L) {
            this.loadingView.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0xEL) != 0L) {
            final OfficialPuzzleListAdapter adapter = (OfficialPuzzleListAdapter) this.puzzleList.getAdapter();
            // Needs both an adapter and a list. The adapter's existing entries are cleared first,
            // so the result holds only incoming games.
            if (adapter != null && puzzleListItems != null) {
                final ArrayList puzzles = adapter.puzzles;
                puzzles.clear();
                for (OfficialPuzzleGame game : (Iterable<OfficialPuzzleGame>) puzzleListItems) {
                    // An unsolved puzzle with a recorded successful attempt counts as solved
                    if (!game.isSolved()) {
                        // Already solved games are left as they are. The locked flags set here are
                        // reset for every entry by the ordering pass below, but the solved flag
                        // feeds that pass.
                        if (game.getPlayerPuzzleAttemptHistory() != null
                                && game.getPlayerPuzzleAttemptHistory().getSuccessAttempts() != null
                                && game.getPlayerPuzzleAttemptHistory().getSuccessAttempts().size() > 0) {
                            game.setSolved(true);
                            game.setLocked(false);
                        }
                        else {
                            game.setSolved(false);
                            game.setLocked(true);
                        }
                    }
                    // Puzzles are identified by creator id plus creation date
                    int index = 0;
                    // Searches only what this pass has added so far. Example: two incoming games
                    // with the same creator id and creation date share a key, so the second
                    // overwrites the first in place and the list grows by one.
                    while (true) {
                        if (index >= puzzles.size()) {
                            index = -1;
                            break;
                        }
                        if ((((OfficialPuzzleGame) puzzles.get(index)).getCreatorPlayerId()
                                + ((OfficialPuzzleGame) puzzles.get(index)).getCreationDate())
                                .equals(game.getCreatorPlayerId() + game.getCreationDate())) {
                            break;
                        }
                        index++;
                    }
                    if (index != -1) {
                        puzzles.set(index, game);
                    }
                    else {
                        puzzles.add(game);
                    }
                }
                final ArrayList sorted = adapter.puzzles;
                // Uses OfficialPuzzleGame's natural ordering, which fixes the level order.
                Collections.sort(sorted);
                final int size = sorted.size();
                final Context context = adapter.context;
                // An empty list leaves nothing to unlock or name, and the adapter is still
                // refreshed.
                if (size >= 1) {
                    ((OfficialPuzzleGame) sorted.get(0)).setLocked(false);
                    ((OfficialPuzzleGame) sorted.get(0))
                            .setPuzzleName(context.getString(R.string.puzzle_item_level, Integer.valueOf(1)));
                }
                // Each puzzle unlocks once the previous one is solved
                int position = 1;
                // Example: sorted solved states [true, false, false] give locked states [false,
                // false, true] and the names level 1, 2 and 3.
                while (position < sorted.size()) {
                    if (((OfficialPuzzleGame) sorted.get(position - 1)).isSolved()) {
                        ((OfficialPuzzleGame) sorted.get(position)).setLocked(false);
                    }
                    else {
                        ((OfficialPuzzleGame) sorted.get(position)).setLocked(true);
                    }
                    final OfficialPuzzleGame game = (OfficialPuzzleGame) sorted.get(position);
                    final Object[] formatArgs = new Object[1];
                    // position is incremented before it is used, so the entry at index i is named
                    // level i + 1.
                    position++;
                    formatArgs[0] = position;
                    game.setPuzzleName(context.getString(R.string.puzzle_item_level, formatArgs));
                }
                adapter.refresh();
            }
        }
    }

    /**
     * Reports whether any bit, including the initial-pass bit, is still waiting for e().
     */
    @Override
    public final boolean j() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Local field 0 is isLoading (bit 0x1) and 1 is puzzleItems, handled by onChangeEmptyState
     * (bit 0x2); any other id, or a field id other than 0, returns false.
     */
    @Override
    public final boolean p(final int localFieldId, final int fieldId, final Object object) {
        if (localFieldId == 0) {
            final ObservableBoolean field = (ObservableBoolean) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
            return false;
        }
        if (localFieldId != 1) {
            return false;
        }
        final androidx.databinding.n_2 list = (androidx.databinding.n_2) object;
        return this.onChangeEmptyState(fieldId);
    }

    /**
     * Accepts only variable id 1 and marks 0x4, so that both the loading icon and the list are
     * redone; any other id returns false.
     */
    @Override
    public final boolean u(final int variableId, final BaseViewModel baseViewModel) {
        if (1 == variableId) {
            this.viewModel = (OfficialPuzzleListViewModel) baseViewModel;
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            this.d();
            this.r();
            return true;
        }
        return false;
    }

    /**
     * Marks the puzzleItems bit 0x2 for field id 0 and returns false for any other id.
     */
    public final boolean onChangeEmptyState(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
}
