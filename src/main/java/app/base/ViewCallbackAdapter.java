/*
 * One callback class serves many screens: the kind chosen at construction decides, separately in
 * each interface method, what target is cast to and what the event does. Game events enforce
 * puzzle move limits by recording moves, undoing extra ones and posting a delayed PuzzleTask; they
 * also keep multiplayer player state up to date and save it, and open the cell-number dialog in
 * the puzzle builder. Error and coin results reach the user through the model's navigator or a
 * toast, and a coin success also updates, stores and redisplays the hint count. The last four
 * constructors build the animation form, in which get returns a spring spec per vector component.
 */
package app.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.Animations;
import androidx.compose.animation.core.FloatAnimationSpec;
import androidx.compose.animation.core.FloatSpringSpec;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.fragment.app.FragmentActivity;

import account.SignOutCallback;

import com.velrobex.a2048.Tile;
import com.velrobex.game2048.R;
import com.velrobex.game2048.data.local.CoinsCallback;
import com.velrobex.game2048.data.model.MultiplayerGameStage;
import com.velrobex.game2048.data.model.MultiplayerPlayerGameState;
import com.velrobex.game2048.data.model.Puzzle;
import com.velrobex.game2048.ui.home.HomeViewModel;
import com.velrobex.game2048.ui.multiplayer.race2048game.Race2048GameViewModel;
import com.velrobex.game2048.ui.officialpuzzle.OfficialPuzzleActivity;
import com.velrobex.game2048.ui.officialpuzzle.OfficialPuzzleViewModel;
import com.velrobex.game2048.ui.puzzlebuilder.PuzzleBuilderActivity;
import com.velrobex.game2048.ui.puzzlebuilder.PuzzleBuilderViewModel;
import com.velrobex.game2048.ui.timeattack.TimeAttackViewModel;
import com.velrobex.game2048.ui.unofficialpuzzle.UnofficialPuzzleActivity;
import com.velrobex.game2048.ui.unofficialpuzzle.UnofficialPuzzleViewModel;

import services.GameServices;

import game.GameController;
import game.GameListener;

import app.base.BaseGameActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import puzzlebuilding.CellNumberClickListener;

import app.puzzle.PuzzleResultCallback;
import app.puzzle.PuzzleTask;

import app.syvato.SyvaToDialogFragment;

import util.Preconditions;

/**
 * Shared callback implementation; {@link #kind} selects which behaviour applies to {@link #target}.
 */
public class ViewCallbackAdapter implements CoinsCallback, GameListener, SignOutCallback, Animations, com.google.android.gms.tasks.OnCompleteListener<android.content.Intent> {

    /**
     * The same kind number stands for a different target type in each callback; kind 2, for
     * example, is an GameServices in onError but a PuzzleBuilderViewModel in onTileClicked. A
     * target that does not match the kind of a callback it receives fails with ClassCastException.
     */
    public final int kind;
    /**
     * Cast inside the switch arms to the type that arm expects; the animation constructors set it
     * to a list of specs, a single spec, or an object built from this adapter.
     */
    public Object target;

    /**
     * No check is made here that target suits kind; a mismatch only shows when a callback casts
     * it.
     */
    public ViewCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every arm first rejects a null message. Kind 2 shows it as a toast through the GameServices
     * context; the other kinds pass it to the model's navigator.
     */
    @Override
    public void onError(String errorMessage) {
        switch (kind) {
            case 0:
                {
                    Preconditions.checkParameterIsNotNull(errorMessage, "errorMessage");
                    ll.a_2.b(new Object[0]);
                    // The navigator must be non-null and implement ResultCallback, or the check or
                    // the cast fails.
                    Object navigator = ((BaseAppViewModel) target).navigator;
                    Preconditions.checkNotNull(navigator);
                    ((ResultCallback) navigator).onError(errorMessage);
                    return;
                }
            case 1:
                {
                    Preconditions.checkParameterIsNotNull(errorMessage, "errorMessage");
                    // The progress dialog is dismissed first and the message then goes to the same
                    // navigator, which must be a BaseGameActivity.
                    OfficialPuzzleViewModel model = (OfficialPuzzleViewModel) target;
                    Object navigator = model.navigator;
                    Preconditions.checkNotNull(navigator);
                    ((BaseGameActivity) navigator).dismissProgressDialog();
                    Object navigator1 = model.navigator;
                    Preconditions.checkNotNull(navigator1);
                    ((BaseGameActivity) navigator1).onError(errorMessage);
                    return;
                }
            case 2:
                Preconditions.checkParameterIsNotNull(errorMessage, "errorMessage");
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(((GameServices) target).context, errorMessage, 0).show();
                return;
            case 3:
                {
                    Preconditions.checkParameterIsNotNull(errorMessage, "errorMessage");
                    Object navigator = ((TimeAttackViewModel) target).navigator;
                    Preconditions.checkNotNull(navigator);
                    ((BaseGameActivity) navigator).onError(errorMessage);
                    return;
                }
            default:
                {
                    Preconditions.checkParameterIsNotNull(errorMessage, "errorMessage");
                    // Same steps as kind 1, applied to the unofficial puzzle model.
                    UnofficialPuzzleViewModel model = (UnofficialPuzzleViewModel) target;
                    Object navigator = model.navigator;
                    Preconditions.checkNotNull(navigator);
                    ((BaseGameActivity) navigator).dismissProgressDialog();
                    Object navigator1 = model.navigator;
                    Preconditions.checkNotNull(navigator1);
                    ((BaseGameActivity) navigator1).onError(errorMessage);
                    return;
                }
        }
    }

    /**
     * The score, high-score and reset events have empty bodies and are ignored for every kind.
     */
    @Override
    public void onScoreUpdated(long score) {}

    @Override
    public void onHighScoreUpdated(long score, boolean isNewRecord) {}

    @Override
    public void onGameReset() {}

    /**
     * Kind 0 only retries the multiplayer subscription, kind 2 ignores moves, and the puzzle kinds
     * record each move against the puzzle's moves limit.
     */
    @Override
    public void onMove(int direction) {
        switch (kind) {
            case 0:
                {
                    Race2048GameViewModel model = (Race2048GameViewModel) target;
                    // After a failed subscription, the next move subscribes again with the current
                    // player state and room id.
                    if (model.hasSubscribeError) {
                        model.subscribeToGameStage(model.playerGameState, model.getRoomId());
                    }
                    return;
                }
            case 1:
                {
                    OfficialPuzzleViewModel model = (OfficialPuzzleViewModel) target;
                    Puzzle puzzle = model.puzzle;
                    Preconditions.checkNotNull(puzzle);
                    // With a movesLimit of 0, the move is not recorded and no limit is checked.
                    if (puzzle.getMovesLimit() != 0) {
                        ArrayList moves = model.moves;
                        Preconditions.checkNotNull(moves);
                        // The move is added before the count is compared, so size already includes
                        // this move.
                        moves.add(Integer.valueOf(direction));
                        model.updateMovesLeft();
                        ArrayList moves1 = model.moves;
                        Preconditions.checkNotNull(moves1);
                        int size = moves1.size();
                        Puzzle puzzle1 = model.puzzle;
                        Preconditions.checkNotNull(puzzle1);
                        // Over the limit, for example a limit of 5 on the sixth move, the
                        // navigator shows "label: -1" (5 minus 6), and the move is undone if the
                        // grid allows it.
                        if (size > puzzle1.getMovesLimit()) {
                            Object navigator = model.navigator;
                            Preconditions.checkNotNull(navigator);
                            String label = model.getString(R.string.moves_left_label);
                            Puzzle puzzle2 = model.puzzle;
                            Preconditions.checkNotNull(puzzle2);
                            int movesLimit = puzzle2.getMovesLimit();
                            ArrayList moves2 = model.moves;
                            Preconditions.checkNotNull(moves2);
                            String message = label + ": " + (movesLimit - moves2.size());
                            ((BaseGameActivity) navigator).onError(message);
                            Object navigator1 = model.navigator;
                            Preconditions.checkNotNull(navigator1);
                            OfficialPuzzleActivity activity = (OfficialPuzzleActivity) navigator1;
                            GameController controller = activity.gameController;
                            Preconditions.checkNotNull(controller);
                            // The undo is skipped when the grid reports it cannot undo.
                            if (controller.grid.canUndo()) {
                                GameController controller1 = activity.gameController;
                                Preconditions.checkNotNull(controller1);
                                controller1.grid.undo();
                            }
                        } else {
                            // Within the limit: once no moves remain, for example on the fifth
                            // move with a limit of 5 (5 minus 5 is 0), the follow-up is posted.
                            Puzzle puzzle2 = model.puzzle;
                            Preconditions.checkNotNull(puzzle2);
                            int movesLimit = puzzle2.getMovesLimit();
                            ArrayList moves2 = model.moves;
                            Preconditions.checkNotNull(moves2);
                            if (movesLimit - moves2.size() <= 0) {
                                // new Handler() binds to the calling thread's Looper, so this must
                                // run on a thread that has one; PuzzleTask kind 0 runs 200 ms
                                // later.
                                new Handler().postDelayed(new PuzzleTask(model, 0), 200L);
                            }
                        }
                    }
                    return;
                }
            case 2:
                break;
            case 3:
                {
                    // The fragment records moves unless a puzzle is present with a limit of
                    // exactly 0. A null puzzle counts as limit 0 here, so the first move already
                    // gives 0 minus 1 and posts PuzzleTask kind 1. This arm never undoes a move.
                    SyvaToDialogFragment fragment = (SyvaToDialogFragment) target;
                    Puzzle puzzle = fragment.puzzle;
                    if (!(puzzle != null && puzzle.getMovesLimit() == 0)) {
                        ArrayList history = fragment.moveHistory;
                        Preconditions.checkNotNull(history);
                        history.add(Integer.valueOf(direction));
                        fragment.updateMovesLeft();
                        Puzzle puzzle1 = fragment.puzzle;
                        int movesLimit = puzzle1 != null ? puzzle1.getMovesLimit() : 0;
                        ArrayList history1 = fragment.moveHistory;
                        Preconditions.checkNotNull(history1);
                        if (movesLimit - history1.size() <= 0) {
                            new Handler().postDelayed(new PuzzleTask(fragment, 1), 200L);
                        }
                    }
                    break;
                }
            default:
                {
                    // Follows the kind 1 flow on the unofficial model, with three differences:
                    // moves go into usedHints, hintLoading is set true on every move before the
                    // limit check, and undo and PuzzleTask (kind 2) use activity.gameView.
                    UnofficialPuzzleViewModel model = (UnofficialPuzzleViewModel) target;
                    model.hintLoading.set(true);
                    Puzzle puzzle = model.puzzle;
                    Preconditions.checkNotNull(puzzle);
                    if (puzzle.getMovesLimit() != 0) {
                        ArrayList moves = model.usedHints;
                        Preconditions.checkNotNull(moves);
                        moves.add(Integer.valueOf(direction));
                        model.updateMovesLeft();
                        ArrayList moves1 = model.usedHints;
                        Preconditions.checkNotNull(moves1);
                        int size = moves1.size();
                        Puzzle puzzle1 = model.puzzle;
                        Preconditions.checkNotNull(puzzle1);
                        if (size > puzzle1.getMovesLimit()) {
                            Object navigator = model.navigator;
                            Preconditions.checkNotNull(navigator);
                            String label = model.getString(R.string.moves_left_label);
                            Puzzle puzzle2 = model.puzzle;
                            Preconditions.checkNotNull(puzzle2);
                            int movesLimit = puzzle2.getMovesLimit();
                            ArrayList moves2 = model.usedHints;
                            Preconditions.checkNotNull(moves2);
                            String message = label + ": " + (movesLimit - moves2.size());
                            ((BaseGameActivity) navigator).onError(message);
                            Object navigator1 = model.navigator;
                            Preconditions.checkNotNull(navigator1);
                            UnofficialPuzzleActivity activity = (UnofficialPuzzleActivity) navigator1;
                            GameController controller = activity.gameView;
                            Preconditions.checkNotNull(controller);
                            if (controller.grid.canUndo()) {
                                GameController controller1 = activity.gameView;
                                Preconditions.checkNotNull(controller1);
                                controller1.grid.undo();
                            }
                        } else {
                            Puzzle puzzle2 = model.puzzle;
                            Preconditions.checkNotNull(puzzle2);
                            int movesLimit = puzzle2.getMovesLimit();
                            ArrayList moves2 = model.usedHints;
                            Preconditions.checkNotNull(moves2);
                            if (movesLimit - moves2.size() <= 0) {
                                new Handler().postDelayed(new PuzzleTask(model, 2), 200L);
                            }
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Kind 0 marks the multiplayer player state and saves it; kinds 1 and default hide loading and
     * hand the won or lost result to a view model; kinds 2 and 3 do nothing.
     */
    @Override
    public void onGameOver(long score) {
        switch (kind) {
            case 0:
                {
                    Race2048GameViewModel model = (Race2048GameViewModel) target;
                    MultiplayerPlayerGameState playerGameState = model.playerGameState;
                    Preconditions.checkNotNull(playerGameState);
                    // Game over stores gameState 0, while onGreatestTileChanged stores 2 when the
                    // target tile is reached.
                    playerGameState.gameState = 0;
                    model.savePlayerGameState();
                    return;
                }
            case 1:
                {
                    OfficialPuzzleViewModel model = (OfficialPuzzleViewModel) target;
                    model.loadingVisible.set(false);
                    Object navigator = model.navigator;
                    Preconditions.checkNotNull(navigator);
                    OfficialPuzzleActivity activity = (OfficialPuzzleActivity) navigator;
                    GameController controller = activity.gameController;
                    Preconditions.checkNotNull(controller);
                    // won is read from the grid and given both to loadHintData and to the
                    // PuzzleResultCallback that will handle its result.
                    boolean won = controller.grid.isGameWon();
                    // The call goes to the model returned by activity.createViewModel rather than
                    // to target.
                    OfficialPuzzleViewModel viewModel = activity.createViewModel();
                    viewModel.loadHintData(won, new PuzzleResultCallback(won, viewModel, 0));
                    return;
                }
            case 2:
            case 3:
                return;
            default:
                {
                    UnofficialPuzzleViewModel model = (UnofficialPuzzleViewModel) target;
                    // Unlike kind 1, this clears hintLoading, the flag onMove sets, rather than
                    // loadingVisible.
                    model.hintLoading.set(false);
                    Object navigator = model.navigator;
                    Preconditions.checkNotNull(navigator);
                    UnofficialPuzzleActivity activity = (UnofficialPuzzleActivity) navigator;
                    GameController controller = activity.gameView;
                    Preconditions.checkNotNull(controller);
                    boolean won = controller.grid.isGameWon();
                    UnofficialPuzzleViewModel viewModel = activity.createViewModel();
                    // claimReward takes the same won flag, with PuzzleResultCallback kind 1.
                    viewModel.claimReward(won, new PuzzleResultCallback(won, viewModel, 1));
                    return;
                }
        }
    }

    /**
     * Only kind 3 reacts, switching the fragment's score card between the lit and plain
     * backgrounds; a null view is skipped.
     */
    @Override
    public void onHighlightChanged(boolean highlighted) {
        switch (kind) {
            case 3:
                {
                    if (highlighted) {
                        View scoreCard = ((SyvaToDialogFragment) target).scoreCardView;
                        if (scoreCard != null) {
                            scoreCard.setBackgroundResource(R.drawable.bg_score_card_light_up);
                        }
                    } else {
                        View scoreCard = ((SyvaToDialogFragment) target).scoreCardView;
                        if (scoreCard != null) {
                            scoreCard.setBackgroundResource(R.drawable.bg_score_card);
                        }
                    }
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Kind 0 keeps the multiplayer maximum tile and saves it; kind 3 checks a puzzle's target tile
     * against its move limit; other kinds ignore the event.
     */
    @Override
    public void onGreatestTileChanged(long greatestTileValue) {
        switch (kind) {
            case 0:
                {
                    Race2048GameViewModel model = (Race2048GameViewModel) target;
                    MultiplayerPlayerGameState playerGameState = model.playerGameState;
                    Preconditions.checkNotNull(playerGameState);
                    // Only a rise is stored: for example, stored 512 and new 1024 with a target
                    // score of 1024 gives greatest 1024 and gameState 2, then a save.
                    if (greatestTileValue > playerGameState.greatestTileValue) {
                        // pendingSaveFailed is cleared before each save made here; a later call
                        // with no new maximum saves again only if the flag is true by then.
                        model.pendingSaveFailed = false;
                        MultiplayerPlayerGameState playerGameState1 = model.playerGameState;
                        Preconditions.checkNotNull(playerGameState1);
                        playerGameState1.greatestTileValue = greatestTileValue;
                        MultiplayerPlayerGameState playerGameState2 = model.playerGameState;
                        Preconditions.checkNotNull(playerGameState2);
                        long currentGreatest = playerGameState2.greatestTileValue;
                        MultiplayerGameStage gameStage = model.gameStage;
                        Preconditions.checkNotNull(gameStage);
                        Integer targetScore = gameStage.gameMode.getTargetScore();
                        // A null target score means no tile value sets gameState 2.
                        if (targetScore != null && currentGreatest >= (long) targetScore.intValue()) {
                            MultiplayerPlayerGameState playerGameState3 = model.playerGameState;
                            Preconditions.checkNotNull(playerGameState3);
                            playerGameState3.gameState = 2;
                        }
                        model.savePlayerGameState();
                    } else if (model.pendingSaveFailed) {
                        model.pendingSaveFailed = false;
                        model.savePlayerGameState();
                    }
                    return;
                }
            case 3:
                {
                    SyvaToDialogFragment fragment = (SyvaToDialogFragment) target;
                    Puzzle puzzle = fragment.puzzle;
                    // Acts only when the new greatest tile equals the puzzle's target merge value
                    // exactly; a smaller or larger value does nothing.
                    if (puzzle != null && greatestTileValue == puzzle.getTargetTileMergeValue()) {
                        ArrayList history = fragment.moveHistory;
                        Preconditions.checkNotNull(history);
                        int size = history.size();
                        Puzzle puzzle1 = fragment.puzzle;
                        // More moves than the limit (a null puzzle counts as 0) gives a toast with
                        // the negative remainder, such as 7 moves on a limit of 5 showing "label:
                        // -2"; otherwise the save button is enabled.
                        if (size > (puzzle1 != null ? puzzle1.getMovesLimit() : 0)) {
                            FragmentActivity activity = fragment.getActivity();
                            String label = fragment.getString(R.string.moves_left_label);
                            Puzzle puzzle2 = fragment.puzzle;
                            int movesLimit = puzzle2 != null ? puzzle2.getMovesLimit() : 0;
                            ArrayList history1 = fragment.moveHistory;
                            Preconditions.checkNotNull(history1);
                            Toast.makeText(activity, label + ": " + (movesLimit - history1.size()), 0).show();
                        } else {
                            View saveButton = fragment.saveButton;
                            if (saveButton != null) {
                                saveButton.setEnabled(true);
                            }
                        }
                    }
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Kind 0 reports the balance; kinds 1 and default count one more hint used, store it and
     * reopen the hint dialog; kinds 2 and 3 ignore the result.
     */
    @Override
    public void onSuccess2(int availableCoins) {
        switch (kind) {
            case 0:
                {
                    Object navigator = ((BaseAppViewModel) target).navigator;
                    Preconditions.checkNotNull(navigator);
                    ((ResultCallback) navigator).onError("You have " + availableCoins + " coins.");
                    return;
                }
            case 1:
                {
                    OfficialPuzzleViewModel model = (OfficialPuzzleViewModel) target;
                    // Increment, then cap: with 3 hint steps and hintsUsed at 3, count becomes 4
                    // and hintsUsed is set back to 3, so after this arm the stored count is at
                    // most the list size.
                    int count = ++model.hintsUsed;
                    ArrayList hints = model.hintSteps;
                    Preconditions.checkNotNull(hints);
                    if (count > hints.size()) {
                        ArrayList hints1 = model.hintSteps;
                        Preconditions.checkNotNull(hints1);
                        model.hintsUsed = hints1.size();
                    }
                    Context context = ((GameServices) model.dataManager).context;
                    String puzzleId = model.puzzleUniqueId;
                    int recordCount = model.hintsUsed;
                    // The key is "puzzleHintRecordData_" plus the puzzle id, the same form the
                    // default arm uses, so an official and an unofficial puzzle with equal ids
                    // would share one record.
                    Preconditions.saveInt(context, "puzzleHintRecordData_" + puzzleId, recordCount);
                    Object navigator = model.navigator;
                    Preconditions.checkNotNull(navigator);
                    ((BaseGameActivity) navigator).dismissProgressDialog();
                    Object navigator1 = model.navigator;
                    Preconditions.checkNotNull(navigator1);
                    ((OfficialPuzzleActivity) navigator1).dismissHintDialog();
                    // The hint dialog is closed and shown again with the updated count and the
                    // coin cost.
                    Object navigator2 = model.navigator;
                    Preconditions.checkNotNull(navigator2);
                    int hintRecordCount = model.hintsUsed;
                    int hintCoinCost = model.hintCoinCost;
                    ArrayList hints2 = model.hintSteps;
                    ArrayList shownHints = hints2 == null ? new ArrayList<>() : hints2;
                    ((OfficialPuzzleActivity) navigator2).showHintDialog(shownHints, hintRecordCount, hintCoinCost);
                    return;
                }
            case 2:
            case 3:
                return;
            default:
                {
                    UnofficialPuzzleViewModel model = (UnofficialPuzzleViewModel) target;
                    // Same increment and cap as kind 1, using hintRecordCount and hintMessages of
                    // the unofficial model.
                    int count = ++model.hintRecordCount;
                    ArrayList hints = model.hintMessages;
                    Preconditions.checkNotNull(hints);
                    if (count > hints.size()) {
                        ArrayList hints1 = model.hintMessages;
                        Preconditions.checkNotNull(hints1);
                        model.hintRecordCount = hints1.size();
                    }
                    Context context = ((GameServices) model.dataManager).context;
                    String puzzleId = model.puzzleId;
                    int recordCount = model.hintRecordCount;
                    // Saved under the same key form as kind 1, with this model's puzzleId.
                    Preconditions.saveInt(context, "puzzleHintRecordData_" + puzzleId, recordCount);
                    Object navigator = model.navigator;
                    Preconditions.checkNotNull(navigator);
                    ((BaseGameActivity) navigator).dismissProgressDialog();
                    Object navigator1 = model.navigator;
                    Preconditions.checkNotNull(navigator1);
                    ((UnofficialPuzzleActivity) navigator1).dismissHintDialog();
                    Object navigator2 = model.navigator;
                    Preconditions.checkNotNull(navigator2);
                    int hintRecordCount = model.hintRecordCount;
                    int hintCoinCost = model.hintCoinCost;
                    ArrayList hints2 = model.hintMessages;
                    Preconditions.checkNotNull(hints2);
                    ((UnofficialPuzzleActivity) navigator2).showHintDialog(hints2, hintRecordCount, hintCoinCost);
                    return;
                }
        }
    }

    /**
     * Only kind 0 reacts, passing the cancel to target as a SignOutCallback when target is not
     * null.
     */
    @Override
    public void onCancel() {
        switch (kind) {
            case 0:
                {
                    SignOutCallback delegate = (SignOutCallback) target;
                    if (delegate == null) {
                        break;
                    }
                    delegate.onCancel();
                    break;
                }
            default:
                break;
        }
    }

    /**
     * Kinds 0, 1 and default only reject a null tile, and kind 3 ignores the click; kind 2 opens
     * the cell-number choice for the puzzle builder.
     */
    @Override
    public void onTileClicked(int x, int y, Tile tile) {
        switch (kind) {
            case 0:
                Preconditions.checkParameterIsNotNull(tile, "tile");
                return;
            case 1:
                Preconditions.checkParameterIsNotNull(tile, "tile");
                return;
            case 2:
                {
                    // Unlike the other arms, a null tile is accepted here and passed on as value
                    // 0.
                    int value = tile != null ? tile.getValue() : 0;
                    ll.a_2.a(new Object[0]);
                    PuzzleBuilderViewModel model = (PuzzleBuilderViewModel) target;
                    Object navigator = model.navigator;
                    Preconditions.checkNotNull(navigator);
                    Puzzle puzzle = model.puzzle;
                    Preconditions.checkNotNull(puzzle);
                    PuzzleBuilderActivity activity = (PuzzleBuilderActivity) navigator;
                    g.m_2 builder = new g.m_2(activity);
                    builder.p(R.string.puzzle_builder_select_cell_number_dialog_title);
                    // The title and the choices come from resources; CellNumberClickListener
                    // receives the activity, the tile's current value, the puzzle and the clicked
                    // x and y.
                    builder.i(R.array.puzzle_builder_cell_number_selections, new CellNumberClickListener(activity, value, puzzle, x, y));
                    builder.r();
                    return;
                }
            case 3:
                return;
            default:
                Preconditions.checkParameterIsNotNull(tile, "tile");
                return;
        }
    }

    /**
     * Timer and best-score events have empty bodies and are ignored for every kind.
     */
    @Override
    public void onTimerTick(long millis) {}

    @Override
    public void onBestScoreUpdated(long score) {}

    /**
     * Returns null for any id, as o does.
     */
    public AccessibilityNodeInfoCompat n(int id) {
        return null;
    }

    public AccessibilityNodeInfoCompat o(int id) {
        return null;
    }

    // Kind 5: the leaderboard screen asked for by the view model, opened over its screen.
    @Override
    public void onComplete(com.google.android.gms.tasks.Task<android.content.Intent> task) {
        // Does not look at kind: target must be a BaseAppViewModel whose navigator is an Activity.
        // A failed task does nothing, and a successful one starts the returned Intent with request
        // code 12000.
        if (task.isSuccessful()) {
            ((android.app.Activity) ((BaseAppViewModel) target).navigator).startActivityForResult(task.getResult(), 12000);
        }
    }

    /**
     * Kind 0 passes the success to a non-null SignOutCallback target. Any other kind treats target
     * as a HomeViewModel, clears isRequestPending and sets the stored soundEnabled to false.
     */
    @Override
    public void onSuccess() {
        switch (kind) {
            case 0:
                {
                    SignOutCallback delegate = (SignOutCallback) target;
                    if (delegate != null) {
                        delegate.onSuccess();
                    }
                    return;
                }
            default:
                {
                    HomeViewModel model = (HomeViewModel) target;
                    model.isRequestPending = false;
                    ((GameServices) model.dataManager).soundEnabled = false;
                    return;
                }
        }
    }

    /**
     * Kind 0 returns the spec at index from the per-component list, and an index outside the list
     * throws from List.get. Kind 1 returns the single spring spec for any index. Other kinds
     * return target cast to FloatAnimationSpec, as set by the spec constructor.
     */
    public FloatAnimationSpec get(int index) {
        switch (kind) {
            case 0:
                {
                    FloatSpringSpec spec;
                    // This inner switch tests kind again, so in this arm only case 0 can run, and
                    // in the kind 1 arm below only the default branch can run.
                    switch (kind) {
                        case 0:
                            spec = (FloatSpringSpec) ((List) target).get(index);
                            break;
                        default:
                            spec = (FloatSpringSpec) target;
                            break;
                    }
                    return spec;
                }
            case 1:
                {
                    FloatSpringSpec spec;
                    switch (kind) {
                        case 0:
                            spec = (FloatSpringSpec) ((List) target).get(index);
                            break;
                        default:
                            spec = (FloatSpringSpec) target;
                            break;
                    }
                    return spec;
                }
            default:
                return (FloatAnimationSpec) target;
        }
    }

    /**
     * Returns target for any kind.
     */
    public Object q() {
        switch (kind) {
            case 0:
                return target;
            default:
                return target;
        }
    }

    public boolean r(int id, int action, Bundle arguments) {
        return false;
    }

    /**
     * Kind 2: get hands this spec back unchanged for any index.
     */
    public ViewCallbackAdapter(FloatAnimationSpec spec) {
        kind = 2;
        target = spec;
    }

    /**
     * Kind 1: target is built from this adapter, as w2.i_2 on API level 26 and above and as w2.h_2
     * below.
     */
    public ViewCallbackAdapter() {
        kind = 1;
        if (Build.VERSION.SDK_INT >= 26) {
            target = new w2.i_2(this);
        } else {
            target = new w2.h_2(this);
        }
    }

    // One spring spec per vector component.
    public ViewCallbackAdapter(float dampingRatio, float stiffness, AnimationVector vector) {
        kind = 0;
        // The range runs from 0 up to vector.b() exclusive; with 3, specs are built for indices 0,
        // 1 and 2, each with vector.a(index) as the third argument.
        IntRange range = RangesKt.until(0, vector.b());
        // An IntRange is not a Collection, so collectionSizeOrDefault gives 10; this affects only
        // the list's starting capacity.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = ((Iterable) range).iterator();
        while (((IntIterator) iterator).hasNext()) {
            int index = ((IntIterator) iterator).nextInt();
            list.add(new FloatSpringSpec(dampingRatio, stiffness, vector.a(index)));
        }
        target = list;
    }

    public ViewCallbackAdapter(float dampingRatio, float stiffness) {
        // Kind 1: one spec serves every index, with the third argument fixed at 0.01.
        kind = 1;
        target = new FloatSpringSpec(dampingRatio, stiffness, 0.01F);
    }
}
