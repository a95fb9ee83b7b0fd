/*
 * Binds the puzzle mode screen, whose buttons, guidelines, divider and empty-list message carry no
 * bound data. The constructor casts each slot, passes the divider in slot 11 to BaseFrameBinding
 * and stores the binding on the root view. After that, executeBindings only clears the pending
 * bits, p reports no changes, and u checks only the model's type.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconButton;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.game2048.R;
import com.velrobex.game2048.ui.puzzlemode.PuzzleModeViewModel;

import app.ui.base.BaseViewModel;

public final class PuzzleModeBinding extends BaseFrameBinding  {

    public static final SparseIntArray sViewsWithIds;

    /**
     * The -1 start value is replaced by 0x2 in the constructor, which keeps hasPendingBindings
     * true until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Pairs each layout id with the bindings slot the private constructor casts it from,
        // covering slots 1 to 12. Slot 0 is cast to the CoordinatorLayout.
        sViewsWithIds.put(R.id.guideline_x_25, 1);
        sViewsWithIds.put(R.id.guideline_x_75, 2);
        sViewsWithIds.put(R.id.guideline_y_15, 3);
        sViewsWithIds.put(R.id.guideline_y_75, 4);
        sViewsWithIds.put(R.id.linear_layout_bottom_portion, 5);
        sViewsWithIds.put(R.id.button_unofficial_puzzles, 6);
        sViewsWithIds.put(R.id.linear_layout_buttons, 7);
        sViewsWithIds.put(R.id.button_puzzle_3x3, 8);
        sViewsWithIds.put(R.id.button_puzzle_4x4, 9);
        sViewsWithIds.put(R.id.button_puzzle_5x5, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.icon_text_view_empty_list, 12);
    }

    public PuzzleModeBinding(View root) {
        // 13 covers slots 0 to 12, the highest being icon_text_view_empty_list's 12.
        this(root, ViewDataBinding.o(root, 13, sViewsWithIds));
    }

    private PuzzleModeBinding(View root, Object[] bindings) {
        super(root, (View) bindings[11]);
        Button btnPuzzle3x3 = (Button) bindings[8];
        Button btnPuzzle4x4 = (Button) bindings[9];
        Button btnPuzzle5x5 = (Button) bindings[10];
        IconButton btnUnofficialPuzzles = (IconButton) bindings[6];
        View divider = (View) bindings[11];
        Guideline guidelineX25 = (Guideline) bindings[1];
        Guideline guidelineX75 = (Guideline) bindings[2];
        Guideline guidelineY15 = (Guideline) bindings[3];
        Guideline guidelineY75 = (Guideline) bindings[4];
        IconTextView iconEmptyListMessage = (IconTextView) bindings[12];
        LinearLayout linearLayoutBottomPortion = (LinearLayout) bindings[5];
        LinearLayout linearLayoutButtons = (LinearLayout) bindings[7];

        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        coordinatorLayout.setTag(null);
        // Storing the binding under R.id.dataBinding lets code that holds only the root view get
        // back to it.
        root.setTag(R.id.dataBinding, this);

        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // No observables are bound here, so a pass only clears the bits.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean p(int localFieldId, int varId, Object constantSize) {

        // Always false: this class registers nothing, so no field change marks the binding dirty.
        return false;
    }

    @Override
    public boolean u(int variableId, BaseViewModel viewModel) {
        boolean variableSet = true;
        // Accepts variable id 1 and returns true. A model that is not a PuzzleModeViewModel makes
        // the cast throw, and no field or bit changes.
        if (1 == variableId) {
            PuzzleModeViewModel puzzleModeViewModel = (PuzzleModeViewModel) viewModel;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
