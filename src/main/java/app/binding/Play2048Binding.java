/*
 * Binds the 2048 play screen to a Play2048ViewModel held in settingsModel. The constructor pulls
 * views out of the root by index, creates three click listeners and queues a first bind with bit
 * 0x80. Observable fields report changes through p, which maps local field ids 0 to 5 to the dirty
 * bits 0x1 to 0x20 in sFlags; u sets 0x40 when the model is replaced. executeBindings takes and
 * clears sFlags under the lock, re-reads only the observables whose bit is set, and updates the
 * buttons' enabled states, two card backgrounds, the score and the status text. Taps on
 * resetButton, undoButton and clearRandomTileButton come back through onPositionClick with ids 1,
 * 2 and 3.
 */
package app.binding;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.game2048.R;
import com.velrobex.game2048.ui.play2048.Play2048Activity;
import com.velrobex.game2048.ui.play2048.Play2048ViewModel;
import com.velrobex.game2048.ui.widget.ScoreView;

import app.callback.PositionClickCallback;
import app.callback.PositionClickListener;
import compat.ResourceDrawables;
import game.GameController;
import app.ui.base.BaseActivity;
import app.ui.base.BaseViewModel;
import compat.AppDialog;
import compat.DialogBuilder;
import compat.DialogParams;
import app.ui.play.Play2048ActionLambda;
import app.ui.play.Play2048DialogClickListener;
import app.ui.play.Play2048View;
import util.BindingAdapters;
import util.Preconditions;

public final class Play2048Binding extends SettingsBinding implements PositionClickCallback {

    /**
     * Assigns slots 7 to 13 of the 14-slot bindings array to seven layout ids; slots 0 to 6 are
     * the root and the six views whose tags the private constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative_layout_header, 7);
        sViewsWithIds.put(R.id.text_view_high_score_label, 8);
        sViewsWithIds.put(R.id.square_coins_count_view, 9);
        sViewsWithIds.put(R.id.relative_layout_tools, 10);
        sViewsWithIds.put(R.id.frame_layout, 11);
        sViewsWithIds.put(R.id.linear_layout_bottom_portion, 12);
        sViewsWithIds.put(R.id.relative_layout_adview, 13);
    }

    /**
     * Bits: 0x1 isLoading, 0x2 score, 0x4 scoreCardBackground, 0x8 bestScoreCardBackground, 0x10
     * statusText, 0x20 isProcessing, 0x40 model replaced, 0x80 first bind. The value -1 lasts only
     * until the constructor stores 0x80, and later access goes through synchronized (this).
     */
    public long sFlags = -1L;
    /**
     * Listener ids 3, 1 and 2 are the case labels in onPositionClick; on the first pass
     * executeBindings attaches 3 to clearRandomTileButton, 1 to resetButton and 2 to undoButton.
     */
    public final PositionClickListener mCallback3;
    public final PositionClickListener mCallback1;
    public final PositionClickListener mCallback2;

    public Play2048Binding(@NonNull final View root) {
        this(root, ViewDataBinding.o(root, 14, sViewsWithIds));
    }

    private Play2048Binding(@NonNull final View root, @NonNull final Object[] bindings) {
        super(root, (FrameLayout) bindings[11], (IconTextView) bindings[6], (IconTextView) bindings[1], (IconTextView) bindings[5], (LinearLayout) bindings[2], (RelativeLayout) bindings[13], (RelativeLayout) bindings[7], (RelativeLayout) bindings[10], (ScoreView) bindings[4], (TextView) bindings[3], (TextView) bindings[8]);
        this.clearRandomTileButton.setTag(null);
        this.resetButton.setTag(null);
        this.undoButton.setTag(null);
        this.highScoreLayout.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.scoreView.setTag(null);
        this.highScoreTextView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback3 = new PositionClickListener(this, 3, 0);
        this.mCallback1 = new PositionClickListener(this, 1, 0);
        this.mCallback2 = new PositionClickListener(this, 2, 0);
        // mark every binding as dirty
        synchronized (this) {
            this.sFlags = 128L;
        }
        // 128 is 0x80, which every mask in executeBindings includes, so the first pass reads all
        // six observables and attaches the three listeners.
        requestRebind();
    }

    /**
     * Reached from p for local field 3, which is registered to bestScoreCardBackground; bit 0x8
     * reloads the highScoreLayout background.
     */
    public final boolean onChangeViewModelCoins(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.sFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 5, registered to isProcessing; bit 0x20 refreshes the enabled state of
     * clearRandomTileButton.
     */
    public final boolean onChangeViewModelCanUndo(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.sFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 1, registered to score; bit 0x2 passes the new value to scoreView.setScore.
     */
    public final boolean onChangeViewModelHighScoreValue(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.sFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 4, registered to statusText; bit 0x10 refreshes highScoreTextView.
     */
    public final boolean onChangeViewModelBoardColor(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.sFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 2, registered to scoreCardBackground; bit 0x4 reloads the scoreView background.
     */
    public final boolean onChangeViewModelCanReset(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.sFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * i is the id of the listener that fired, and an id other than 1, 2 or 3 does nothing. Each
     * branch does nothing while no model is bound. Branches 1 and 3 cast the navigator to
     * Play2048Activity, so any other navigator throws ClassCastException, and both pass it through
     * Preconditions.checkNotNull first.
     */
    @Override
    public final void onPositionClick(final int i) {
        switch (i) {
            case 1: {
                final Play2048ViewModel settingsModel = (Play2048ViewModel) this.settingsModel;

                final boolean settingsModelNotNull = settingsModel != null;
                if (settingsModelNotNull) {
                    final Object settingsModelNavigator = settingsModel.navigator;
                    Preconditions.checkNotNull(settingsModelNavigator);
                    final Play2048Activity activity = (Play2048Activity) (Play2048View) settingsModelNavigator;
                    final GameController gameView = activity.gameView;
                    Preconditions.checkNotNull(gameView);
                    // For a running game only a confirmation dialog is shown: its positive button
                    // carries Play2048DialogClickListener with id 2, its negative button has no
                    // listener, and this method itself resets nothing.
                    if (!gameView.game.isGameOver()) {
                        // ask before throwing away a running game
                        final View view = activity.gameView;
                        Preconditions.checkNotNull(view);
                        final Context context = view.getContext();
                        final DialogBuilder builder = new DialogBuilder(context);
                        builder.setPositiveButton(R.string.reset, new Play2048DialogClickListener(activity, 2));
                        builder.setNegativeButton(R.string.continue_game, null);
                        builder.setTitle(R.string.reset_dialog_title);
                        builder.setMessage(R.string.reset_dialog_message);
                        builder.show();
                    } else {
                        final GameController finishedGameView = activity.gameView;
                        Preconditions.checkNotNull(finishedGameView);
                        // For a finished game the score is read now and handed, with id 1, to the
                        // Play2048ActionLambda that is passed to requireGooglePlayServices.
                        final long score = finishedGameView.game.score;
                        activity.requireGooglePlayServices(new Play2048ActionLambda(activity, score, 1));
                    }
                }
                break;
            }
            case 2: {
                final Play2048ViewModel settingsModel2 = (Play2048ViewModel) this.settingsModel;

                final boolean settingsModelNotNull2 = settingsModel2 != null;
                if (settingsModelNotNull2) {
                    // The undo button only asks the view model to show its dialog, passing false;
                    // the binding changes no game state here.
                    settingsModel2.showUndoDialog(false);
                }
                break;
            }
            case 3: {
                final Play2048ViewModel settingsModel3 = (Play2048ViewModel) this.settingsModel;

                final boolean settingsModelNotNull3 = settingsModel3 != null;
                if (settingsModelNotNull3) {
                    final Object settingsModel3Navigator = settingsModel3.navigator;
                    Preconditions.checkNotNull(settingsModel3Navigator);
                    final Play2048View settingsModel3View = (Play2048View) settingsModel3Navigator;
                    // undosRemaining becomes the format argument of
                    // clear_random_tile_dialog_message below.
                    final int settingsModelClearRandomTileCost = settingsModel3.undosRemaining;
                    final Play2048Activity activity = (Play2048Activity) settingsModel3View;
                    final long currentTimeMillis = System.currentTimeMillis();
                    // ignore repeated taps within one second
                    if (currentTimeMillis - activity.lastClickTime > 1000L) {
                        // The stamp moves only on accepted taps, and the test is strict: with
                        // lastClickTime 5000, a tap at 5800 (gap 800) or 6000 (gap 1000) is
                        // ignored, while one at 6200 (gap 1200) builds the dialog and stores 6200.
                        activity.lastClickTime = currentTimeMillis;
                        final BaseActivity baseActivity = activity.currentActivity;
                        Preconditions.checkNotNull(baseActivity);
                        final DialogBuilder builder = new DialogBuilder(baseActivity);
                        builder.setTitle(R.string.clear_random_tile_dialog_title);
                        builder.setMessage(activity.getString(R.string.clear_random_tile_dialog_message,
                                Integer.valueOf(settingsModelClearRandomTileCost)));
                        builder.setPositiveButton(R.string.clear_random_tile_dialog_positive_button,
                                new Play2048DialogClickListener(activity, 3));
                        ((DialogParams) builder.params).cancelable = false;
                        builder.setNegativeButton(R.string.clear_random_tile_dialog_negative_button, null);
                        final Dialog dialog = activity.dialog;
                        // A dialog still on screen is closed before the new one is shown, and the
                        // new one is kept in activity.dialog so the next accepted tap can close it
                        // in turn.
                        if (dialog != null && dialog.isShowing()) {
                            final AppDialog shownDialog = activity.dialog;
                            Preconditions.checkNotNull(shownDialog);
                            shownDialog.close();
                        }
                        activity.dialog = builder.show();
                    }
                }
                break;
            }
        }
    }

    /**
     * Every mask is one field bit plus 0x40 and 0x80, so a field is refreshed when it changed,
     * when settingsModel was replaced, or on the first pass. Example: u sets 0x40; 0x40 & 0xc4 is
     * nonzero, so the score background is reloaded, but 0x40 & 0x80 is zero, so the listeners are
     * not attached again.
     */
    @Override
    public final void executeBindings() {
        long sFlags;
        // Taking and clearing the bits in one locked step keeps bits set by changes that arrive
        // during this pass for the next one.
        synchronized (this) {
            sFlags = this.sFlags;
            this.sFlags = 0L;
        }
        final Play2048ViewModel settingsModel = (Play2048ViewModel) this.settingsModel;
        boolean settingsModelUndoEnabledGet;
        long settingsModelScoreGet;
        Drawable settingsModelScoreBackground;
        String settingsModelHighScoreGet;
        Drawable settingsModelHighScoreBackground;
        boolean settingsModelClearRandomTileEnabledGet;

        // 0xff covers all eight bits; when none is set, no observable is read and none of the view
        // updates below runs.
        if ((0xffL & sFlags) != 0L) {
            if ((sFlags & 0xc1L) != 0L) {
                final ObservableBoolean settingsModelUndoEnabled = settingsModel != null ? settingsModel.isLoading : null;
                // Local field id 0 is registered here, and the same id reaches p when isLoading
                // changes.
                updateRegistration(0, settingsModelUndoEnabled);
                settingsModelUndoEnabledGet = settingsModelUndoEnabled != null ? settingsModelUndoEnabled.get() : false;
            } else {
                settingsModelUndoEnabledGet = false;
            }

            if ((sFlags & 0xc2L) != 0L) {
                final ObservableLong settingsModelScore = settingsModel != null ? settingsModel.score : null;
                updateRegistration(1, settingsModelScore);
                settingsModelScoreGet = settingsModelScore != null ? settingsModelScore.get() : 0L;
            } else {
                settingsModelScoreGet = 0L;
            }

            if ((sFlags & 0xc4L) != 0L) {
                final ObservableInt settingsModelScoreBackgroundRes = settingsModel != null ? settingsModel.scoreCardBackground : null;
                updateRegistration(2, settingsModelScoreBackgroundRes);
                final int settingsModelScoreBackgroundResGet = settingsModelScoreBackgroundRes != null ? settingsModelScoreBackgroundRes.get() : 0;
                // The resource id is turned into a Drawable on each refresh; with no model or no
                // field, the id passed is 0.
                settingsModelScoreBackground = ResourceDrawables.getDrawable(getRoot().getContext(), settingsModelScoreBackgroundResGet);
            } else {
                settingsModelScoreBackground = null;
            }

            if ((sFlags & 0xc8L) != 0L) {
                final ObservableInt settingsModelHighScoreBackgroundRes = settingsModel != null ? settingsModel.bestScoreCardBackground : null;
                updateRegistration(3, settingsModelHighScoreBackgroundRes);
                final int settingsModelHighScoreBackgroundResGet = settingsModelHighScoreBackgroundRes != null ? settingsModelHighScoreBackgroundRes.get() : 0;
                settingsModelHighScoreBackground = ResourceDrawables.getDrawable(getRoot().getContext(), settingsModelHighScoreBackgroundResGet);
            } else {
                settingsModelHighScoreBackground = null;
            }

            if ((sFlags & 0xd0L) != 0L) {
                final ObservableField settingsModelHighScore = settingsModel != null ? settingsModel.statusText : null;
                updateRegistration(4, settingsModelHighScore);
                settingsModelHighScoreGet = settingsModelHighScore != null ? (String) settingsModelHighScore.get() : null;
            } else {
                settingsModelHighScoreGet = null;
            }

            if ((sFlags & 0xe0L) != 0L) {
                final ObservableBoolean settingsModelClearRandomTileEnabled = settingsModel != null ? settingsModel.isProcessing : null;
                updateRegistration(5, settingsModelClearRandomTileEnabled);
                settingsModelClearRandomTileEnabledGet = settingsModelClearRandomTileEnabled != null ? settingsModelClearRandomTileEnabled.get() : false;
            } else {
                settingsModelClearRandomTileEnabledGet = false;
            }
        } else {
            settingsModelScoreGet = 0L;
            settingsModelUndoEnabledGet = false;
            settingsModelScoreBackground = null;
            settingsModelHighScoreGet = null;
            settingsModelClearRandomTileEnabledGet = false;
            settingsModelHighScoreBackground = null;
        }

        // The listeners are final and keyed by id, so they are attached only on the first pass and
        // are not replaced when the model changes.
        if ((sFlags & 0x80L) != 0L) {
            this.clearRandomTileButton.setOnClickListener(mCallback3);
            this.resetButton.setOnClickListener(mCallback1);
            this.undoButton.setOnClickListener(mCallback2);
        }
        // clearRandomTileButton follows isProcessing and undoButton follows isLoading directly; a
        // missing model leaves both values false, which disables both buttons.
        if ((sFlags & 0xe0L) != 0L) {
            this.clearRandomTileButton.setEnabled(settingsModelClearRandomTileEnabledGet);
        }
        if ((sFlags & 0xc1L) != 0L) {
            this.undoButton.setEnabled(settingsModelUndoEnabledGet);
        }
        if ((sFlags & 0xc8L) != 0L) {
            this.highScoreLayout.setBackground(settingsModelHighScoreBackground);
        }
        if ((sFlags & 0xc4L) != 0L) {
            this.scoreView.setBackground(settingsModelScoreBackground);
        }
        // With no model or no score observable, the score shown is 0.
        if ((sFlags & 0xc2L) != 0L) {
            ((ScoreView) this.scoreView).setScore(settingsModelScoreGet);
        }
        if ((sFlags & 0xd0L) != 0L) {
            BindingAdapters.setText(this.highScoreTextView, settingsModelHighScoreGet);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.sFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps a change notice from an observable registered in executeBindings to its dirty bit:
     * localFieldId picks the observable (0 isLoading up to 5 isProcessing) and only fieldId 0
     * marks it. Returning true reports that a rebind is needed; unknown ids return false.
     */
    @Override
    public final boolean p(final int localFieldId, final int fieldId, final Object object) {
        boolean changed = false;
        switch (localFieldId) {
            // Local field 0 (isLoading) sets bit 0x1 inline for undoButton's enabled state.
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.sFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                return onChangeViewModelHighScoreValue(fieldId);
            case 2:
                return onChangeViewModelCanReset(fieldId);
            case 3:
                return onChangeViewModelCoins(fieldId);
            case 4:
                return onChangeViewModelBoardColor(fieldId);
            case 5:
                return onChangeViewModelCanUndo(fieldId);
            default:
                return false;
        }
    }

    /**
     * Only variable id 1 is accepted. Its value is cast to Play2048ViewModel, so any other
     * non-null BaseViewModel throws ClassCastException, while null clears the model. Acceptance
     * sets 0x40 so the next pass re-reads and re-registers every observable against the new model;
     * other ids return false and change nothing.
     */
    @Override
    public final boolean u(final int variableId, @Nullable final BaseViewModel viewModel) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.settingsModel = (Play2048ViewModel) viewModel;
            synchronized (this) {
                this.sFlags |= 0x40L;
            }
            d();
            requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
