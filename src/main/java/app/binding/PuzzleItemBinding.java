/*
 * Binds one puzzle card in a list to a PuzzleGameViewModel. The model's creator name, play flag
 * and attempt summary are registered as local fields 0 to 2, and p marks dirty bits 0x1, 0x2 and
 * 0x4 when they change. executeBindings takes and clears the bits under the binding's lock,
 * re-reads only the affected observables, and updates the creator text, the reward icon's
 * visibility and the description row. Bit 0x8 marks a newly set view model and bit 0x10 the first
 * bind; either one refreshes all three values. The card's click listener calls back into
 * onPositionClick, which forwards to the model's onPuzzleClick.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.game2048.R;
import com.velrobex.game2048.ui.widget.SquareImageView;

import app.ui.base.BaseViewModel;
import app.callback.PositionClickCallback;
import app.callback.PositionClickListener;
import app.puzzlelist.PuzzleGameViewModel;
import util.BindingAdapters;

public final class PuzzleItemBinding extends AbstractPuzzleCardBinding implements PositionClickCallback {

    /**
     * Pairs each layout id with the bindings slot the private constructor casts it from, for
     * example image_view with slot 6. Slots 0 to 5 are not in this map.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Created with this binding as its callback and attached to the card on the first bind.
     */
    public final PositionClickListener cardViewAndroidOnClickListener;

    /**
     * The -1 start value is replaced by 0x10 in the constructor before requestRebind runs.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 6);
        sViewsWithIds.put(R.id.text_view_board_size, 7);
        sViewsWithIds.put(R.id.text_view_target, 8);
        sViewsWithIds.put(R.id.text_view_moves_limit, 9);
        sViewsWithIds.put(R.id.icon_text_view_puzzle_reward, 10);
        sViewsWithIds.put(R.id.text_view_date_time, 11);
        sViewsWithIds.put(R.id.linear_layout_personal_attempts_success_rate, 12);
        sViewsWithIds.put(R.id.text_view_personal_success_attempts_percentage, 13);
        sViewsWithIds.put(R.id.text_view_global_attempts_count, 14);
        sViewsWithIds.put(R.id.text_view_global_success_attempts_percentage, 15);
        sViewsWithIds.put(R.id.icon_text_view_test, 16);
        sViewsWithIds.put(R.id.icon_text_view_delete, 17);
    }

    public PuzzleItemBinding(View root) {
        // 18 covers slots 0 to 17, the highest being icon_text_view_delete's 17.
        this(root, ViewDataBinding.o(root, 18, sViewsWithIds));
    }

    private PuzzleItemBinding(View root, Object[] bindings) {
        // The five card fields come from slots 1, 2, 4, 3 and 5. The field
        // iconTextViewPuzzleReward is taken from slot 2, not from slot 10, which the map gives to
        // icon_text_view_puzzle_reward.
        super(root, (CardView) bindings[1], (IconTextView) bindings[2],
                (LinearLayout) bindings[4], (TextView) bindings[3],
                (TextView) bindings[5]);
        CardView cardViewContainer = (CardView) bindings[1];
        IconTextView iconDelete = (IconTextView) bindings[17];
        IconTextView iconPuzzleReward = (IconTextView) bindings[10];
        IconTextView iconTest = (IconTextView) bindings[16];
        IconTextView iconTextViewPuzzleReward = (IconTextView) bindings[2];
        SquareImageView imageView = (SquareImageView) bindings[6];
        LinearLayout linearLayoutDescription = (LinearLayout) bindings[4];
        LinearLayout linearLayoutPersonalSuccessRate = (LinearLayout) bindings[12];
        TextView textViewBoardSize = (TextView) bindings[7];
        TextView textViewDateTime = (TextView) bindings[11];
        TextView textViewCreator = (TextView) bindings[3];
        TextView textViewGlobalAttemptCount = (TextView) bindings[14];
        TextView textViewGlobalAttemptSuccessRatePercentage = (TextView) bindings[15];
        TextView textViewMovesLimit = (TextView) bindings[9];
        TextView textViewDescription = (TextView) bindings[5];
        TextView textViewPersonalAttemptSuccessRatePercentage = (TextView) bindings[13];
        TextView textViewTarget = (TextView) bindings[8];

        RelativeLayout relativeLayoutGrade = (RelativeLayout) bindings[0];
        relativeLayoutGrade.setTag(null);
        cardView.setTag(null);
        iconTextViewPuzzleReward.setTag(null);
        linearLayoutDescription.setTag(null);
        textViewCreator.setTag(null);
        textViewDescription.setTag(null);
        // Storing the binding under R.id.dataBinding lets code that holds only the root view get
        // back to it.
        root.setTag(R.id.dataBinding, this);
        cardViewAndroidOnClickListener = new PositionClickListener(this, 1, 0);
        synchronized(this) {
            // Only bit 0x10 is set, so the first executeBindings refreshes all three values and
            // attaches the card's click listener; requestRebind asks for that pass.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under one lock keeps any change that p flags during this
            // pass for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PuzzleGameViewModel viewModel = mViewModel;
        java.lang.String attemptSummaryValueJavaLangStringNullViewModelAttemptSummaryValueText = null;
        ObservableBoolean viewModelShowPlay = null;
        int layoutDescriptionViewModelAttemptSummaryTextVISIBLEViewGONE = 0;
        java.lang.String creatorValueJavaLangStringNullViewModelCreatorNameValueText = null;
        boolean layoutDescriptionViewModelAttemptSummaryTextEMPTYBoolean = false;
        int iconPlayPuzzleViewJavaLangBooleanFalseVISIBLEViewGONE = 0;
        ObservableField viewModelAttemptSummary = null;

        ObservableField viewModelCreatorName = null;
        // 0x1f spans bits 0x1 to 0x10, and each inner mask is one field bit plus 0x8 and 0x10. For
        // example, the play flag's mask is 0x1a, so a new model or the first bind refreshes every
        // value.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                viewModelCreatorName = (viewModel != null) ? viewModel.creatorName : null;
                // Registering under id 0 ties this observable to case 0 in p, so later changes set
                // bit 0x1. With no view model the creator text is null.
                updateRegistration(0, viewModelCreatorName);
                creatorValueJavaLangStringNullViewModelCreatorNameValueText = (viewModelCreatorName != null) ? (java.lang.String) viewModelCreatorName.b : null;
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                viewModelShowPlay = (viewModel != null) ? viewModel.showPlay : null;
                updateRegistration(1, viewModelShowPlay);
                // A missing view model or flag counts as false.
                boolean iconPlayPuzzleViewJavaLangBooleanFalse = (viewModelShowPlay != null) ? (boolean) viewModelShowPlay.b : false;
                if ((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= iconPlayPuzzleViewJavaLangBooleanFalse
                            ? 0x100L : 0x80L;
                }
                // true shows the reward icon (VISIBLE); false removes it from the layout (GONE).
                iconPlayPuzzleViewJavaLangBooleanFalseVISIBLEViewGONE = iconPlayPuzzleViewJavaLangBooleanFalse ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                viewModelAttemptSummary = (viewModel != null) ? viewModel.attemptSummary : null;
                // Id 2 matches case 2 in p, which sets bit 0x4 through onFieldFourChanged.
                updateRegistration(2, viewModelAttemptSummary);

                attemptSummaryValueJavaLangStringNullViewModelAttemptSummaryValueText = (viewModelAttemptSummary != null) ? (java.lang.String) viewModelAttemptSummary.b : null;
                // TextUtils.isEmpty treats null and the empty string alike. So an empty summary,
                // or no view model, hides the row, while a summary such as 3 of 5 solved shows it.
                layoutDescriptionViewModelAttemptSummaryTextEMPTYBoolean = !TextUtils.isEmpty(attemptSummaryValueJavaLangStringNullViewModelAttemptSummaryValueText);
                if ((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= layoutDescriptionViewModelAttemptSummaryTextEMPTYBoolean ? 0x40L : 0x20L;
                }
                layoutDescriptionViewModelAttemptSummaryTextVISIBLEViewGONE = layoutDescriptionViewModelAttemptSummaryTextEMPTYBoolean ? View.VISIBLE : View.GONE;
            }
        }
        // Only the constructor sets 0x10, so the card listener is attached once and u does not
        // reattach it.
        if ((dirtyFlags & 0x10L) != 0) {
            this.cardView.setOnClickListener(cardViewAndroidOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.iconTextViewPuzzleReward.setVisibility(iconPlayPuzzleViewJavaLangBooleanFalseVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.linearLayoutDescription.setVisibility(layoutDescriptionViewModelAttemptSummaryTextVISIBLEViewGONE);
            // The summary text is written even when the row is GONE.
            BindingAdapters.setText(this.textViewDescription, attemptSummaryValueJavaLangStringNullViewModelAttemptSummaryValueText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.setText(this.textViewCreator, creatorValueJavaLangStringNullViewModelCreatorNameValueText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the constructor's 0x10 before the first bind.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean p(int localFieldId, int varId, Object constantSize) {
        // Maps a change under localFieldId to its bit: 0 gives 0x1 here, 1 gives 0x2 and 2 gives
        // 0x4 through the helpers. Only varId 0 marks anything. The object is cast before any
        // check, so it must have the registered type.
        switch(localFieldId) {
            case 0: {
                ObservableField viewModelCreatorName = (ObservableField) constantSize;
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
                ObservableBoolean viewModelShowPlay = (ObservableBoolean) constantSize;
                return onFieldTwoChanged(varId);
            }
            case 2: {
                ObservableField viewModelAttemptSummary = (ObservableField) constantSize;
                return onFieldFourChanged(varId);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean u(int variableId, BaseViewModel viewModel) {
        boolean variableSet = true;
        if (1 == variableId) {
            // Casting through Object compiles whatever the relation between BaseViewModel and
            // PuzzleGameViewModel, but the runtime check still throws ClassCastException for any
            // other model. Bit 0x8 then makes the next bind read and register the new model's
            // observables.
            this.mViewModel = (PuzzleGameViewModel) (Object) viewModel;
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            d();
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Field id 0 of the play flag sets bit 0x2 and returns true; other ids change nothing.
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
     * Field id 0 of the attempt summary sets bit 0x4 and returns true; other ids change nothing.
     */
    public final boolean onFieldFourChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onPositionClick(int position) {
        // localize variables for thread safety
        PuzzleGameViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel != null);
        // With no view model the click is ignored.
        if (viewModelJavaLangObjectNull) {
            viewModel.onPuzzleClick();
        }
    }
}
