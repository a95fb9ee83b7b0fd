/*
 * Binds one multiplayer room card to a MultiplayerRoomItemViewModel. The constructor pulls views
 * out of the root by index, tags itself on the root and queues a first bind. Observable fields of
 * the view model report changes through p, which routes a local field id to an onChange method
 * that ORs one dirty bit into sFlags; setViewModel and u set the replace bit instead.
 * executeBindings then takes and clears sFlags under the lock, re-reads and re-registers only the
 * observables whose bit is set, and pushes their values into the matching views. A tap on the
 * action button reaches onPositionClick through mCallback1 and is passed on to the view model's
 * listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.velrobex.game2048.R;

import adapter.MultiplayerRoomItemViewModel;
import adapter.MultiplayerRoomListener;
import app.callback.PositionClickCallback;
import app.callback.PositionClickListener;
import app.ui.base.BaseViewModel;
import util.BindingAdapters;

/**
 * Binds one room card to a MultiplayerRoomItemViewModel. Dirty bits in sFlags: 0x1 buttonText, 0x2
 * highScore, 0x4 score, 0x8 label, 0x10 title, 0x20 moves, 0x40 enabled, 0x80 view model replaced,
 * 0x100 first bind.
 */
public final class CardViewItemBinding extends MultiplayerRoomContentBinding implements PositionClickCallback {

    /**
     * Assigns slots 7 to 10 of the 11-slot bindings array to four layout ids; slots 0 to 6 are the
     * root and the six views whose tags the private constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 7);
        sViewsWithIds.put(R.id.linear_layout_body, 8);
        sViewsWithIds.put(R.id.linear_layout_left, 9);
        sViewsWithIds.put(R.id.linear_layout_right, 10);
    }

    /**
     * Starts at -1 (every bit set) only until the constructor stores 0x100; after construction
     * every read and write goes through synchronized (this).
     */
    public long sFlags = -1L;
    /**
     * Built with this binding as its callback and id 1; executeBindings attaches it to
     * actionButton only when the first-bind bit 0x100 is set, and only the constructor sets that
     * bit.
     */
    public final PositionClickListener mCallback1;

    public CardViewItemBinding(@NonNull final View root) {
        this(root, ViewDataBinding.o(root, 11, sViewsWithIds));
    }

    private CardViewItemBinding(@NonNull final View root, @NonNull final Object[] bindings) {
        super(root, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (Button) bindings[6], (TextView) bindings[5], (TextView) bindings[1]);
        this.titleTextView.setTag(null);
        this.scoreTextView.setTag(null);
        this.highScoreTextView.setTag(null);
        this.actionButton.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.movesTextView.setTag(null);
        this.labelTextView.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets code that holds only the
        // root view find this binding again.
        root.setTag(R.id.dataBinding, this);
        this.mCallback1 = new PositionClickListener(this, 1, 0);
        // mark every binding as dirty
        synchronized (this) {
            this.sFlags = 256L;
        }
        // requestRebind schedules executeBindings; with only 0x100 set, every mask there still
        // matches because each one includes 0x100, so all seven observables are read and the click
        // listener is attached.
        requestRebind();
    }

    /**
     * Reached from p for local field 6, which executeBindings registers to isOpen. Only fieldId 0
     * sets bit 0x40, which refreshes the enabled state of actionButton; any other fieldId returns
     * false and leaves sFlags unchanged.
     */
    public final boolean onChangeViewModelEnabled(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.sFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 2, registered to leaderName; bit 0x4 refreshes scoreTextView.
     */
    public final boolean onChangeViewModelScore(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.sFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 4, registered to roomName; bit 0x10 refreshes titleTextView.
     */
    public final boolean onChangeViewModelTitle(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.sFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 1, registered to gameModeName; bit 0x2 refreshes highScoreTextView.
     */
    public final boolean onChangeViewModelHighScore(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.sFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 5, registered to boardSizeName; bit 0x20 refreshes movesTextView.
     */
    public final boolean onChangeViewModelMoves(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.sFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 3, registered to playerCountText; bit 0x8 refreshes labelTextView.
     */
    public final boolean onChangeViewModelLabel(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.sFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * The listener id i is not read, since this binding creates only one listener. With no view
     * model bound the tap does nothing; otherwise the model's listener is cast to
     * MultiplayerRoomListener, which throws ClassCastException for any other type, and receives
     * the item's position and room.
     */
    @Override
    public final void onPositionClick(final int i) {
        // Reading the field once into a local means the null check and the calls below see the
        // same object even if setViewModel runs in between.
        final MultiplayerRoomItemViewModel viewModel = this.viewModel;

        final boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            final int viewModelPosition = viewModel.position;
            ((MultiplayerRoomListener) viewModel.listener).onPositionSelected(viewModelPosition, viewModel.room);
        }
    }

    /**
     * Each mask is one field bit plus 0x80 (model replaced) and 0x100 (first bind), so a field is
     * refreshed when it changed, when the model was swapped, or on the first pass. Example:
     * setViewModel sets only 0x80; 0x80 & 0x190 is nonzero, so roomName is re-registered and
     * titleTextView updated, as is every other view, but 0x80 & 0x100 is zero, so the click
     * listener is not attached again.
     */
    @Override
    public final void executeBindings() {
        long sFlags;
        // Taking the bits and clearing them in one locked step means a change reported while the
        // views are being updated sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            sFlags = this.sFlags;
            this.sFlags = 0L;
        }
        final MultiplayerRoomItemViewModel viewModel = this.viewModel;
        String viewModelButtonTextGet;
        String viewModelHighScoreGet;
        String viewModelLabelGet;
        String viewModelMovesGet;
        boolean viewModelEnabled;
        String viewModelTitleGet;
        String viewModelScoreGet;

        // 0x1ff covers all nine bits; when none is set, every value keeps its default and none of
        // the view updates below runs, because each of their masks lies inside 0x1ff.
        if ((0x1ffL & sFlags) != 0L) {
            if ((sFlags & 0x181L) != 0L) {
                final ObservableField viewModelButtonText = viewModel != null ? viewModel.statusText : null;
                // The id passed to updateRegistration is the localFieldId that p later receives
                // when this observable changes, so it must match the case in p that sets bit 0x1.
                updateRegistration(0, viewModelButtonText);
                // With no view model or no field the text is null, and that null is still passed
                // to BindingAdapters.setText below.
                viewModelButtonTextGet = viewModelButtonText != null ? (String) viewModelButtonText.get() : null;
            } else {
                viewModelButtonTextGet = null;
            }

            if ((sFlags & 0x182L) != 0L) {
                final ObservableField viewModelHighScore = viewModel != null ? viewModel.gameModeName : null;
                updateRegistration(1, viewModelHighScore);
                viewModelHighScoreGet = viewModelHighScore != null ? (String) viewModelHighScore.get() : null;
            } else {
                viewModelHighScoreGet = null;
            }

            if ((sFlags & 0x184L) != 0L) {
                final ObservableField viewModelScore = viewModel != null ? viewModel.leaderName : null;
                updateRegistration(2, viewModelScore);
                viewModelScoreGet = viewModelScore != null ? (String) viewModelScore.get() : null;
            } else {
                viewModelScoreGet = null;
            }

            if ((sFlags & 0x188L) != 0L) {
                final ObservableField viewModelLabel = viewModel != null ? viewModel.playerCountText : null;
                updateRegistration(3, viewModelLabel);
                viewModelLabelGet = viewModelLabel != null ? (String) viewModelLabel.get() : null;
            } else {
                viewModelLabelGet = null;
            }

            if ((sFlags & 0x190L) != 0L) {
                final ObservableField viewModelTitle = viewModel != null ? viewModel.roomName : null;
                updateRegistration(4, viewModelTitle);
                viewModelTitleGet = viewModelTitle != null ? (String) viewModelTitle.get() : null;
            } else {
                viewModelTitleGet = null;
            }

            if ((sFlags & 0x1a0L) != 0L) {
                final ObservableField viewModelMoves = viewModel != null ? viewModel.boardSizeName : null;
                updateRegistration(5, viewModelMoves);
                viewModelMovesGet = viewModelMoves != null ? (String) viewModelMoves.get() : null;
            } else {
                viewModelMovesGet = null;
            }

            if ((sFlags & 0x1c0L) != 0L) {
                final ObservableBoolean viewModelEnabledObservable = viewModel != null ? viewModel.isOpen : null;
                updateRegistration(6, viewModelEnabledObservable);
                // A missing model or isOpen observable yields false, which disables actionButton.
                viewModelEnabled = viewModelEnabledObservable != null ? viewModelEnabledObservable.get() : false;
            } else {
                viewModelEnabled = false;
            }
        } else {
            viewModelScoreGet = null;
            viewModelButtonTextGet = null;
            viewModelHighScoreGet = null;
            viewModelLabelGet = null;
            viewModelMovesGet = null;
            viewModelEnabled = false;
            viewModelTitleGet = null;
        }

        if ((sFlags & 0x190L) != 0L) {
            BindingAdapters.setText(this.titleTextView, viewModelTitleGet);
        }
        if ((sFlags & 0x184L) != 0L) {
            BindingAdapters.setText(this.scoreTextView, viewModelScoreGet);
        }
        if ((sFlags & 0x182L) != 0L) {
            BindingAdapters.setText(this.highScoreTextView, viewModelHighScoreGet);
        }
        // actionButton gets its enabled state from the 0x40 path and its text from the 0x1 path;
        // the two are updated independently, so a statusText change leaves the enabled state
        // untouched.
        if ((sFlags & 0x1c0L) != 0L) {
            this.actionButton.setEnabled(viewModelEnabled);
        }
        // mCallback1 is final, so it is attached only on the first pass and is not replaced when
        // the view model changes.
        if ((sFlags & 0x100L) != 0L) {
            this.actionButton.setOnClickListener(this.mCallback1);
        }
        if ((sFlags & 0x181L) != 0L) {
            BindingAdapters.setText(this.actionButton, viewModelButtonTextGet);
        }
        if ((sFlags & 0x1a0L) != 0L) {
            BindingAdapters.setText(this.movesTextView, viewModelMovesGet);
        }
        if ((sFlags & 0x188L) != 0L) {
            BindingAdapters.setText(this.labelTextView, viewModelLabelGet);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x80 after a model swap, means executeBindings still has work
            // to do.
            if (this.sFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles change notices from observables registered in executeBindings: localFieldId picks
     * the observable (0 statusText up to 6 isOpen) and thus the dirty bit, and only fieldId 0
     * marks it. Returning true reports that a rebind is needed; unknown local ids return false.
     */
    @Override
    public final boolean p(final int localFieldId, final int fieldId, final Object object) {
        boolean changed = false;
        switch (localFieldId) {
            // Local field 0 (statusText) is handled inline and sets bit 0x1 for the text of
            // actionButton.
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.sFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                return onChangeViewModelHighScore(fieldId);
            case 2:
                return onChangeViewModelScore(fieldId);
            case 3:
                return onChangeViewModelLabel(fieldId);
            case 4:
                return onChangeViewModelTitle(fieldId);
            case 5:
                return onChangeViewModelMoves(fieldId);
            case 6:
                return onChangeViewModelEnabled(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final boolean u(final int variableId, @Nullable final BaseViewModel viewModel) {
        // Only variable id 1 is accepted. Its value must be a MultiplayerRoomItemViewModel or null,
        // or the cast throws. Other ids return false and leave the binding unchanged.
        boolean variableSet = true;
        if (1 == variableId) {
            this.viewModel = (MultiplayerRoomItemViewModel) (Object) viewModel;
            synchronized (this) {
                // 0x80 makes the next pass re-read and re-register every observable against the
                // new model.
                this.sFlags |= 0x80L;
            }
            d();
            requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable final MultiplayerRoomItemViewModel viewModel) {
        // Same effect as u with variable id 1, but with no id check or cast; passing null makes
        // the next pass set every bound text to null and disable actionButton.
        this.viewModel = viewModel;
        synchronized (this) {
            this.sFlags |= 0x80L;
        }

        d();
        requestRebind();
    }
}
