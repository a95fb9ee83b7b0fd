/*
 * Connects a TimeAttackViewModel's observable fields to the time-attack screen's views, and sends
 * two icon clicks back into the activity. Each observable is registered in its own slot, 0 to 15.
 * A change to slot n comes in through p, which sets that slot's bit in mDirtyFlags. requestRebind
 * then leads to executeBindings, which takes and clears the flags and rewrites only the views
 * whose masks match. Bit 0x10000 marks a new view model and bit 0x20000 the first bind; both are
 * in every view's mask, so either one refreshes the whole screen.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import app.callback.PositionClickCallback;
import app.callback.PositionClickListener;
import app.ui.base.BaseViewModel;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.game2048.R;
import com.velrobex.game2048.ui.timeattack.TimeAttackActivity;
import com.velrobex.game2048.ui.timeattack.TimeAttackViewModel;
import com.velrobex.game2048.ui.widget.CoinsCountView;
import com.velrobex.game2048.ui.widget.ScoreView;
import com.velrobex.game2048.ui.widget.SquareArcProgress;
import compat.ResourceDrawables;
import compat.DialogBuilder;
import compat.DialogParams;
import game.GameController;
import timeattack.ActivityClickListener;
import timeattack.ActivityDismissListener;
import timeattack.ActivityTimedAction;
import util.BindingAdapters;
import util.Preconditions;

/**
 * Implements PositionClickCallback; the two PositionClickListener instances built in the
 * constructor receive this object as their callback.
 */
public final class TimeAttackBindingImpl extends TimeAttackBinding implements PositionClickCallback {

    /**
     * Maps layout ids to slots 12 through 17 of the bindings array; the static block below fills
     * it once, when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit set of the bindings that must be refreshed on the next executeBindings pass
    public long mDirtyFlags = -1L;
    /**
     * Attached to firstIcon on the first bind; built with id 1, the value that the first branch of
     * onPositionClick tests for.
     */
    public final PositionClickListener mCallback1;
    /**
     * Attached to thirdIcon on the first bind; built with id 2, the value onPositionClick handles
     * with its reset-or-restart logic.
     */
    public final PositionClickListener mCallback2;

    static {
        // These slot numbers follow the bound views' slots 0 to 11, which is why the public
        // constructor asks for 18 slots in all.
        sViewsWithIds.put(R.id.relative_layout_adview, 12);
        sViewsWithIds.put(R.id.relative_layout_header, 13);
        sViewsWithIds.put(R.id.linear_layout_top_right, 14);
        sViewsWithIds.put(R.id.text_view_high_score_label, 15);
        sViewsWithIds.put(R.id.text_view_number, 16);
        sViewsWithIds.put(R.id.frame_layout, 17);
    }

    /**
     * Hands root and the Object[] returned for it with 18 slots to the private constructor, which
     * unpacks the views by index.
     */
    public TimeAttackBindingImpl(View root) {
        this(root, ViewDataBinding.o(root, 18, sViewsWithIds));
    }

    /**
     * Slot 0 holds the root CoordinatorLayout, slots 1 to 11 the views with expressions, and slot
     * 17 the frame layout. The cast order must match the superclass constructor's parameter order.
     */
    private TimeAttackBindingImpl(View root, Object[] bindings) {
        super(root, (SquareArcProgress) bindings[11]
            , (FrameLayout) bindings[17]
            , (IconTextView) bindings[4]
            , (IconTextView) bindings[5]
            , (IconTextView) bindings[6]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[1]
            , (CoinsCountView) bindings[7]
            , (ScoreView) bindings[8]
            , (ScoreView) bindings[9]
            , (TextView) bindings[2]
            , (View) bindings[3]
            );
        // Clears the tag on each bound view, including the root layout in slot 0, before the
        // binding stores itself on root.
        this.progress.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.leftPanel.setTag(null);
        this.rightPanel.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.coinsCountView.setTag(null);
        this.scoreView.setTag(null);
        this.bestScoreView.setTag(null);
        this.timerLabel.setTag(null);
        this.divider.setTag(null);
        // Storing this under R.id.dataBinding lets the binding be looked up again from its root
        // view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new PositionClickListener(this, 1, 0);
        mCallback2 = new PositionClickListener(this, 2, 0);
        synchronized (this) {
            // Replaces the -1 initializer with only the initial-bind bit. Because 0x20000 is in
            // every view's mask, the first pass writes every view, and only this bit attaches the
            // click listeners.
            mDirtyFlags = 0x20000L;
        }
        // Schedules the first executeBindings pass instead of running it inside the constructor.
        requestRebind();
    }

    /**
     * Reached through p for slot 14 (scoreText). Only fieldId 0 sets bit 0x4000, which makes the
     * next pass rewrite timerLabel; any other id is ignored and returns false.
     */
    public final boolean onChangeTimerText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 13 (timeCardBackground): bit 0x2000 makes the next pass reload the rightPanel
     * background.
     */
    public final boolean onChangeRightPanelBackground(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7 (loading): bit 0x80 makes the next pass recompute leftPanel visibility.
     */
    public final boolean onChangeLeftPanelVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4 (dialogShowing): bit 0x10 makes the next pass recompute divider visibility.
     */
    public final boolean onChangeDividerVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 12 (paused): bit 0x1000 makes the next pass recompute visibility of firstIcon and
     * secondIcon together.
     */
    public final boolean onChangeControlsVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 10 (enabled): bit 0x400 is in the coin, score and best-score masks, so one change to
     * enabled can alter all three views.
     */
    public final boolean onChangeHeaderVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 15 (coinsCountVisible): bit 0x8000 is in the coin mask 0x38400, so the coin view's
     * visibility is recomputed.
     */
    public final boolean onChangeCoinsVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8 (enabled, read separately for the right panel): bit 0x100 makes the next pass
     * recompute rightPanel visibility.
     */
    public final boolean onChangeRightPanelVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5 (gameOver): bit 0x20 makes the next pass recompute thirdIcon visibility.
     */
    public final boolean onChangeResetButtonVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3 (timeUp): bit 8 makes the next pass recompute bestScoreView visibility.
     */
    public final boolean onChangeBestScoreVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 (enabled, as read for the score view): bit 2 is in the score mask 0x30402.
     */
    public final boolean onChangeScoreVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 9 (tileBackground): bit 0x200 makes the next pass reload the thirdIcon background.
     */
    public final boolean onChangeResetButtonBackground(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 (score): bit 4 makes the next pass push the value into both score views.
     */
    public final boolean onChangeScore(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6 (scoreCardBackground): bit 0x40 makes the next pass reload the background shared by
     * both score views.
     */
    public final boolean onChangeScoreBackground(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onPositionClick(int sourceId) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                TimeAttackViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    Object navigator = viewModel.navigator;
                    Preconditions.checkNotNull(navigator);
                    // The navigator is cast to TimeAttackActivity, so any other navigator type
                    // throws ClassCastException here.
                    TimeAttackActivity activity = (TimeAttackActivity) navigator;
                    GameController gameView = activity.gameView;
                    Preconditions.checkNotNull(gameView);
                    // Which branch runs depends on whether the activity's current game reports
                    // that it is over.
                    if (!gameView.game.isOver()) {
                        // Ask before throwing away a running game
                        activity.onPause();
                        View view = activity.gameView;
                        Preconditions.checkNotNull(view);
                        Context context = view.getContext();
                        // The dialog is built with the game view's context.
                        DialogBuilder builder = new DialogBuilder(context);
                        builder.setTitle(R.string.reset_dialog_title);
                        builder.setMessage(R.string.reset_dialog_message);
                        // The positive button resets through ActivityClickListener with code 1.
                        // The negative button gets no listener of its own.
                        builder.setPositiveButton(R.string.reset, new ActivityClickListener(activity, 1));
                        builder.setNegativeButton(R.string.continue_game, null);
                        // The dismiss listener is stored on the builder's params before show(), so
                        // it is in place when the dialog is created.
                        ActivityDismissListener dismissListener = new ActivityDismissListener(activity, 1);
                        ((DialogParams) builder.params).onDismissListener = dismissListener;
                        builder.show();
                    } else {
                        GameController finishedGameView = activity.gameView;
                        Preconditions.checkNotNull(finishedGameView);
                        // A finished game restarts with the same time limit it had. isPaused is
                        // cleared first, and the new run goes to requireGooglePlayServices as an
                        // ActivityTimedAction with code 1.
                        long timeLimit = finishedGameView.game.timeLimit;
                        activity.isPaused = false;
                        activity.requireGooglePlayServices(new ActivityTimedAction(activity, timeLimit, 1));
                    }
                }
            }
        } else {
            TimeAttackViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.getClass();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TimeAttackViewModel viewModel = this.viewModel;
        long timeLeft;
        int controlsVisibility;
        Drawable resetButtonBackground;
        int resetButtonVisibility;
        int rightPanelVisibility;
        int leftPanelVisibility;
        boolean headerVisible;
        boolean bestScoreVisible;
        Drawable scoreBackground;
        int dividerVisibility;
        ObservableBoolean headerVisibleField;
        String timerText;
        int coins;
        Drawable rightPanelBackground;
        long score;
        // 0x3ffff covers bits 0 to 17. If none of them is set, every later mask test fails and no
        // view is written.
        if ((0x3ffffL & dirtyFlags) != 0L) {
            // Each field test includes 0x30000, so a new view model or the first bind recomputes
            // the field along with its own change bit. Example: a displayTime change sets 1, and
            // 0x30001 matches.
            if ((dirtyFlags & 0x30001L) != 0L) {
                ObservableLong timeLeftField;
                // With no view model the slot is registered with null and timeLeft falls back to
                // 0; every field below follows the same pattern.
                if (viewModel != null) {
                    timeLeftField = viewModel.displayTime;
                } else {
                    timeLeftField = null;
                }
                // Ties displayTime to slot 0, so its later changes come back through p with
                // localFieldId 0, which sets bit 1.
                updateRegistration(0, timeLeftField);
                if (timeLeftField != null) {
                    timeLeft = timeLeftField.b;
                } else {
                    timeLeft = 0L;
                }
            } else {
                timeLeft = 0L;
            }
            if ((dirtyFlags & 0x30004L) != 0L) {
                ObservableLong scoreField;
                if (viewModel != null) {
                    scoreField = viewModel.score;
                } else {
                    scoreField = null;
                }
                updateRegistration(2, scoreField);
                if (scoreField != null) {
                    score = scoreField.b;
                } else {
                    score = 0L;
                }
            } else {
                score = 0L;
            }
            // 0x30408 includes 0x400 as well as 8, so a change to enabled also recomputes
            // best-score visibility.
            long bestScoreFlags = dirtyFlags & 0x30408L;
            if (bestScoreFlags != 0L) {
                ObservableBoolean bestScoreVisibleField;
                if (viewModel != null) {
                    bestScoreVisibleField = viewModel.timeUp;
                } else {
                    bestScoreVisibleField = null;
                }
                updateRegistration(3, bestScoreVisibleField);
                if (bestScoreVisibleField != null) {
                    bestScoreVisible = bestScoreVisibleField.b;
                } else {
                    bestScoreVisible = false;
                }
                if (bestScoreFlags != 0L) {
                    // Branch bits above 0x20000 live only in this local copy. 0x1000000000, set
                    // when timeUp is false, makes the block after this section read enabled as
                    // well.
                    if (bestScoreVisible) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
            } else {
                bestScoreVisible = false;
            }
            long dividerFlags = dirtyFlags & 0x30010L;
            if (dividerFlags != 0L) {
                ObservableBoolean dividerVisibleField;
                if (viewModel != null) {
                    dividerVisibleField = viewModel.dialogShowing;
                } else {
                    dividerVisibleField = null;
                }
                updateRegistration(4, dividerVisibleField);
                boolean dividerVisible;
                if (dividerVisibleField != null) {
                    dividerVisible = dividerVisibleField.b;
                } else {
                    dividerVisible = false;
                }
                if (dividerFlags != 0L) {
                    dirtyFlags |= dividerVisible ? 8388608L : 4194304L;
                }
                // A visible state maps to View.VISIBLE (0) and a hidden one to View.GONE (8), the
                // same pattern each visibility here uses.
                if (!dividerVisible) {
                    dividerVisibility = 8;
                } else {
                    dividerVisibility = 0;
                }
            } else {
                dividerVisibility = 0;
            }
            long resetButtonFlags = dirtyFlags & 0x30020L;
            if (resetButtonFlags != 0L) {
                ObservableBoolean resetButtonVisibleField;
                if (viewModel != null) {
                    resetButtonVisibleField = viewModel.gameOver;
                } else {
                    resetButtonVisibleField = null;
                }
                updateRegistration(5, resetButtonVisibleField);
                boolean resetButtonVisible;
                if (resetButtonVisibleField != null) {
                    resetButtonVisible = resetButtonVisibleField.b;
                } else {
                    resetButtonVisible = false;
                }
                if (resetButtonFlags != 0L) {
                    dirtyFlags |= resetButtonVisible ? 2147483648L : 1073741824L;
                }
                if (!resetButtonVisible) {
                    resetButtonVisibility = 8;
                } else {
                    resetButtonVisibility = 0;
                }
            } else {
                resetButtonVisibility = 0;
            }
            if ((dirtyFlags & 0x30040L) != 0L) {
                ObservableInt scoreBackgroundField;
                if (viewModel != null) {
                    scoreBackgroundField = viewModel.scoreCardBackground;
                } else {
                    scoreBackgroundField = null;
                }
                updateRegistration(6, scoreBackgroundField);
                // A missing field gives resource id 0, which is passed on to ResourceDrawables
                // unchanged.
                int drawableRes = scoreBackgroundField != null ? scoreBackgroundField.b : 0;
                scoreBackground = ResourceDrawables.getDrawable(e.getContext(), drawableRes);
            } else {
                scoreBackground = null;
            }
            long leftPanelFlags = dirtyFlags & 0x30080L;
            if (leftPanelFlags != 0L) {
                ObservableBoolean leftPanelVisibleField;
                if (viewModel != null) {
                    leftPanelVisibleField = viewModel.loading;
                } else {
                    leftPanelVisibleField = null;
                }
                updateRegistration(7, leftPanelVisibleField);
                boolean leftPanelVisible;
                if (leftPanelVisibleField != null) {
                    leftPanelVisible = leftPanelVisibleField.b;
                } else {
                    leftPanelVisible = false;
                }
                if (leftPanelFlags != 0L) {
                    dirtyFlags |= leftPanelVisible ? 33554432L : 16777216L;
                }
                if (!leftPanelVisible) {
                    leftPanelVisibility = 8;
                } else {
                    leftPanelVisibility = 0;
                }
            } else {
                leftPanelVisibility = 0;
            }
            long rightPanelFlags = dirtyFlags & 0x30100L;
            if (rightPanelFlags != 0L) {
                ObservableBoolean rightPanelVisibleField;
                if (viewModel != null) {
                    rightPanelVisibleField = viewModel.enabled;
                } else {
                    rightPanelVisibleField = null;
                }
                updateRegistration(8, rightPanelVisibleField);
                boolean rightPanelVisible;
                if (rightPanelVisibleField != null) {
                    rightPanelVisible = rightPanelVisibleField.b;
                } else {
                    rightPanelVisible = false;
                }
                if (rightPanelFlags != 0L) {
                    dirtyFlags |= rightPanelVisible ? 34359738368L : 17179869184L;
                }
                if (!rightPanelVisible) {
                    rightPanelVisibility = 8;
                } else {
                    rightPanelVisibility = 0;
                }
            } else {
                rightPanelVisibility = 0;
            }
            if ((dirtyFlags & 0x30200L) != 0L) {
                ObservableInt resetButtonBackgroundField;
                if (viewModel != null) {
                    resetButtonBackgroundField = viewModel.tileBackground;
                } else {
                    resetButtonBackgroundField = null;
                }
                updateRegistration(9, resetButtonBackgroundField);
                int drawableRes = resetButtonBackgroundField != null ? resetButtonBackgroundField.b : 0;
                resetButtonBackground = ResourceDrawables.getDrawable(e.getContext(), drawableRes);
            } else {
                resetButtonBackground = null;
            }
            // 0x38402 is the union of the coin mask 0x38400 and the score mask 0x30402, so enabled
            // is read whenever either of them needs it.
            if ((dirtyFlags & 0x38402L) != 0L) {
                if (viewModel != null) {
                    headerVisibleField = viewModel.enabled;
                } else {
                    headerVisibleField = null;
                }
                updateRegistration(10, headerVisibleField);
                if (headerVisibleField != null) {
                    headerVisible = headerVisibleField.b;
                } else {
                    headerVisible = false;
                }
                // When enabled is true, bit 0x8000000 makes the coin step read coinsCountVisible;
                // when it is false, that field is not read at all.
                if ((dirtyFlags & 0x38400L) != 0L) {
                    if (headerVisible) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // In the same way, 0x8000000000 makes the score step read enabled again through
                // slot 1, but only when it is already true.
                if ((dirtyFlags & 0x30402L) != 0L) {
                    if (headerVisible) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
            } else {
                headerVisible = false;
                headerVisibleField = null;
            }
            if ((dirtyFlags & 0x30800L) != 0L) {
                ObservableInt coinsField;
                if (viewModel != null) {
                    coinsField = viewModel.count;
                } else {
                    coinsField = null;
                }
                updateRegistration(11, coinsField);
                if (coinsField != null) {
                    coins = coinsField.b;
                } else {
                    coins = 0;
                }
            } else {
                coins = 0;
            }
            long controlsFlags = dirtyFlags & 0x31000L;
            if (controlsFlags != 0L) {
                ObservableBoolean controlsVisibleField;
                if (viewModel != null) {
                    controlsVisibleField = viewModel.paused;
                } else {
                    controlsVisibleField = null;
                }
                updateRegistration(12, controlsVisibleField);
                boolean controlsVisible;
                if (controlsVisibleField != null) {
                    controlsVisible = controlsVisibleField.b;
                } else {
                    controlsVisible = false;
                }
                if (controlsFlags != 0L) {
                    dirtyFlags |= controlsVisible ? 8589934592L : 4294967296L;
                }
                if (!controlsVisible) {
                    controlsVisibility = 8;
                } else {
                    controlsVisibility = 0;
                }
            } else {
                controlsVisibility = 0;
            }
            if ((0x32000L & dirtyFlags) != 0L) {
                ObservableInt rightPanelBackgroundField;
                if (viewModel != null) {
                    rightPanelBackgroundField = viewModel.timeCardBackground;
                } else {
                    rightPanelBackgroundField = null;
                }
                updateRegistration(13, rightPanelBackgroundField);
                int drawableRes = rightPanelBackgroundField != null ? rightPanelBackgroundField.b : 0;
                rightPanelBackground = ResourceDrawables.getDrawable(e.getContext(), drawableRes);
            } else {
                rightPanelBackground = null;
            }
            // The field's value is cast to String, so a value of any other type throws
            // ClassCastException.
            if ((0x34000L & dirtyFlags) != 0L) {
                ObservableField timerTextField;
                if (viewModel != null) {
                    timerTextField = viewModel.scoreText;
                } else {
                    timerTextField = null;
                }
                updateRegistration(14, timerTextField);
                if (timerTextField != null) {
                    timerText = (String) timerTextField.b;
                } else {
                    timerText = null;
                }
            } else {
                timerText = null;
            }
        } else {
            // No change bit is set here, so every local gets its default; none of them is written,
            // because no view mask can match.
            controlsVisibility = 0;
            leftPanelVisibility = 0;
            timerText = null;
            headerVisibleField = null;
            timeLeft = 0L;
            rightPanelBackground = null;
            score = 0L;
            scoreBackground = null;
            resetButtonBackground = null;
            coins = 0;
            rightPanelVisibility = 0;
            dividerVisibility = 0;
            resetButtonVisibility = 0;
            headerVisible = false;
            bestScoreVisible = false;
        }
        boolean showBestScore;
        // Reached when timeUp is false. If only timeUp changed (bit 8), the block that reads
        // enabled did not run, because 0x38402 lacks bit 8, so enabled is read here before
        // best-score visibility is decided.
        if ((dirtyFlags & 0x1000000000L) != 0L) {
            if (viewModel != null) {
                headerVisibleField = viewModel.enabled;
            }
            updateRegistration(10, headerVisibleField);
            if (headerVisibleField != null) {
                headerVisible = headerVisibleField.b;
            }
            if ((dirtyFlags & 0x38400L) != 0L) {
                if (headerVisible) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x30402L) != 0L) {
                if (headerVisible) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
            // With time not up, the best score shows exactly when enabled is false.
            showBestScore = !headerVisible;
        } else {
            showBestScore = false;
        }
        long bestScoreFlags = dirtyFlags & 0x30408L;
        int bestScoreVisibility;
        if (bestScoreFlags != 0L) {
            // Combined rule: visible when timeUp is true or enabled is false. Example: timeUp
            // false and enabled true give showBestScore false, so visibility is View.GONE.
            if (bestScoreVisible) {
                showBestScore = true;
            }
            if (bestScoreFlags != 0L) {
                dirtyFlags |= showBestScore ? 524288L : 262144L;
            }
            if (!showBestScore) {
                bestScoreVisibility = 8;
            } else {
                bestScoreVisibility = 0;
            }
        } else {
            bestScoreVisibility = 0;
        }
        boolean scoreVisible;
        // Set only after enabled was read as true, so this read of the same field through slot 1
        // gives the score view its visibility.
        if ((dirtyFlags & 0x8000000000L) != 0L) {
            ObservableBoolean scoreVisibleField;
            if (viewModel != null) {
                scoreVisibleField = viewModel.enabled;
            } else {
                scoreVisibleField = null;
            }
            updateRegistration(1, scoreVisibleField);
            if (scoreVisibleField != null) {
                scoreVisible = scoreVisibleField.b;
            } else {
                scoreVisible = false;
            }
        } else {
            scoreVisible = false;
        }
        boolean coinsVisible;
        // Set only when enabled is true; otherwise coinsVisible stays false without
        // coinsCountVisible being registered.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            ObservableBoolean coinsVisibleField;
            if (viewModel != null) {
                coinsVisibleField = viewModel.coinsCountVisible;
            } else {
                coinsVisibleField = null;
            }
            updateRegistration(15, coinsVisibleField);
            if (coinsVisibleField != null) {
                coinsVisible = coinsVisibleField.b;
            } else {
                coinsVisible = false;
            }
        } else {
            coinsVisible = false;
        }
        long coinsFlags = dirtyFlags & 0x38400L;
        int coinsVisibility;
        if (coinsFlags != 0L) {
            // The coin view shows only when both enabled and coinsCountVisible are true. Example:
            // enabled true with coinsCountVisible false gives View.GONE.
            if (!headerVisible) {
                coinsVisible = false;
            }
            if (coinsFlags != 0L) {
                dirtyFlags |= coinsVisible ? 536870912L : 268435456L;
            }
            if (!coinsVisible) {
                coinsVisibility = 8;
            } else {
                coinsVisibility = 0;
            }
        } else {
            coinsVisibility = 0;
        }
        long scoreFlags = dirtyFlags & 0x30402L;
        int scoreVisibility;
        if (scoreFlags != 0L) {
            // The score view shows only when enabled is true.
            if (!headerVisible) {
                scoreVisible = false;
            }
            if (scoreFlags != 0L) {
                dirtyFlags |= scoreVisible ? 2097152L : 1048576L;
            }
            if (!scoreVisible) {
                scoreVisibility = 8;
            } else {
                scoreVisibility = 0;
            }
        } else {
            scoreVisibility = 0;
        }
        if ((dirtyFlags & 0x30001L) != 0L) {
            SquareArcProgress progress = this.progress;
            // The arc shows whole seconds, since the division truncates: a timeLeft of 10000 gives
            // progress 10, and 999 gives 0.
            progress.setProgress((int) (timeLeft / 1000L));
            // Pick one of the 15 countdown color steps from the remaining time
            int threshold = 0;
            int colorIndex = 0;
            // Each step adds 4066 until the threshold passes timeLeft, which gives timeLeft / 4066
            // + 1 for non-negative times. Example: 10000 passes 0, 4066 and 8132 and stops at
            // 12198, giving index 3. A time of 0 gives 1, and a negative time gives 0.
            while (threshold <= timeLeft) {
                threshold += 4066;
                colorIndex++;
            }
            // From 56924 (14 × 4066) upward, the index is held at 15.
            if (colorIndex > 15) {
                colorIndex = 15;
            }
            // Color resources are looked up by a name built at run time; getIdentifier returns 0
            // when no color of that name exists in the package.
            String reachedColorName = "countdown_timer_reached_" + colorIndex;
            String unreachedColorName = "countdown_timer_unreached_" + colorIndex;
            int reachedColorId = progress.getContext().getResources()
                    .getIdentifier(reachedColorName, "color", progress.getContext().getPackageName());
            int unreachedColorId = progress.getContext().getResources()
                    .getIdentifier(unreachedColorName, "color", progress.getContext().getPackageName());
            progress.setFinishedStrokeColor(ResourceDrawables.getColor(progress.getContext(), reachedColorId));
            progress.setUnfinishedStrokeColor(ResourceDrawables.getColor(progress.getContext(), unreachedColorId));
        }
        if ((0x20000L & dirtyFlags) != 0L) {
            // Listeners are attached only on the first bind. They read viewModel when clicked, so
            // a later view model does not need them reattached.
            this.firstIcon.setOnClickListener(this.mCallback1);
            this.thirdIcon.setOnClickListener(this.mCallback2);
        }
        if ((0x31000L & dirtyFlags) != 0L) {
            // paused drives firstIcon and secondIcon with one shared visibility.
            this.firstIcon.setVisibility(controlsVisibility);
            this.secondIcon.setVisibility(controlsVisibility);
        }
        if ((0x30200L & dirtyFlags) != 0L) {
            // thirdIcon takes its background from tileBackground and its visibility from gameOver,
            // under separate masks.
            this.thirdIcon.setBackground(resetButtonBackground);
        }
        if ((dirtyFlags & 0x30020L) != 0L) {
            this.thirdIcon.setVisibility(resetButtonVisibility);
        }
        if ((0x30080L & dirtyFlags) != 0L) {
            this.leftPanel.setVisibility(leftPanelVisibility);
        }
        if ((0x32000L & dirtyFlags) != 0L) {
            // rightPanel takes its background from timeCardBackground and its visibility from
            // enabled through slot 8.
            this.rightPanel.setBackground(rightPanelBackground);
        }
        if ((0x30100L & dirtyFlags) != 0L) {
            this.rightPanel.setVisibility(rightPanelVisibility);
        }
        if ((dirtyFlags & 0x38400L) != 0L) {
            // The coin view's visibility and its count use separate masks, so a change to count
            // alone leaves visibility untouched.
            this.coinsCountView.setVisibility(coinsVisibility);
        }
        if ((0x30800L & dirtyFlags) != 0L) {
            BindingAdapters.setCoins(this.coinsCountView, coins);
        }
        if ((dirtyFlags & 0x30040L) != 0L) {
            // scoreView and bestScoreView share one background here, and below they receive the
            // same score value.
            this.scoreView.setBackground(scoreBackground);
            this.bestScoreView.setBackground(scoreBackground);
        }
        if ((dirtyFlags & 0x30402L) != 0L) {
            this.scoreView.setVisibility(scoreVisibility);
        }
        if ((dirtyFlags & 0x30004L) != 0L) {
            this.scoreView.setScore(score);
            this.bestScoreView.setScore(score);
        }
        if ((dirtyFlags & 0x30408L) != 0L) {
            // Uses the combined timeUp-or-not-enabled rule worked out above.
            this.bestScoreView.setVisibility(bestScoreVisibility);
        }
        if ((0x34000L & dirtyFlags) != 0L) {
            // timerLabel gets the text from scoreText through BindingAdapters.setText; the text is
            // null when no view model or field is present.
            BindingAdapters.setText(this.timerLabel, timerText);
        }
        if ((dirtyFlags & 0x30010L) != 0L) {
            // The divider is shown only while dialogShowing is true.
            this.divider.setVisibility(dividerVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean p(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 1L;
                            changed = true;
                        }
                    }
                    return changed;
                }
            case 1:
                return onChangeScoreVisible(fieldId);
            case 2:
                return onChangeScore(fieldId);
            case 3:
                return onChangeBestScoreVisible(fieldId);
            case 4:
                return onChangeDividerVisible(fieldId);
            case 5:
                return onChangeResetButtonVisible(fieldId);
            case 6:
                return onChangeScoreBackground(fieldId);
            case 7:
                return onChangeLeftPanelVisible(fieldId);
            case 8:
                return onChangeRightPanelVisible(fieldId);
            case 9:
                return onChangeResetButtonBackground(fieldId);
            case 10:
                return onChangeHeaderVisible(fieldId);
            case 11:
                return onChangeCoins(fieldId);
            case 12:
                return onChangeControlsVisible(fieldId);
            case 13:
                return onChangeRightPanelBackground(fieldId);
            case 14:
                return onChangeTimerText(fieldId);
            case 15:
                return onChangeCoinsVisible(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final boolean u(int variableId, BaseViewModel variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            viewModel = (TimeAttackViewModel) variable;
            synchronized (this) {
                // 0x10000 is in every field mask, so the next pass re-reads each field from the
                // new model and moves each slot's registration to the new observables.
                mDirtyFlags |= 0x10000L;
            }
            d();
            // requestRebind schedules that pass instead of running it here.
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Slot 11 (count): bit 0x800 makes the next pass push the coin count into coinsCountView
     * through BindingAdapters.setCoins.
     */
    public final boolean onChangeCoins(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }
}
