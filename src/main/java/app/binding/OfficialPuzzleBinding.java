/*
 * Binds the official puzzle screen's header to an OfficialPuzzleViewModel and handles its start
 * button. Four observables of the model (target text, coin count, loading flag and moves-left
 * text) are registered under local ids 0 to 3, and p turns a change in one of them into dirty bit
 * 0x1, 0x2, 0x4 or 0x8. executeBindings takes and clears those bits, re-reads only the affected
 * values and writes them into the header views. Bit 0x10 (a new model from u) or bit 0x20 (the
 * first bind) makes it refresh all four. dirtyFlags is read and written only under the binding's
 * own lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.game2048.R;
import com.velrobex.game2048.data.model.Puzzle;
import com.velrobex.game2048.ui.officialpuzzle.OfficialPuzzleActivity;
import com.velrobex.game2048.ui.officialpuzzle.OfficialPuzzleViewModel;
import com.velrobex.game2048.ui.widget.CoinsCountView;

import app.ui.base.BaseActivity;
import app.ui.base.BaseViewModel;
import app.callback.PositionClickCallback;
import app.callback.PositionClickListener;
import androidx.appcompat.app.AlertDialog;
import game.GameController;
import app.puzzle.OfficialPuzzleClickListener;
import app.puzzle.OfficialPuzzleNavigator;
import util.Preconditions;

public final class OfficialPuzzleBinding extends AbstractPuzzleHeaderBinding implements PositionClickCallback {

    /**
     * Pairs each layout id with the bindings slot the private constructor casts it from, such as
     * frame_layout with slot 11. Slots 0 to 4 are not in this map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Built with this binding as its callback and attached to the start button on the first bind.
     */
    public final PositionClickListener cardViewAndroidOnClickListener;

    /**
     * Pending-change bits. The -1 start value is replaced by 0x20 in the constructor before
     * requestRebind runs.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.relative_layout_adview, 5);
        sViewsWithIds.put(R.id.relative_layout_header, 6);
        sViewsWithIds.put(R.id.linear_layout_target_number, 7);
        sViewsWithIds.put(R.id.text_view_target_number_label, 8);
        sViewsWithIds.put(R.id.linear_layout_moves_left, 9);
        sViewsWithIds.put(R.id.text_view_moves_left_label, 10);
        sViewsWithIds.put(R.id.frame_layout, 11);
    }

    public OfficialPuzzleBinding(View view) {
        // 12 covers slots 0 to 11, the highest being frame_layout's 11.
        this(view, ViewDataBinding.o(view, 12, sViewsWithIds));
    }

    private OfficialPuzzleBinding(View view, Object[] bindings) {
        // The five header fields come from slots 11, 1, 2, 4 and 3. A view of another type in one
        // of these slots makes the cast throw ClassCastException here.
        super(view, (FrameLayout) bindings[11], (IconTextView) bindings[1],
                (CoinsCountView) bindings[2], (TextView) bindings[4],
                (TextView) bindings[3]);

        FrameLayout frameLayout = (FrameLayout) bindings[11];
        IconTextView startButton = (IconTextView) bindings[1];
        LinearLayout movesLeftContainer = (LinearLayout) bindings[9];
        LinearLayout targetNumberContainer = (LinearLayout) bindings[7];
        RelativeLayout rlAdView = (RelativeLayout) bindings[5];
        RelativeLayout rlHeader = (RelativeLayout) bindings[6];
        CoinsCountView layoutCoinsCount = (CoinsCountView) bindings[2];
        TextView movesLeftText = (TextView) bindings[4];
        TextView movesLeftTextLabel = (TextView) bindings[10];
        TextView targetNumberText = (TextView) bindings[3];
        TextView targetNumberTextLabel = (TextView) bindings[8];

        CoordinatorLayout coordinatorLayoutContainer = (CoordinatorLayout) bindings[0];
        coordinatorLayoutContainer.setTag(null);
        iconTextViewStartButton.setTag(null);
        layoutCoinsCount.setTag(null);
        textViewMovesLeft.setTag(null);
        textViewTargetNumber.setTag(null);
        // Storing the binding under R.id.dataBinding lets code that holds only the root view get
        // back to this binding.
        view.setTag(R.id.dataBinding, this);
        cardViewAndroidOnClickListener = new PositionClickListener(this, 1, 0);

        synchronized(this) {
            // Only bit 0x20 is set, so the first executeBindings refreshes all four values and
            // attaches the click listener; requestRebind asks for that pass.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step keeps any change that p flags after this
        // point for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelTargetValueValueJavaLangStringNullViewModelTargetValueValueText = null;
        int layoutCoinsCountIntViewModelCoinsCount = 0;
        boolean iconStartViewJavaLangBooleanFalseBoolean = false;
        java.lang.String viewModelMovesLeftTextValueJavaLangStringNullViewModelMovesLeftTextValueText = null;
        ObservableBoolean viewModelLoadingVisible = null;
        ObservableInt viewModelCoinsCount = null;
        ObservableField viewModelTargetValueValueText = null;
        ObservableField viewModelMovesLeftTextValueText = null;

        OfficialPuzzleViewModel viewModel = (OfficialPuzzleViewModel) mViewModel;
        // 0x3f spans all six bits, and each inner mask is one field bit plus 0x10 and 0x20. For
        // example, a coin change alone gives 0x2, which enters only the 0x32 branch, so the coin
        // view is the only one updated.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                viewModelTargetValueValueText = (viewModel != null) ? viewModel.targetValueText : null;
                // Registering under id 0 ties this observable to case 0 in p, so its later changes
                // set bit 0x1. With no view model the text becomes null.
                updateRegistration(0, viewModelTargetValueValueText);
                viewModelTargetValueValueJavaLangStringNullViewModelTargetValueValueText = (viewModelTargetValueValueText != null) ? (java.lang.String) viewModelTargetValueValueText.b : null;
            }

            if ((dirtyFlags & 0x32L) != 0) {
                viewModelCoinsCount = (viewModel != null) ? viewModel.count : null;
                updateRegistration(1, viewModelCoinsCount);
                // With no view model or no count, the counter shows 0.
                layoutCoinsCountIntViewModelCoinsCount = (viewModelCoinsCount != null) ? (int) viewModelCoinsCount.b : 0;
            }

            if ((dirtyFlags & 0x34L) != 0) {
                viewModelLoadingVisible = (viewModel != null) ? viewModel.loadingVisible : null;
                updateRegistration(2, viewModelLoadingVisible);
                // The start button is enabled exactly when loadingVisible reads true; without a
                // view model it is disabled.
                iconStartViewJavaLangBooleanFalseBoolean = (viewModelLoadingVisible != null) ? (boolean) viewModelLoadingVisible.b : false;
            }

            if ((dirtyFlags & 0x38L) != 0) {
                viewModelMovesLeftTextValueText = (viewModel != null) ? viewModel.movesLeftText : null;
                updateRegistration(3, viewModelMovesLeftTextValueText);
                viewModelMovesLeftTextValueJavaLangStringNullViewModelMovesLeftTextValueText = (viewModelMovesLeftTextValueText != null) ? (java.lang.String) viewModelMovesLeftTextValueText.b : null;
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.iconTextViewStartButton.setEnabled(iconStartViewJavaLangBooleanFalseBoolean);
        }
        // Only the constructor sets 0x20, so the listener is attached once and u does not reattach
        // it.
        if ((dirtyFlags & 0x20L) != 0) {
            this.iconTextViewStartButton.setOnClickListener(cardViewAndroidOnClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.layoutCoinsCount.setCoinsCount(layoutCoinsCountIntViewModelCoinsCount);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.textViewMovesLeft.setText(viewModelMovesLeftTextValueJavaLangStringNullViewModelMovesLeftTextValueText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.textViewTargetNumber.setText(viewModelTargetValueValueJavaLangStringNullViewModelTargetValueValueText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the constructor's 0x20 before the first bind.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean p(int localFieldId, int varId, Object constantSize) {
        // Maps a change in the observable registered under localFieldId to its dirty bit: 0 gives
        // 0x1 here, while 1 to 3 give 0x2, 0x4 and 0x8 through the onField helpers. Only varId 0
        // marks anything, and the return value tells whether a bit was set. The object is cast
        // before any check, so it must have the registered type.
        switch(localFieldId) {
            case 0: {
                ObservableField viewModelTargetValueValueText = (ObservableField) constantSize;
                boolean changed = false;
                if (varId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                ObservableInt viewModelCoinsCount = (ObservableInt) constantSize;
                return onFieldTwoChanged(varId);
            }
            case 2: {
                ObservableBoolean viewModelLoadingVisible = (ObservableBoolean) constantSize;
                return onFieldThreeChanged(varId);
            }
            case 3: {
                ObservableField viewModelMovesLeftTextValueText = (ObservableField) constantSize;
                return onFieldFourChanged(varId);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean u(int variableId, BaseViewModel viewModel) {
        // Only variable id 1 is accepted, and the model must be an OfficialPuzzleViewModel or the
        // cast throws. Bit 0x10 makes the next bind re-read and re-register all four observables
        // of the new model, and requestRebind asks for that pass.
        boolean variableSet = true;
        if (1 == variableId) {
            this.mViewModel = (OfficialPuzzleViewModel) viewModel;

            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            d();
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Field id 0 of the coin count sets bit 0x2 and returns true; any other id leaves the flags
     * alone and returns false.
     */
    public final boolean onFieldTwoChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same rule for the loading flag, with bit 0x4.
     */
    public final boolean onFieldThreeChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same rule for the moves-left text, with bit 0x8.
     */
    public final boolean onFieldFourChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onPositionClick(int position) {
        // localize variables for thread safety
        OfficialPuzzleViewModel viewModel = (OfficialPuzzleViewModel) mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {
            // The navigator is cast straight to OfficialPuzzleActivity, so this works only when
            // that activity is the navigator. Its game controller, puzzle and current activity are
            // then read directly from its fields.
            Object navigator = viewModel.navigator;
            Preconditions.checkNotNull(navigator);
            OfficialPuzzleActivity activity = (OfficialPuzzleActivity) (OfficialPuzzleNavigator) navigator;
            GameController gameController = activity.gameController;
            Preconditions.checkNotNull(gameController);
            // A game in progress asks for confirmation; otherwise the game is reset and the puzzle reloaded
            if (gameController.game.isPlaying()) {
                BaseActivity baseActivity = activity.currentActivity;
                Preconditions.checkNotNull(baseActivity);
                // The dialog is built on the activity's current BaseActivity. Yes hands the
                // activity and code 0 to an OfficialPuzzleClickListener; No has no listener, so it
                // only closes the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(baseActivity);
                builder.setTitle(R.string.puzzle_restart_dialog_title);
                builder.setMessage(R.string.puzzle_restart_dialog_message);
                builder.setPositiveButton(R.string.yes, new OfficialPuzzleClickListener(activity, 0));
                builder.setNegativeButton(R.string.no, null);
                builder.show();
            } else {
                GameController currentGameController = activity.gameController;
                Preconditions.checkNotNull(currentGameController);
                // When the game is neither playing nor finished, the click does nothing.
                if (currentGameController.game.isFinished()) {
                    GameController resetGameController = activity.gameController;
                    Preconditions.checkNotNull(resetGameController);
                    // The game is reset before loadPuzzle receives the same puzzle and puzzleId
                    // that the activity holds.
                    resetGameController.game.reset();
                    OfficialPuzzleViewModel puzzleViewModel = activity.getViewModel();
                    Puzzle puzzle = activity.puzzle;
                    Preconditions.checkNotNull(puzzle);
                    puzzleViewModel.loadPuzzle(puzzle, activity.puzzleId);
                }
            }
        }
    }

}
