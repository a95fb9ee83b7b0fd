/*
 * Binds one puzzle card in a list to a PuzzleGameViewModel. Observable flags and texts on that
 * handler drive the card's icon visibility, labels, rating bar and preview image, and clicks on
 * the card and its icons lead back into list actions. Changes reach the views through a dirty-bit
 * mask: each observable is registered under a local field id, p() turns a change notice into that
 * id's bit, and executeBindings() takes and clears the mask, then updates only the views whose
 * bits are set. The constructor starts the mask at 0x40000, u() sets 0x20000 when the handler
 * changes, and every view mask contains both bits, so either one refreshes the whole card. Each
 * click listener carries a number that onPositionClick switches on to open a confirm dialog, load
 * players or start an activity through the handler's navigator.
 */
package app.binding;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.a2048.Grid;
import com.velrobex.game2048.R;
import com.velrobex.game2048.data.local.DataCallback;
import com.velrobex.game2048.data.model.Puzzle;
import com.velrobex.game2048.data.model.PuzzleGame;
import com.velrobex.game2048.ui.galladex.GallaDexActivity;
import com.velrobex.game2048.ui.galladex.GallaDexViewModel;
import com.velrobex.game2048.ui.widget.SquareImageView;

import app.callback.PositionClickListener;
import app.callback.PositionClickCallback;
import game.GridState;
import app.graphics.BitmapPoolHolder;
import app.puzzlelist.PuzzleGameViewModel;
import app.ui.base.BaseActivity;
import app.ui.base.BaseViewModel;
import app.galladex.PuzzleListDialogClickListener;
import app.galladex.PuzzleListScreen;
import app.galladex.PuzzleListUiCallback;
import util.BindingAdapters;
import game.GameController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

import jp.shts.android.library.TriangleLabelView;

/**
 * The view fields and puzzleHandler used throughout come from OfficialPuzzleItemBindingBase.
 * Implementing PositionClickCallback lets every PositionClickListener built here call back into
 * onPositionClick with its own number.
 */
public final class PuzzleListItemBinding extends OfficialPuzzleItemBindingBase implements PositionClickCallback {

    /**
     * Maps the two layout view ids to slots 18 and 19 of the 20-slot bindings array. Those slots
     * are resolved but never passed to the base constructor, which takes slots 0 to 17.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flags
    public long mDirtyFlags = -1L;
    // OnClickListener
    public final PositionClickListener unpromoteClickListener;
    /**
     * All eight listeners are created once in the constructor, but they are attached to views only
     * on the pass where bit 0x40000 is set, which is the first bind.
     */
    public final PositionClickListener playersClickListener;
    public final PositionClickListener cardClickListener;
    public final PositionClickListener restoreClickListener;
    public final PositionClickListener deleteClickListener;
    public final PositionClickListener promoteClickListener;
    public final PositionClickListener lockClickListener;
    public final PositionClickListener creatorClickListener;

    static {
        // The slot numbers 18 and 19 must stay inside the count of 20 that the public constructor
        // passes with this array.
        sViewsWithIds.put(R.id.linear_layout_content, 18);
        sViewsWithIds.put(R.id.linear_layout_actions, 19);
    }

    /**
     * Builds the 20-slot bindings array for root, then hands it to the private constructor, which
     * casts each slot to its view type.
     */
    public PuzzleListItemBinding(View root) {
        this(root, ViewDataBinding.o(root, 20, sViewsWithIds));
    }

    private PuzzleListItemBinding(View root, Object[] bindings) {
        // The slot order is fixed: 0 card, 1 puzzle image, 2 square image, 3 right layout, 4 lock,
        // 5 help, 6 left layout, 7 time text, 8 move text, 9 rating bar, 10 more, 11 players, 12
        // delete, 13 restore, 14 promote, 15 unpromote, 16 size text, 17 corner label. If the
        // array changes, these indices must change with it.
        super(root, (CardView) bindings[0], (IconTextView) bindings[12], (IconTextView) bindings[14],
                (IconTextView) bindings[5], (IconTextView) bindings[10], (IconTextView) bindings[4],
                (IconTextView) bindings[13], (IconTextView) bindings[15], (IconTextView) bindings[11],
                (SquareImageView) bindings[2], (ImageView) bindings[1], (LinearLayout) bindings[6],
                (LinearLayout) bindings[3], (AppCompatRatingBar) bindings[9], (TextView) bindings[16],
                (TextView) bindings[8], (TextView) bindings[7], (TriangleLabelView) bindings[17]);
        // Tags on the bound views are cleared one by one. Only the root keeps a tag, set below.
        this.cardView.setTag(null);
        this.deleteIcon.setTag(null);
        this.promoteIcon.setTag(null);
        this.helpIcon.setTag(null);
        this.lockIcon.setTag(null);
        this.moreIcon.setTag(null);
        this.restoreIcon.setTag(null);
        this.unpromoteIcon.setTag(null);
        this.playersIcon.setTag(null);
        this.squareImage.setTag(null);
        this.puzzleImage.setTag(null);
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.ratingBar.setTag(null);
        this.sizeText.setTag(null);
        this.moveText.setTag(null);
        this.timeText.setTag(null);
        this.cornerLabel.setTag(null);
        // Storing the binding on root under R.id.dataBinding lets it be looked up from the view
        // later.
        root.setTag(R.id.dataBinding, this);
        // Each listener's number must match the onClick case for the same action: 1 card, 2 lock,
        // 3 players, 4 delete, 5 restore, 6 promote, 7 unpromote, 8 creator.
        this.unpromoteClickListener = new PositionClickListener(this, 7, 0);
        this.playersClickListener = new PositionClickListener(this, 3, 0);
        this.cardClickListener = new PositionClickListener(this, 1, 0);
        this.restoreClickListener = new PositionClickListener(this, 5, 0);
        this.deleteClickListener = new PositionClickListener(this, 4, 0);
        this.promoteClickListener = new PositionClickListener(this, 6, 0);
        this.lockClickListener = new PositionClickListener(this, 2, 0);
        this.creatorClickListener = new PositionClickListener(this, 8, 0);
        // Only bit 0x40000 is set, but every view mask contains it, so the first executeBindings
        // pass evaluates every observable and attaches every listener.
        synchronized (this) {
            this.mDirtyFlags = 262144L;
        }
        // Schedules the first bind. The listener fields are assigned above this call, so they are
        // never null when that bind attaches them.
        this.requestRebind();
    }

    /**
     * Local field 16 (puzzleHandler.creatorName, shown in moveText). Only fieldId 0 sets bit
     * 0x10000 and returns true; any other id leaves the flags alone and returns false. The other
     * onChange methods follow the same pattern.
     */
    public final boolean onChangeMoveText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 5 (showPlay); bit 0x20 drives puzzleImage visibility.
     */
    public final boolean onChangeShowPuzzleImage(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 14 (hasAttempted); bit 0x4000 drives sizeText visibility only, not its text.
     */
    public final boolean onChangeShowSizeText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 9 (isEnabled); bit 0x200 drives deleteIcon visibility.
     */
    public final boolean onChangeShowDelete(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 4 (showSolvable); bit 0x10 drives promoteIcon visibility.
     */
    public final boolean onChangeShowPromote(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 2 (isHighlighted); bit 4 drives lockIcon visibility.
     */
    public final boolean onChangeShowLock(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 3 (showRetry); bit 8 drives rightLayout visibility.
     */
    public final boolean onChangeShowRightLayout(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 1 (showNewBadge); bit 2 drives cornerLabel visibility.
     */
    public final boolean onChangeShowCornerLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 8 (showSkip); bit 0x100 drives restoreIcon visibility.
     */
    public final boolean onChangeShowRestore(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 7 (showCoins); bit 0x80 drives unpromoteIcon visibility.
     */
    public final boolean onChangeShowUnpromote(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 6 (the game field); bit 0x40 causes the preview image to be loaded or rendered
     * again.
     */
    public final boolean onChangeGame(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 10 (ticketCostText); bit 0x400 sets the helpIcon text.
     */
    public final boolean onChangeHelpText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 13 (rewardText); bit 0x2000 sets the moreIcon text.
     */
    public final boolean onChangeMoreText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 15 (attemptSummary); bit 0x8000 sets timeText and the visibility of leftLayout.
     */
    public final boolean onChangeTimeText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 11 (progressFraction); bit 0x800 updates the rating bar.
     */
    public final boolean onChangeRating(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Receives the number that each PositionClickListener was built with. Every case reads
     * puzzleHandler once into a local and does nothing when it is null, so a card clicked before a
     * handler is bound has no effect. The PuzzleGame is taken from the handler's game field, cast
     * from its stored value.
     */
    @Override
    public final void onPositionClick(int sourceId) {
        // Cases 4 to 7 each open a confirm dialog with their own code for
        // PuzzleListDialogClickListener: 0 restore, 1 promote, 2 unpromote, 3 permanent delete, 4
        // delete.
        switch (sourceId) {
            case 1: {
                PuzzleGameViewModel puzzleHandler = this.puzzleHandler;
                if (puzzleHandler != null) {
                    puzzleHandler.onPuzzleClick();
                }
                break;
            }
            case 2: {
                PuzzleGameViewModel puzzleHandler = this.puzzleHandler;
                if (puzzleHandler != null) {
                    // A null stored game is passed on unchanged to openPuzzle.
                    PuzzleGame puzzleGame = (PuzzleGame) puzzleHandler.game.b;
                    PuzzleListUiCallback callback = puzzleHandler.presenter;
                    // Precondition: the navigator must be an GallaDexActivity, or the
                    // cast throws ClassCastException. puzzleHandler.presenter is also dereferenced
                    // without a null check.
                    Object navigator = callback.viewModel.navigator;
                    ((GallaDexActivity) (PuzzleListScreen) navigator).openPuzzle(puzzleGame);
                }
                break;
            }
            case 3: {
                PuzzleGameViewModel puzzleHandler = this.puzzleHandler;
                if (puzzleHandler != null) {
                    PuzzleGame puzzleGame = (PuzzleGame) puzzleHandler.game.b;
                    PuzzleListUiCallback callback = puzzleHandler.presenter;
                    GallaDexViewModel viewModel = callback.viewModel;
                    Object navigator = viewModel.navigator;
                    ((BaseActivity) (PuzzleListScreen) navigator).showProgressDialog();
                    // The progress dialog is shown before the lookup starts, and the navigator
                    // must be a BaseActivity for the cast just above. The unique id becomes the
                    // child key under "puzzlePlayerList".
                    String uniqueId = puzzleGame.getUniqueId();
                    // A fresh PuzzleListUiCallback around the same view model handles the result,
                    // wrapped in DataCallback with 5.
                    PuzzleListUiCallback playerListCallback = new PuzzleListUiCallback(viewModel);
                    // Load the players of this puzzle from the remote database.
                    j2.u_2 playerListReference = bb.f_2.b().c().j("puzzlePlayerList").j(uniqueId);
                    playerListReference.h();
                    playerListReference.c(new DataCallback(playerListCallback, 5));
                }
                break;
            }
            case 4: {
                PuzzleGameViewModel puzzleHandler = this.puzzleHandler;
                if (puzzleHandler != null) {
                    PuzzleGame puzzleGame = (PuzzleGame) puzzleHandler.game.b;
                    PuzzleListUiCallback callback = puzzleHandler.presenter;
                    GallaDexViewModel viewModel = callback.viewModel;
                    // List type 3 selects the permanent-delete texts and code 3; every other list
                    // type gets the ordinary delete dialog with code 4.
                    if (viewModel.listType == 3) {
                        Object navigator = viewModel.navigator;
                        PuzzleListScreen screen = (PuzzleListScreen) navigator;
                        String title = viewModel.getString(R.string.puzzle_list_permanently_delete_own_puzzle_dialog_title);
                        String message = viewModel.getString(R.string.puzzle_list_permanently_delete_own_puzzle_dialog_message);
                        String positiveButton = viewModel.getString(R.string.puzzle_list_permanently_delete_own_puzzle_dialog_delete_button);
                        String negativeButton = viewModel.getString(R.string.puzzle_list_permanently_delete_own_puzzle_dialog_cancel_button);
                        PuzzleListDialogClickListener dialogListener = new PuzzleListDialogClickListener(viewModel, puzzleGame, 3);
                        ((BaseActivity) screen).showConfirmDialog(title, message, positiveButton, negativeButton, dialogListener);
                    } else {
                        Object navigator = viewModel.navigator;
                        PuzzleListScreen screen = (PuzzleListScreen) navigator;
                        String title = viewModel.getString(R.string.puzzle_list_delete_own_puzzle_dialog_title);
                        String message = viewModel.getString(R.string.puzzle_list_delete_own_puzzle_dialog_message);
                        String positiveButton = viewModel.getString(R.string.puzzle_list_delete_own_puzzle_dialog_delete_button);
                        // Unlike the other dialogs, the ordinary delete dialog takes its negative
                        // button from the platform's cancel string.
                        String negativeButton = viewModel.getString(android.R.string.cancel);
                        PuzzleListDialogClickListener dialogListener = new PuzzleListDialogClickListener(viewModel, puzzleGame, 4);
                        ((BaseActivity) screen).showConfirmDialog(title, message, positiveButton, negativeButton, dialogListener);
                    }
                }
                break;
            }
            case 5: {
                PuzzleGameViewModel puzzleHandler = this.puzzleHandler;
                if (puzzleHandler != null) {
                    PuzzleGame puzzleGame = (PuzzleGame) puzzleHandler.game.b;
                    PuzzleListUiCallback callback = puzzleHandler.presenter;
                    GallaDexViewModel viewModel = callback.viewModel;
                    Object navigator = viewModel.navigator;
                    PuzzleListScreen screen = (PuzzleListScreen) navigator;
                    String title = viewModel.getString(R.string.puzzle_list_undo_delete_own_puzzle_dialog_title);
                    String message = viewModel.getString(R.string.puzzle_list_undo_delete_own_puzzle_dialog_message);
                    String positiveButton = viewModel.getString(R.string.puzzle_list_undo_delete_own_puzzle_dialog_restore_button);
                    String negativeButton = viewModel.getString(R.string.puzzle_list_undo_delete_own_puzzle_dialog_cancel_button);
                    // Restore uses code 0, and its strings are the undo-delete ones.
                    PuzzleListDialogClickListener dialogListener = new PuzzleListDialogClickListener(viewModel, puzzleGame, 0);
                    ((BaseActivity) screen).showConfirmDialog(title, message, positiveButton, negativeButton, dialogListener);
                }
                break;
            }
            case 6: {
                PuzzleGameViewModel puzzleHandler = this.puzzleHandler;
                if (puzzleHandler != null) {
                    PuzzleGame puzzleGame = (PuzzleGame) puzzleHandler.game.b;
                    PuzzleListUiCallback callback = puzzleHandler.presenter;
                    GallaDexViewModel viewModel = callback.viewModel;
                    Object navigator = viewModel.navigator;
                    PuzzleListScreen screen = (PuzzleListScreen) navigator;
                    String title = viewModel.getString(R.string.puzzle_list_promote_puzzle_dialog_title);
                    String message = viewModel.getString(R.string.puzzle_list_promote_puzzle_puzzle_dialog_message);
                    String positiveButton = viewModel.getString(R.string.puzzle_list_promote_puzzle_puzzle_dialog_promote_button);
                    String negativeButton = viewModel.getString(R.string.puzzle_list_promote_puzzle_puzzle_dialog_cancel_button);
                    // Promote uses code 1.
                    PuzzleListDialogClickListener dialogListener = new PuzzleListDialogClickListener(viewModel, puzzleGame, 1);
                    ((BaseActivity) screen).showConfirmDialog(title, message, positiveButton, negativeButton, dialogListener);
                }
                break;
            }
            case 7: {
                PuzzleGameViewModel puzzleHandler = this.puzzleHandler;
                if (puzzleHandler != null) {
                    PuzzleGame puzzleGame = (PuzzleGame) puzzleHandler.game.b;
                    PuzzleListUiCallback callback = puzzleHandler.presenter;
                    GallaDexViewModel viewModel = callback.viewModel;
                    Object navigator = viewModel.navigator;
                    PuzzleListScreen screen = (PuzzleListScreen) navigator;
                    String title = viewModel.getString(R.string.puzzle_list_unpromote_puzzle_dialog_title);
                    String message = viewModel.getString(R.string.puzzle_list_unpromote_puzzle_puzzle_dialog_message);
                    String positiveButton = viewModel.getString(R.string.puzzle_list_unpromote_puzzle_puzzle_dialog_unpromote_button);
                    String negativeButton = viewModel.getString(R.string.puzzle_list_unpromote_puzzle_puzzle_dialog_cancel_button);
                    // Unpromote uses code 2.
                    PuzzleListDialogClickListener dialogListener = new PuzzleListDialogClickListener(viewModel, puzzleGame, 2);
                    ((BaseActivity) screen).showConfirmDialog(title, message, positiveButton, negativeButton, dialogListener);
                }
                break;
            }
            case 8: {
                PuzzleGameViewModel puzzleHandler = this.puzzleHandler;
                if (puzzleHandler != null) {
                    // Reached from clicks on moveText, the view that shows creatorName. The
                    // navigator must be a GallaDexActivity, the same as in case 2.
                    PuzzleGame puzzleGame = (PuzzleGame) puzzleHandler.game.b;
                    // The creator's public puzzles open in list type 4 (others).
                    GallaDexActivity activity = (GallaDexActivity) (PuzzleListScreen) puzzleHandler.presenter.viewModel.navigator;
                    // The flag is set on the current activity before the new one starts.
                    activity.stopSignInFlow = true;
                    Intent intent = new Intent(activity, GallaDexActivity.class);
                    // The new GallaDexActivity gets list type 4 plus the creator's player id and
                    // display name from the clicked game.
                    intent.putExtra("puzzleListActivityType", 4);
                    intent.putExtra("otherPlayerId", puzzleGame.getCreatorPlayerId());
                    intent.putExtra("otherPlayerDisplayName", puzzleGame.getCreatorPlayerName());
                    activity.startActivity(intent);
                }
                break;
            }
            // Numbers outside 1 to 8 are ignored; no listener in this class is built with one.
            default:
                break;
        }
    }

    /**
     * Reads the dirty mask and clears it in the same locked block, so changes that arrive during
     * the pass set fresh bits and stay pending for the next pass. Values are computed first, and
     * then views are written only where their mask overlaps the taken bits.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Reads the handler once, so every value in this pass comes from the same handler even if
        // u() swaps it meanwhile.
        PuzzleGameViewModel puzzleHandler = this.puzzleHandler;
        // The defaults apply to any value whose bit is clear, but views are only written when
        // their bit is set, so a default never overwrites a view that was not marked.
        float ratingValue = 0.0F;
        String moveTextValue = null;
        PuzzleGame game = null;
        int playersVisibility;
        int puzzleImageVisibility;
        String helpTextValue;
        String sizeTextValue;
        int promoteVisibility;
        int restoreVisibility;
        String moreTextValue;
        int sizeTextVisibility;
        int cornerLabelVisibility;
        int lockVisibility;
        int unpromoteVisibility;
        String timeTextValue;
        int deleteVisibility;
        int leftLayoutVisibility;
        int rightLayoutVisibility;
        // 0x7ffff covers bits 0 to 18. When none are set, every local value takes its default, and
        // none of the view writes below run.
        if ((0x7ffffL & dirtyFlags) != 0L) {
            // Each mask ORs the field's own bit with 0x60000, so a new handler (0x20000) or the
            // first bind (0x40000) re-reads this observable as well.
            long showPlayersDirty = dirtyFlags & 0x60001L;
            if (showPlayersDirty != 0L) {
                ObservableBoolean showPlayers;
                if (puzzleHandler != null) {
                    showPlayers = puzzleHandler.showOverlay;
                } else {
                    showPlayers = null;
                }
                // Index 0 matches case 0 of p(), so a change to showOverlay comes back as bit 1.
                // Passing null when there is no handler drops the earlier registration at that
                // index.
                updateRegistration(0, showPlayers);
                // A missing handler or observable counts as false. For example, with no handler
                // the value is false, and playersIcon gets 8 (View.GONE).
                boolean value = showPlayers != null ? showPlayers.b : false;
                if (showPlayersDirty != 0L) {
                    dirtyFlags |= value ? 1073741824L : 536870912L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE; every visibility in this method uses the
                // same pair.
                playersVisibility = value ? 0 : 8;
            } else {
                playersVisibility = 0;
            }
            long showCornerLabelDirty = dirtyFlags & 0x60002L;
            if (showCornerLabelDirty != 0L) {
                ObservableBoolean showCornerLabel;
                if (puzzleHandler != null) {
                    showCornerLabel = puzzleHandler.showNewBadge;
                } else {
                    showCornerLabel = null;
                }
                updateRegistration(1, showCornerLabel);
                boolean value = showCornerLabel != null ? showCornerLabel.b : false;
                if (showCornerLabelDirty != 0L) {
                    dirtyFlags |= value ? 17179869184L : 8589934592L;
                }
                cornerLabelVisibility = value ? 0 : 8;
            } else {
                cornerLabelVisibility = 0;
            }
            long showLockDirty = dirtyFlags & 0x60004L;
            if (showLockDirty != 0L) {
                ObservableBoolean showLock;
                if (puzzleHandler != null) {
                    showLock = puzzleHandler.isHighlighted;
                } else {
                    showLock = null;
                }
                updateRegistration(2, showLock);
                boolean value = showLock != null ? showLock.b : false;
                if (showLockDirty != 0L) {
                    dirtyFlags |= value ? 268435456L : 134217728L;
                }
                lockVisibility = value ? 0 : 8;
            } else {
                lockVisibility = 0;
            }
            long showRightLayoutDirty = dirtyFlags & 0x60008L;
            if (showRightLayoutDirty != 0L) {
                ObservableBoolean showRightLayout;
                if (puzzleHandler != null) {
                    showRightLayout = puzzleHandler.showRetry;
                } else {
                    showRightLayout = null;
                }
                updateRegistration(3, showRightLayout);
                boolean value = showRightLayout != null ? showRightLayout.b : false;
                if (showRightLayoutDirty != 0L) {
                    dirtyFlags |= value ? 67108864L : 33554432L;
                }
                rightLayoutVisibility = value ? 0 : 8;
            } else {
                rightLayoutVisibility = 0;
            }
            long showPromoteDirty = dirtyFlags & 0x60010L;
            if (showPromoteDirty != 0L) {
                ObservableBoolean showPromote;
                if (puzzleHandler != null) {
                    showPromote = puzzleHandler.showSolvable;
                } else {
                    showPromote = null;
                }
                updateRegistration(4, showPromote);
                boolean value = showPromote != null ? showPromote.b : false;
                if (showPromoteDirty != 0L) {
                    dirtyFlags |= value ? 1099511627776L : 549755813888L;
                }
                promoteVisibility = value ? 0 : 8;
            } else {
                promoteVisibility = 0;
            }
            long showPuzzleImageDirty = dirtyFlags & 0x60020L;
            if (showPuzzleImageDirty != 0L) {
                ObservableBoolean showPuzzleImage;
                if (puzzleHandler != null) {
                    showPuzzleImage = puzzleHandler.showPlay;
                } else {
                    showPuzzleImage = null;
                }
                updateRegistration(5, showPuzzleImage);
                boolean value = showPuzzleImage != null ? showPuzzleImage.b : false;
                if (showPuzzleImageDirty != 0L) {
                    dirtyFlags |= value ? 4194304L : 2097152L;
                }
                puzzleImageVisibility = value ? 0 : 8;
            } else {
                puzzleImageVisibility = 0;
            }
            // game is set only in this branch. When bit 0x40 and both handler bits are clear, it
            // stays null, and the image block below is skipped as well, because it uses the same
            // mask.
            if ((dirtyFlags & 0x60040L) != 0L) {
                ObservableField gameField;
                if (puzzleHandler != null) {
                    gameField = puzzleHandler.game;
                } else {
                    gameField = null;
                }
                updateRegistration(6, gameField);
                if (gameField != null) {
                    game = (PuzzleGame) gameField.b;
                } else {
                    game = null;
                }
            } else {
                game = null;
            }
            long showUnpromoteDirty = dirtyFlags & 0x60080L;
            if (showUnpromoteDirty != 0L) {
                ObservableBoolean showUnpromote;
                if (puzzleHandler != null) {
                    showUnpromote = puzzleHandler.showCoins;
                } else {
                    showUnpromote = null;
                }
                updateRegistration(7, showUnpromote);
                boolean value = showUnpromote != null ? showUnpromote.b : false;
                if (showUnpromoteDirty != 0L) {
                    dirtyFlags |= value ? 68719476736L : 34359738368L;
                }
                unpromoteVisibility = value ? 0 : 8;
            } else {
                unpromoteVisibility = 0;
            }
            long showRestoreDirty = dirtyFlags & 0x60100L;
            if (showRestoreDirty != 0L) {
                ObservableBoolean showRestore;
                if (puzzleHandler != null) {
                    showRestore = puzzleHandler.showSkip;
                } else {
                    showRestore = null;
                }
                updateRegistration(8, showRestore);
                boolean value = showRestore != null ? showRestore.b : false;
                if (showRestoreDirty != 0L) {
                    dirtyFlags |= value ? 274877906944L : 137438953472L;
                }
                restoreVisibility = value ? 0 : 8;
            } else {
                restoreVisibility = 0;
            }
            long showDeleteDirty = dirtyFlags & 0x60200L;
            if (showDeleteDirty != 0L) {
                ObservableBoolean showDelete;
                if (puzzleHandler != null) {
                    showDelete = puzzleHandler.isEnabled;
                } else {
                    showDelete = null;
                }
                updateRegistration(9, showDelete);
                boolean value = showDelete != null ? showDelete.b : false;
                if (showDeleteDirty != 0L) {
                    dirtyFlags |= value ? 16777216L : 8388608L;
                }
                deleteVisibility = value ? 0 : 8;
            } else {
                deleteVisibility = 0;
            }
            if ((dirtyFlags & 0x60400L) != 0L) {
                ObservableField helpText;
                if (puzzleHandler != null) {
                    helpText = puzzleHandler.ticketCostText;
                } else {
                    helpText = null;
                }
                updateRegistration(10, helpText);
                if (helpText != null) {
                    helpTextValue = (String) helpText.b;
                } else {
                    helpTextValue = null;
                }
            } else {
                helpTextValue = null;
            }
            // A null progressFraction field or a null Float leaves ratingValue at 0.0.
            if ((dirtyFlags & 0x60800L) != 0L) {
                ObservableField rating;
                if (puzzleHandler != null) {
                    rating = puzzleHandler.progressFraction;
                } else {
                    rating = null;
                }
                updateRegistration(11, rating);
                Float ratingObject;
                if (rating != null) {
                    ratingObject = (Float) rating.b;
                } else {
                    ratingObject = null;
                }
                if (ratingObject != null) {
                    ratingValue = ratingObject;
                }
            }
            if ((dirtyFlags & 0x61000L) != 0L) {
                ObservableField sizeText;
                if (puzzleHandler != null) {
                    sizeText = puzzleHandler.globalStats;
                } else {
                    sizeText = null;
                }
                updateRegistration(12, sizeText);
                if (sizeText != null) {
                    sizeTextValue = (String) sizeText.b;
                } else {
                    sizeTextValue = null;
                }
            } else {
                sizeTextValue = null;
            }
            if ((dirtyFlags & 0x62000L) != 0L) {
                ObservableField moreText;
                if (puzzleHandler != null) {
                    moreText = puzzleHandler.rewardText;
                } else {
                    moreText = null;
                }
                updateRegistration(13, moreText);
                if (moreText != null) {
                    moreTextValue = (String) moreText.b;
                } else {
                    moreTextValue = null;
                }
            } else {
                moreTextValue = null;
            }
            long showSizeTextDirty = dirtyFlags & 0x64000L;
            if (showSizeTextDirty != 0L) {
                ObservableBoolean showSizeText;
                if (puzzleHandler != null) {
                    showSizeText = puzzleHandler.hasAttempted;
                } else {
                    showSizeText = null;
                }
                updateRegistration(14, showSizeText);
                boolean value = showSizeText != null ? showSizeText.b : false;
                if (showSizeTextDirty != 0L) {
                    dirtyFlags |= value ? 1048576L : 524288L;
                }
                sizeTextVisibility = value ? 0 : 8;
            } else {
                sizeTextVisibility = 0;
            }
            // An empty summary hides the whole left layout. For example, null or "" gives GONE,
            // and any non-empty text gives VISIBLE with that text in timeText.
            long timeTextDirty = dirtyFlags & 0x68000L;
            if (timeTextDirty != 0L) {
                ObservableField timeText;
                if (puzzleHandler != null) {
                    timeText = puzzleHandler.attemptSummary;
                } else {
                    timeText = null;
                }
                updateRegistration(15, timeText);
                if (timeText != null) {
                    timeTextValue = (String) timeText.b;
                } else {
                    timeTextValue = null;
                }
                boolean hasTimeText = !TextUtils.isEmpty(timeTextValue);
                if (timeTextDirty != 0L) {
                    dirtyFlags |= hasTimeText ? 4294967296L : 2147483648L;
                }
                leftLayoutVisibility = hasTimeText ? 0 : 8;
            } else {
                timeTextValue = null;
                leftLayoutVisibility = 0;
            }
            // When the field is missing or its value is null, moveTextValue keeps its null start
            // value.
            if ((dirtyFlags & 0x70000L) != 0L) {
                ObservableField moveText;
                if (puzzleHandler != null) {
                    moveText = puzzleHandler.creatorName;
                } else {
                    moveText = null;
                }
                updateRegistration(16, moveText);
                if (moveText != null) {
                    moveTextValue = (String) moveText.b;
                }
            }
        } else {
            moreTextValue = null;
            timeTextValue = null;
            helpTextValue = null;
            moveTextValue = null;
            sizeTextValue = null;
            unpromoteVisibility = 0;
            ratingValue = 0.0F;
            playersVisibility = 0;
            lockVisibility = 0;
            rightLayoutVisibility = 0;
            restoreVisibility = 0;
            puzzleImageVisibility = 0;
            leftLayoutVisibility = 0;
            deleteVisibility = 0;
            promoteVisibility = 0;
            cornerLabelVisibility = 0;
            sizeTextVisibility = 0;
        }
        // This runs only on the first bind, since nothing else sets bit 0x40000. A new handler
        // does not need new listeners, because each click reads puzzleHandler at the moment it
        // happens.
        if ((dirtyFlags & 0x40000L) != 0L) {
            this.cardView.setOnClickListener(this.cardClickListener);
            this.deleteIcon.setOnClickListener(this.deleteClickListener);
            this.promoteIcon.setOnClickListener(this.promoteClickListener);
            this.lockIcon.setOnClickListener(this.lockClickListener);
            this.restoreIcon.setOnClickListener(this.restoreClickListener);
            this.unpromoteIcon.setOnClickListener(this.unpromoteClickListener);
            this.playersIcon.setOnClickListener(this.playersClickListener);
            // Clicks on the creator name in moveText lead to onPositionClick case 8.
            this.moveText.setOnClickListener(this.creatorClickListener);
        }
        if ((dirtyFlags & 0x60200L) != 0L) {
            this.deleteIcon.setVisibility(deleteVisibility);
        }
        if ((dirtyFlags & 0x60010L) != 0L) {
            this.promoteIcon.setVisibility(promoteVisibility);
        }
        if ((dirtyFlags & 0x60400L) != 0L) {
            // The help icon gets ticketCostText through BindingAdapters.setText, the same route
            // used for every text in this method.
            BindingAdapters.setText(this.helpIcon, helpTextValue);
        }
        if ((dirtyFlags & 0x60004L) != 0L) {
            this.lockIcon.setVisibility(lockVisibility);
        }
        if ((dirtyFlags & 0x62000L) != 0L) {
            BindingAdapters.setText(this.moreIcon, moreTextValue);
        }
        if ((dirtyFlags & 0x60100L) != 0L) {
            this.restoreIcon.setVisibility(restoreVisibility);
        }
        if ((dirtyFlags & 0x60080L) != 0L) {
            this.unpromoteIcon.setVisibility(unpromoteVisibility);
        }
        if ((dirtyFlags & 0x60001L) != 0L) {
            this.playersIcon.setVisibility(playersVisibility);
        }
        // This block writes to squareImage on each pass where bit 0x40 or either handler bit is
        // set.
        if ((dirtyFlags & 0x60040L) != 0L) {
            // Show the cached image of the puzzle, or render the grid off-screen, cache it as a JPEG and show that.
            SquareImageView imageView = this.squareImage;
            Context context = imageView.getContext();
            Puzzle puzzle = game.getPuzzle();
            String uniqueId = game.getUniqueId();
            GameController mainViewDisplay = game.getMainViewDisplay();
            HashMap imagePaths = BindingAdapters.imagePaths;
            // A null shared map is treated as empty, so the lookup returns null and the render
            // branch runs. TextUtils.isEmpty counts both null and "" as missing.
            String cachedPath = (String) (imagePaths == null ? new HashMap<>() : imagePaths).get(uniqueId);
            if (!TextUtils.isEmpty(cachedPath)) {
                // A cache hit hands the stored path to the same request sequence that is used
                // after a fresh render, with no rendering work.
                g5.g_2 requestManager = g5.b_2.c(context).b(context);
                Context requestContext = requestManager.b;
                g5.b_2 glide = requestManager.a;
                g5.f_2 requestBuilder = new g5.f_2(glide, requestManager, Drawable.class, requestContext);
                requestBuilder.f0 = cachedPath;
                requestBuilder.g0 = true;
                requestBuilder.u(imageView);
            } else {
                // Draws the puzzle grid with the game's own GameController view: mode 0, the new
                // grid, and a cleared cache, so nothing from an earlier puzzle is reused.
                Grid puzzleGrid = puzzle.getPuzzleGrid();
                GridState gridState = mainViewDisplay.gridState;
                gridState.mode = 0;
                gridState.grid = puzzleGrid;
                gridState.cache.clear();
                mainViewDisplay.invalidate();
                // 1073741824 is MeasureSpec.EXACTLY, which forces a 128 by 128 measure before
                // layout so the draw below has a known size.
                mainViewDisplay.setLayoutParams(new ViewGroup.LayoutParams(128, 128));
                mainViewDisplay.measure(View.MeasureSpec.makeMeasureSpec(128, 1073741824),
                        View.MeasureSpec.makeMeasureSpec(128, 1073741824));
                mainViewDisplay.layout(0, 0, mainViewDisplay.getMeasuredWidth(), mainViewDisplay.getMeasuredHeight());
                int measuredWidth = mainViewDisplay.getMeasuredWidth();
                int measuredHeight = mainViewDisplay.getMeasuredHeight();
                Bitmap.Config config = Bitmap.Config.ARGB_8888;
                // The shared pool is created on first use with 6291456 (6 × 1024 × 1024). Each
                // later use repeats the null check, because no construction happens elsewhere in
                // this method.
                if (BitmapPoolHolder.instance == null) {
                    BitmapPoolHolder.instance = new BitmapPoolHolder(6291456);
                }
                // At ARGB_8888 (4 bytes per pixel), the 128 by 128 bitmap takes 65,536 bytes. It
                // is stored on mainViewDisplay and shown at once.
                mainViewDisplay.bitmap = ((i6.c_2) BitmapPoolHolder.instance.pool).e(measuredWidth, measuredHeight, config);
                Bitmap previewBitmap = mainViewDisplay.bitmap;
                mainViewDisplay.draw(new Canvas(previewBitmap));
                imageView.setImageBitmap(mainViewDisplay.bitmap);
                // The grid is laid out again at 192 by 192 for the cached file. That bitmap takes
                // 147,456 bytes at 4 bytes per pixel.
                mainViewDisplay.setLayoutParams(new ViewGroup.LayoutParams(192, 192));
                mainViewDisplay.measure(View.MeasureSpec.makeMeasureSpec(192, 1073741824),
                        View.MeasureSpec.makeMeasureSpec(192, 1073741824));
                mainViewDisplay.layout(0, 0, mainViewDisplay.getMeasuredWidth(), mainViewDisplay.getMeasuredHeight());
                int cacheWidth = mainViewDisplay.getMeasuredWidth();
                int cacheHeight = mainViewDisplay.getMeasuredHeight();
                Bitmap.Config cacheConfig = Bitmap.Config.ARGB_8888;
                if (BitmapPoolHolder.instance == null) {
                    BitmapPoolHolder.instance = new BitmapPoolHolder(6291456);
                }
                Bitmap bitmap = ((i6.c_2) BitmapPoolHolder.instance.pool).d(cacheWidth, cacheHeight, cacheConfig);
                mainViewDisplay.draw(new Canvas(bitmap));
                try {
                    File cacheDir = context.getCacheDir();
                    String fileName = uniqueId + ".jpg";
                    File file = new File(cacheDir, fileName);
                    // The file name is the puzzle's unique id plus ".jpg" in the app cache
                    // directory; for example, id "p42" gives cacheDir/p42.jpg. An existing file
                    // with that name is replaced.
                    FileOutputStream stream = new FileOutputStream(file);
                    try {
                        // Quality 100 is the highest JPEG quality setting.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        stream.flush();
                    } finally {
                        // The finally block returns the 192 bitmap to the pool and closes the
                        // stream, even if compress or flush throws.
                        if (BitmapPoolHolder.instance == null) {
                            BitmapPoolHolder.instance = new BitmapPoolHolder(6291456);
                        }
                        ((i6.c_2) BitmapPoolHolder.instance.pool).b(bitmap);
                        stream.close();
                    }
                    String absolutePath = file.getAbsolutePath();
                    HashMap paths = BindingAdapters.imagePaths;
                    if (paths == null) {
                        paths = new HashMap<>();
                    }
                    // Only the first path stored for an id is kept, and a later render does not
                    // replace it. Because the file name is fixed per id, both paths point to the
                    // same file.
                    if (!paths.containsKey(uniqueId)) {
                        paths.put(uniqueId, absolutePath);
                        // The map is written back because paths may be a new map created just
                        // above.
                        BindingAdapters.imagePaths = paths;
                    }
                    // The freshly written file goes through the same request sequence as a cache
                    // hit.
                    g5.g_2 requestManager = g5.b_2.c(context).b(context);
                    Context requestContext = requestManager.b;
                    g5.b_2 glide = requestManager.a;
                    g5.f_2 requestBuilder = new g5.f_2(glide, requestManager, Drawable.class, requestContext);
                    requestBuilder.f0 = absolutePath;
                    requestBuilder.g0 = true;
                    requestBuilder.u(imageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if ((dirtyFlags & 0x60020L) != 0L) {
            this.puzzleImage.setVisibility(puzzleImageVisibility);
        }
        // leftLayout visibility and timeText share bit 0x8000, so the summary text and its
        // container always change together.
        if ((dirtyFlags & 0x68000L) != 0L) {
            this.leftLayout.setVisibility(leftLayoutVisibility);
            BindingAdapters.setText(this.timeText, timeTextValue);
        }
        if ((dirtyFlags & 0x60008L) != 0L) {
            this.rightLayout.setVisibility(rightLayoutVisibility);
        }
        // setRating is called only when the value differs, so an unchanged rating causes no call.
        if ((0x60800L & dirtyFlags) != 0L) {
            RatingBar ratingBar = this.ratingBar;
            if (ratingBar.getRating() != ratingValue) {
                ratingBar.setRating(ratingValue);
            }
        }
        if ((0x61000L & dirtyFlags) != 0L) {
            BindingAdapters.setText(this.sizeText, sizeTextValue);
        }
        // sizeText has two bits: 0x1000 for its text and 0x4000 for its visibility, so either can
        // change without the other.
        if ((0x64000L & dirtyFlags) != 0L) {
            this.sizeText.setVisibility(sizeTextVisibility);
        }
        // moveText is written with creatorName when bit 0x10000 or a handler bit is set.
        if ((0x70000L & dirtyFlags) != 0L) {
            BindingAdapters.setText(this.moveText, moveTextValue);
        }
        // The corner label appears or hides with showNewBadge.
        if ((dirtyFlags & 0x60002L) != 0L) {
            this.cornerLabel.setVisibility(cornerLabelVisibility);
        }
    }

    /**
     * Also true between construction and the first pass, because the constructor leaves bit
     * 0x40000 set.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Turns a change notice into a dirty bit: localFieldId is the index given to
     * updateRegistration and equals the bit position. Only fieldId 0 marks a bit. A true result
     * means the notice set a bit.
     */
    @Override
    public final boolean p(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        switch (localFieldId) {
            // Local field 0 (showOverlay, players icon) is handled inline rather than through an
            // onChange method, but it follows the same rule.
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1:
                return onChangeShowCornerLabel(fieldId);
            case 2:
                return onChangeShowLock(fieldId);
            case 3:
                return onChangeShowRightLayout(fieldId);
            case 4:
                return onChangeShowPromote(fieldId);
            case 5:
                return onChangeShowPuzzleImage(fieldId);
            case 6:
                return onChangeGame(fieldId);
            case 7:
                return onChangeShowUnpromote(fieldId);
            case 8:
                return onChangeShowRestore(fieldId);
            case 9:
                return onChangeShowDelete(fieldId);
            case 10:
                return onChangeHelpText(fieldId);
            case 11:
                return onChangeRating(fieldId);
            case 12:
                return onChangeSizeText(fieldId);
            case 13:
                return onChangeMoreText(fieldId);
            case 14:
                return onChangeShowSizeText(fieldId);
            case 15:
                return onChangeTimeText(fieldId);
            case 16:
                return onChangeMoveText(fieldId);
            // Ids above 16 were never registered, so they change nothing.
            default:
                return false;
        }
    }

    /**
     * Only variable id 1 is accepted. Any other id returns false and leaves the binding unchanged.
     */
    @Override
    public final boolean u(int variableId, BaseViewModel viewModel) {
        boolean handled = true;
        // Variable id 1 is the puzzle handler.
        if (1 == variableId) {
            // Passing a BaseViewModel that is not a PuzzleGameViewModel throws ClassCastException
            // here. A null argument is stored, and it makes every observable read as missing on
            // the next pass.
            this.puzzleHandler = (PuzzleGameViewModel) (Object) viewModel;
            synchronized (this) {
                // Bit 0x20000 is part of every view mask, so the next pass reads every observable
                // from the new handler and re-registers it.
                this.mDirtyFlags |= 0x20000L;
            }
            this.d();
            this.requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Local field 12 (globalStats); bit 0x1000 sets the sizeText text, while its visibility has a
     * bit of its own.
     */
    public final boolean onChangeSizeText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }
}
