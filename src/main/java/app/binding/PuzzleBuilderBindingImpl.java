/*
 * Keeps the puzzle builder screen in step with its PuzzleBuilderViewModel through dirty bits. Four
 * observables (board size, instruction text, moves limit, target tile) each own a registration
 * slot 0–3 and a dirty bit 1, 2, 4 or 8. A new view model sets bit 16 and the first pass sets bit
 * 32. Change callbacks only set bits under the lock. executeBindings takes and clears the bits,
 * registers the dirty observables again and rewrites only the views whose mask matches. Clicks go
 * from a PositionClickListener to onPositionClick, which opens a picker dialog or the puzzle
 * tester on the host activity.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.game2048.R;
import com.velrobex.game2048.data.local.BillingHelper;
import com.velrobex.game2048.data.model.Puzzle;
import com.velrobex.game2048.ui.puzzlebuilder.PuzzleBuilderActivity;
import com.velrobex.game2048.ui.puzzlebuilder.PuzzleBuilderViewModel;

import app.ui.base.BaseViewModel;
import app.builder.BuilderHost;
import builder.DialogItemClickListener;
import app.callback.PositionClickCallback;
import app.callback.PositionClickListener;
import androidx.appcompat.app.AlertDialog;
import app.syvato.SyvaToDialogFragment;
import util.BindingAdapters;
import util.Preconditions;

/**
 * Binds PuzzleBuilderViewModel to the builder screen and routes four click targets to pickers or
 * to the puzzle tester through _internalCallbackOnPositionClick.
 */
public final class PuzzleBuilderBindingImpl extends PuzzleBuilderBinding implements PositionClickCallback {
    /**
     * Slot numbers, in the array the constructor reads, for five views looked up by id.
     */
    public static final SparseIntArray VIEW_INDEXES;

    /**
     * Pending work as bits 1–32. executeBindings reads and resets it under this object's lock.
     */
    public long mDirtyFlags;
    /**
     * Ids 1–4 match the cases in _internalCallbackOnPositionClick. Each listener is created once
     * here and attached only on the first pass.
     */
    public final PositionClickListener mTargetNumberListener;
    public final PositionClickListener mTestBoardListener;
    public final PositionClickListener mMovesLimitListener;
    public final PositionClickListener mBoardSizeListener;

    public PuzzleBuilderBindingImpl(View view) {
        // 14 slots: 0–8 hold views set from the layout, and 9–13 come from VIEW_INDEXES.
        this(view, ViewDataBinding.o(view, 14, VIEW_INDEXES));
    }

    private PuzzleBuilderBindingImpl(View view, Object[] os) {
        // The superclass gets slot 13 first, then the icon view, the three clickable layouts and
        // the four text views that the bindings write.
        super(view, (FrameLayout) os[13], (IconTextView) os[1], (LinearLayout) os[2], (LinearLayout) os[6], (LinearLayout) os[4], (TextView) os[3], (TextView) os[8], (TextView) os[7], (TextView) os[5]);
        RelativeLayout headerLayout = (RelativeLayout) os[9];
        TextView boardSizeLabel = (TextView) os[10];
        TextView movesLimitLabel = (TextView) os[12];
        TextView targetNumberLabel = (TextView) os[11];
        this.mDirtyFlags  = -1L;
        // Test board is id 1, board size 2, target number 3 and moves limit 4. executeBindings
        // puts them on iconView, leftLayout, rightLayout and centerLayout.
        this.mTargetNumberListener = new PositionClickListener(this, 3, 0);
        this.mTestBoardListener = new PositionClickListener(this, 1, 0);
        this.mMovesLimitListener = new PositionClickListener(this, 4, 0);
        this.mBoardSizeListener = new PositionClickListener(this, 2, 0);
        this.iconView.setTag(null);
        this.leftLayout.setTag(null);
        this.centerLayout.setTag(null);
        this.rightLayout.setTag(null);
        ((CoordinatorLayout) os[0]).setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        this.subtitleView.setTag(null);
        this.actionView.setTag(null);
        // Lets the binding be found again from its root view.
        view.setTag(R.id.dataBinding, this);
        // Mark every binding as dirty for the first pass.
        synchronized(this) {
            // Bit 32 is in every mask of executeBindings, so the first pass sets all text and
            // attaches the click listeners.
            this.mDirtyFlags  = 32L;
        }
        // Schedules the first executeBindings pass instead of running it during construction.
        requestRebind();
    }

    @Override
    public final void onPositionClick(int i) {
        PuzzleBuilderViewModel puzzleBuilderViewModel;
        PuzzleBuilderActivity activity;
        boolean z = true;
        // Every case first needs a view model, so a click before one is bound does nothing. The
        // navigator is then cast to PuzzleBuilderActivity, so the host has to be that activity.
        switch (i) {
            case 1 :
                puzzleBuilderViewModel = this.mViewModel;
                if (puzzleBuilderViewModel == null) {
                    z = false;
                }
                if ( z ) {
                    Object host = puzzleBuilderViewModel.navigator;
                    Preconditions.checkNotNull(host);
                    BuilderHost builderHost = (BuilderHost) host;
                    Puzzle puzzle = puzzleBuilderViewModel.puzzle;
                    Preconditions.checkNotNull(puzzle);
                    activity = (PuzzleBuilderActivity) builderHost;
                    // An empty starting board is refused with a toast before pendingResultCode is
                    // incremented, so the counter only rises when the tester is requested.
                    if ( activity.getBoardEmptyAtStart() ) {
                        Toast.makeText(activity.currentActivity, R.string.puzzle_builder_cant_test_empty_board, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    activity.pendingResultCode++;
                    int requestCode = SyvaToDialogFragment.REQUEST_CODE;
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    Preconditions.checkExpressionNotNull(fragmentManager, "getSupportFragmentManager()");
                    // The tester dialog opens with the current puzzle on the activity's own
                    // fragment manager.
                    BillingHelper.showSyvaToDialog(fragmentManager, puzzle, false);
                    return;
                }
                return;
            case 2 :
                PuzzleBuilderViewModel viewModel2 = this.mViewModel;
                if (viewModel2 == null ) {
                    z = false;
                }
                if ( !z ) {
                    return;
                }
                Object host2 = viewModel2.navigator;
                Preconditions.checkNotNull(host2);
                PuzzleBuilderActivity dialogFragment = (PuzzleBuilderActivity) (BuilderHost) host2;
                AlertDialog.Builder listenerCallback = new AlertDialog.Builder(dialogFragment);
                listenerCallback.setTitle(R.string.puzzle_builder_board_size_dialog_title);
                // The second argument of DialogItemClickListener tells the three pickers apart: 1
                // here for board size, 2 for target number, 0 for moves limit.
                listenerCallback.setItems(R.array.board_size_selections, new DialogItemClickListener(dialogFragment, 1));
                // Once shown, a tapped board size row goes to DialogItemClickListener.
                listenerCallback.show();
                return;
            case 3 :
                PuzzleBuilderViewModel viewModel3 = this.mViewModel;
                if (viewModel3 == null) {
                    z = false;
                }
                if (!z) {
                    return;
                }
                Object host3 = viewModel3.navigator;
                Preconditions.checkNotNull(host3);
                activity = (PuzzleBuilderActivity) (BuilderHost) host3;
                AlertDialog.Builder listenerCallback2 = new AlertDialog.Builder(activity);
                listenerCallback2.setTitle(R.string.puzzle_builder_target_number_dialog_title);
                // Same pattern as board size, with the target selections list.
                listenerCallback2.setItems(R.array.puzzle_builder_target_selections, new DialogItemClickListener(activity, 2));
                listenerCallback2.show();
                return;
            case 4 :
                PuzzleBuilderViewModel viewModel4 = this.mViewModel;
                if (viewModel4 == null) {
                    z = false;
                }
                if ( z ) {
                    Object host4 = viewModel4.navigator;
                    Preconditions.checkNotNull(host4);
                    activity = (PuzzleBuilderActivity) (BuilderHost) host4;
                    AlertDialog.Builder listenerCallback3 = new AlertDialog.Builder(activity);
                    listenerCallback3.setTitle(R.string.puzzle_builder_moves_limit_dialog_title);
                    // Same pattern again, with the moves limit selections list.
                    listenerCallback3.setItems(R.array.puzzle_builder_moves_limit_selections, new DialogItemClickListener(activity, 0));
                    listenerCallback3.show();
                    return;
                }
                return;
            // Ids other than 1–4 are ignored.
            default :
                return;
        }
    }

    /**
     * Handles slot 1, the instruction text. Field id 0 sets bit 2; any other id is ignored and
     * returns false.
     */
    public final boolean onChangeBoardSize(int i) {
        if ( i == 0 ) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 2, the moves limit. Field id 0 sets bit 4.
     */
    public final boolean onChangeMovesLabel(int i) {
        if ( i == 0 ) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 3, the target tile. Field id 0 sets bit 8.
     */
    public final boolean onChangeTargetLabel(int i) {
        if ( i == 0 ) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean p(int i, int i1, Object o1) {
        // i is the slot and i1 the field id the observable reports. True tells the caller a rebind
        // is due. Slot 0 sets bit 1 here, and the other slots go through the three helpers.
        boolean z = false;
        switch(i) {
            case 0 :
                ObservableInt boardSize = (ObservableInt) o1;
                if (i1 == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1L;
                        z = true;
                    }
                }
                return z;
            case 1 :
                ObservableField instructionText = (ObservableField) o1;
                return onChangeBoardSize(i1);
            case 2 :
                ObservableInt movesLimit = (ObservableInt) o1;
                return onChangeMovesLabel(i1);
            case 3 :
                ObservableInt targetTile = (ObservableInt) o1;
                return onChangeTargetLabel(i1);
        }
        // Slots other than 0–3 report no change.
        return false;
    }

    @Override
    public final void executeBindings() {
        int movesLimitValue;
        boolean z;
        long j;
        String str;
        String str2;
        String str3;
        // Defaults to 64 so that a non-zero moves limit sets bit 64 below. Only a zero limit
        // switches it to 128.
        long j2 = 64;
        // Flags are taken and cleared in one locked step. A change reported during this pass then
        // sets fresh bits and gets a later pass of its own instead of being lost.
        synchronized(this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PuzzleBuilderViewModel puzzleBuilderViewModel = this.mViewModel;
        // With none of bits 1–32 set there is nothing to do. Every value stays empty and every
        // mask test below fails, so no view is touched.
        if ((63 & j) == 0) {
            str = null;
            str2 = null;
            str3 = null;
            movesLimitValue = 0;
            z = false;
        }
        else {
            // Mask 49 is bits 1, 16 and 32: a board size change, a new view model or the first
            // pass.
            if ((j & 49) != 0) {
                ObservableInt observableInt;
                int num;
                if ( puzzleBuilderViewModel != null ) {
                    observableInt = puzzleBuilderViewModel.boardSize;
                }
                else {
                    observableInt = null;
                }
                // Points slot 0 at the current model's board size, so after a model swap that
                // model's changes arrive as slot 0.
                updateRegistration(0, observableInt);
                if ( observableInt != null ) {
                    num = observableInt.b;
                }
                else {
                    num = 0;
                }
                // Square board label: a size of 4 gives "4 x 4", and with no view model it reads
                // "0 x 0".
                str2 = num + " x " + num;
            }
            else {
                str2 = null;
            }
            // Mask 50 covers the instruction text, a new model or the first pass.
            if ((j & 50) != 0) {
                ObservableField string;
                if ( puzzleBuilderViewModel != null ) {
                    string = puzzleBuilderViewModel.instructionText;
                }
                else {
                    string = null;
                }
                updateRegistration(1, string);
                if ( string != null ) {
                    str = (String) string.b;
                }
                else {
                    str = null;
                }
            }
            else {
                str = null;
            }
            // Mask 52 covers the moves limit, a new model or the first pass.
            if (!((j & 52) == 0)) {
                ObservableInt observableInt2;
                if ( puzzleBuilderViewModel != null ) {
                    observableInt2 = puzzleBuilderViewModel.movesLimit;
                }
                else {
                    observableInt2 = null;
                }
                updateRegistration(2, observableInt2);
                if ( observableInt2 != null ) {
                    movesLimitValue = observableInt2.b;
                }
                else {
                    movesLimitValue = 0;
                }
                // A null view model or observable also yields 0 here, so it shows as unlimited.
                z = movesLimitValue == 0;
                if (!((j & 52)  == 0)) {
                    if ( z) {
                        j2 = 128;
                    }
                    // The formatting bit lives only in the local copy j. mDirtyFlags is already
                    // cleared, so the bit does not carry into the next pass.
                    j = j | j2;
                }
            }
            else {
                // When the moves limit is not dirty, z stays false and no formatting bit is added,
                // so subtitleView is left alone below.
                movesLimitValue = 0;
                z = false;
            }
            // Mask 56 covers the target tile, a new model or the first pass.
            if ((j & 56) != 0) {
                ObservableInt observableInt3;
                if ( puzzleBuilderViewModel != null ) {
                    observableInt3 = puzzleBuilderViewModel.targetTile;
                }
                else {
                    observableInt3 = null;
                }
                updateRegistration(3, observableInt3);
                // Target tile as plain digits: 2048 gives "2048", and a missing value gives "0".
                str3 = String.valueOf(observableInt3 != null ? observableInt3.b : 0);
            }
            else {
                str3 = null;
            }
        }
        // The number is formatted only on the bit 64 branch, so a limit of 30 gives "30". A zero
        // limit leaves this null until the symbol replaces it below.
        String valueOf2 = (j & 64) != 0 ? String.valueOf(movesLimitValue) : null;
        // A moves limit of zero means unlimited.
        if ((j & 52) == 0) {
            // When the moves limit is not part of this pass, nothing is written to subtitleView.
            valueOf2 = null;
        }
        else if ( z ) {
            // Trace for a limit of 0: z is true and bit 128 is set instead of 64. valueOf2 starts
            // as null and becomes the infinity sign here.
            valueOf2 = "\u221e";
        }
        // The listeners are final and never change, so they are attached only on the first pass,
        // flagged by bit 32.
        if ((j & 32) != 0) {
            this.iconView.setOnClickListener(this.mTestBoardListener);
            this.leftLayout.setOnClickListener(this.mBoardSizeListener);
            this.centerLayout.setOnClickListener(this.mMovesLimitListener);
            this.rightLayout.setOnClickListener(this.mTargetNumberListener);
        }
        // labelView shows the board size, valueView the instruction text, subtitleView the moves
        // limit and actionView the target tile.
        if ((49 & j) != 0) {
            BindingAdapters.setText(this.labelView, str2);
        }
        if ((50 & j) != 0) {
            BindingAdapters.setText(this.valueView, str);
        }
        if ((j & 52) != 0) {
            BindingAdapters.setText(this.subtitleView, valueOf2);
        }
        // A target tile change alone (bit 8) rewrites only actionView. A new view model (bit 16)
        // rewrites all four views.
        if ((j & 56) != 0) {
            BindingAdapters.setText(this.actionView, str3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the same lock as executeBindings, so bits set on another thread are seen.
        // Nonzero means a pass is due.
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean u(int variableId, BaseViewModel viewModel) {
        boolean z = true;
        // Only variable id 1, the view model, is known here. Any other id returns false, so the
        // caller learns that this binding lacks that variable.
        if ( 1 == variableId ) {
            // The cast needs a PuzzleBuilderViewModel or null. Any other BaseViewModel throws
            // ClassCastException.
            this.mViewModel = (PuzzleBuilderViewModel) viewModel;
            synchronized(this) {
                // Bit 16 is in all four masks, so every text is rebuilt from the new model and
                // each slot is registered again on its fields.
                this.mDirtyFlags |= 16L;
            }
            d();
            // requestRebind schedules the pass instead of running it now.
            requestRebind();
        }
        else {
            z = false;
        }
        return z;
    }

    static {
        // frame_layout lands in slot 13, the first view handed to the superclass. The other four
        // ids fill slots 9–12.
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.relative_layout_header, 9);
        VIEW_INDEXES.put(R.id.text_view_board_size_label, 10);
        VIEW_INDEXES.put(R.id.text_view_target_number_label, 11);
        VIEW_INDEXES.put(R.id.text_view_moves_limit_label, 12);
        VIEW_INDEXES.put(R.id.frame_layout, 13);
    }
}
