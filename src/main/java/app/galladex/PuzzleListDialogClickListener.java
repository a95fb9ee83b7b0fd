/*
 * Handles the confirming click of the GallaDex puzzle dialogs, with the action code fixed at
 * construction choosing which operation runs on the chosen puzzle. Actions 0 to 4 show a progress
 * dialog and start an asynchronous request whose callback, built from the same view model, closes
 * it again. Actions 0 and 4 clear and set the isDeleted flag on the puzzle's Firestore document, 1
 * calls the promotePuzzle cloud function, 2 unpromotes and 3 updates the data source. Any other
 * action, which PuzzleListUiCallback passes as 5, checks the player's balance and launches
 * UnofficialPuzzleActivity.
 */
package app.galladex;

import callbacks.PuzzleListHolder;
import com.google.firebase.functions.FirebaseFunctions;
import app.util.helpers.AppUtils;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.SetOptions;
import app.support.SupportUtils;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.databinding.ObservableInt;

import com.velrobex.game2048.R;
import com.velrobex.game2048.data.local.BillingHelper;
import com.velrobex.game2048.data.local.ResultListener;
import com.velrobex.game2048.data.local.TaskCompleteListener;
import com.velrobex.game2048.data.model.Puzzle;
import com.velrobex.game2048.data.model.PuzzleGame;
import com.velrobex.game2048.ui.unofficialpuzzle.UnofficialPuzzleActivity;
import com.velrobex.game2048.ui.galladex.GallaDexActivity;
import com.velrobex.game2048.ui.galladex.GallaDexViewModel;

import app.ui.base.BaseActivity;

import java.util.HashMap;

import util.Preconditions;

public final class PuzzleListDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * 0 clears isDeleted, 1 promotes, 2 unpromotes, 3 updates the data source and 4 sets
     * isDeleted. Any other value opens the puzzle.
     */
    public final int action;

    public final GallaDexViewModel viewModel;

    /**
     * The puzzle the dialog was shown for. Its unique id keys each request.
     */
    public final PuzzleGame puzzleGame;

    public PuzzleListDialogClickListener(GallaDexViewModel gallaDexViewModel, PuzzleGame puzzleGame, int action) {
        this.action = action;
        this.viewModel = gallaDexViewModel;
        this.puzzleGame = puzzleGame;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Stays 0 unless the opening branch finds recorded failed attempts, and only that branch
        // reads it.
        int failedAttemptCount = 0;
        int action = this.action;
        GallaDexViewModel gallaDexViewModel = this.viewModel;
        PuzzleGame puzzleGame = this.puzzleGame;
        // A merge write changes only the fields in the map and keeps the rest of the puzzle
        // document. Only actions 0 and 4 use it.
        SetOptions writeOption = SetOptions.merge();
        switch (action) {
            case 0:
                Preconditions.checkParameterNotNull(gallaDexViewModel, "");
                Preconditions.checkParameterNotNull(puzzleGame, "$puzzleGame");
                Object navigator = gallaDexViewModel.navigator;
                Preconditions.checkNotNull(navigator);
                ((BaseActivity) (PuzzleListScreen) navigator).showProgressDialog();
                String uniqueId = puzzleGame.getUniqueId();
                PuzzleListUiCallback puzzleListUiCallback = new PuzzleListUiCallback(gallaDexViewModel);
                CollectionReference puzzlesCollection = SupportUtils.puzzlesCollection();
                HashMap hashMap = new HashMap();
                hashMap.put("isDeleted", Boolean.FALSE);
                // Completion goes through TaskCompleteListener with code 3 to a
                // PuzzleListUiCallback, whose callbacks each close the progress dialog shown
                // above.
                puzzlesCollection.document(uniqueId).set(hashMap, writeOption).addOnCompleteListener(new TaskCompleteListener(puzzleListUiCallback, 3));
                return;
            case 1:
                Preconditions.checkParameterNotNull(gallaDexViewModel, "");
                Preconditions.checkParameterNotNull(puzzleGame, "$puzzleGame");
                Object navigator2 = gallaDexViewModel.navigator;
                Preconditions.checkNotNull(navigator2);
                ((BaseActivity) (PuzzleListScreen) navigator2).showProgressDialog();
                String uniqueId2 = puzzleGame.getUniqueId();
                PuzzleListUiCallback puzzleListUiCallback2 = new PuzzleListUiCallback(gallaDexViewModel);
                FirebaseFunctions functions = FirebaseFunctions.getInstance();
                HashMap hashMap2 = new HashMap();
                hashMap2.put("puzzleId", uniqueId2);
                // The callable receives the puzzle id under puzzleId. Its result passes through
                // BillingHelper(2), and then TaskCompleteListener with code 1 hands it to a
                // PuzzleListUiCallback.
                functions.getHttpsCallable("promotePuzzle").call(hashMap2).continueWith(new BillingHelper(2)).addOnCompleteListener(new TaskCompleteListener(puzzleListUiCallback2, 1));
                return;
            case 2:
                Preconditions.checkParameterNotNull(gallaDexViewModel, "");
                Preconditions.checkParameterNotNull(puzzleGame, "$puzzleGame");
                Object navigator3 = gallaDexViewModel.navigator;
                Preconditions.checkNotNull(navigator3);
                ((BaseActivity) (PuzzleListScreen) navigator3).showProgressDialog();
                // The outcome of the request goes to a PuzzleListHolder built with code 1.
                AppUtils.unpromotePuzzle(puzzleGame.getUniqueId(), new PuzzleListHolder(gallaDexViewModel, 1));
                return;
            case 3:
                Preconditions.checkParameterNotNull(gallaDexViewModel, "");
                Preconditions.checkParameterNotNull(puzzleGame, "$puzzleGame");
                Object navigator4 = gallaDexViewModel.navigator;
                Preconditions.checkNotNull(navigator4);
                ((BaseActivity) (PuzzleListScreen) navigator4).showProgressDialog();
                // PuzzleListCallback action 0 handles the result: on completion it closes the
                // progress dialog and reloads the list.
                AppUtils.updateDataSource(puzzleGame.getUniqueId(), new PuzzleListCallback(gallaDexViewModel, 0));
                return;
            case 4:
                Preconditions.checkParameterNotNull(gallaDexViewModel, "");
                Preconditions.checkParameterNotNull(puzzleGame, "$puzzleGame");
                Object navigator5 = gallaDexViewModel.navigator;
                Preconditions.checkNotNull(navigator5);
                ((BaseActivity) (PuzzleListScreen) navigator5).showProgressDialog();
                String uniqueId3 = puzzleGame.getUniqueId();
                PuzzleListCallback puzzleListCallback = new PuzzleListCallback(gallaDexViewModel, 1);
                CollectionReference puzzlesCollection2 = SupportUtils.puzzlesCollection();
                HashMap hashMap3 = new HashMap();
                hashMap3.put("isDeleted", Boolean.TRUE);
                // Unlike action 0, the outcome goes through ResultListener to PuzzleListCallback
                // action 1, which closes the dialog and reloads the list when the write completes.
                puzzlesCollection2.document(uniqueId3).set(hashMap3, writeOption).addOnCompleteListener(new ResultListener(puzzleListCallback, 1));
                return;
            default:
                Preconditions.checkParameterNotNull(gallaDexViewModel, "");
                Preconditions.checkParameterNotNull(puzzleGame, "$_puzzleGame");
                ObservableInt observableInt = gallaDexViewModel.count;
                // Affordability is checked against the puzzle's own ticket cost, before any
                // replacement below. If the b field of count is lower, the not-enough-coins dialog
                // is shown instead and nothing is launched.
                if (observableInt.b >= puzzleGame.getGameTicketCost()) {
                    // Counts the recorded failed attempts and guards both the history and its
                    // failure map against null. For example, three entries give 3 and a missing
                    // history gives 0.
                    if (puzzleGame.getPlayerPuzzleAttemptHistory() != null
                            && puzzleGame.getPlayerPuzzleAttemptHistory().getFailAttempts() != null) {
                        failedAttemptCount = puzzleGame.getPlayerPuzzleAttemptHistory().getFailAttempts().size();
                    }
                    if (puzzleGame.getPlayerPuzzleAttemptHistory() != null
                            && puzzleGame.getPlayerPuzzleAttemptHistory().getFailAttempts() != null
                            && puzzleGame.getPlayerPuzzleAttemptHistory().getFailAttempts().size() > 0) {
                        // With at least one failed attempt, the cost sent to the puzzle becomes
                        // the view model's ticketCost instead of the puzzle's own; with none, the
                        // puzzle's cost is kept. This changes the PuzzleGame object itself, which
                        // is the one stored as the selection next.
                        puzzleGame.setGameTicketCost(gallaDexViewModel.ticketCost);
                    }
                    gallaDexViewModel.selectedPuzzleGame = puzzleGame;
                    Object navigator6 = gallaDexViewModel.navigator;
                    Preconditions.checkNotNull(navigator6);
                    // The opening path needs the concrete GallaDexActivity, not just BaseActivity,
                    // both for setOpeningPuzzle and as the context of the intent.
                    GallaDexActivity activity = (GallaDexActivity) (PuzzleListScreen) navigator6;
                    activity.setOpeningPuzzle(true);
                    int launchMarker = UnofficialPuzzleActivity.ZERO_CONSTANT;
                    Puzzle puzzle = puzzleGame.getPuzzle();
                    Preconditions.checkExpressionNotNull(puzzle, "puzzleGame.puzzle");
                    String uniqueId4 = puzzleGame.getUniqueId();
                    String creatorPlayerId = puzzleGame.getCreatorPlayerId();
                    // Cost, reward and increment are narrowed to int for the extras, and the cost
                    // is the value as possibly replaced above.
                    int ticketCost = (int) puzzleGame.getGameTicketCost();
                    int reward = (int) puzzleGame.getGameReward();
                    int failedAttemptRewardIncrement = (int) puzzleGame.getGameFailedAttemptRewardIncrement();
                    Intent intent = new Intent(activity, UnofficialPuzzleActivity.class);
                    // The puzzle travels in its JSON form. The other extras carry the id, the
                    // creator and the game numbers.
                    intent.putExtra("puzzleGameData", puzzle.toJson());
                    intent.putExtra("puzzleId", uniqueId4);
                    intent.putExtra("creatorId", creatorPlayerId);
                    intent.putExtra("puzzleTicketCost", ticketCost);
                    intent.putExtra("puzzleReward", reward);
                    intent.putExtra("puzzleFailedAttemptRewardIncrement", failedAttemptRewardIncrement);
                    intent.putExtra("puzzleFailedAttemptCount", failedAttemptCount);
                    // 13012 is the request code given to startActivityForResult, so the result
                    // comes back to the activity tagged with that code.
                    activity.startActivityForResult(intent, 13012);
                } else {
                    Object navigator7 = gallaDexViewModel.navigator;
                    Preconditions.checkNotNull(navigator7);
                    PuzzleListScreen puzzleListScreen = (PuzzleListScreen) navigator7;
                    String string = gallaDexViewModel.getString(R.string.puzzle_list_not_enough_coins_dialog_title);
                    // The message gets the required ticket cost and the b field of count as its
                    // format arguments.
                    String stringWithArgs = gallaDexViewModel.getStringWithArgs(R.string.puzzle_list_not_enough_coins_dialog_message, puzzleGame.getGameTicketCost(), observableInt.b);
                    ((BaseActivity) puzzleListScreen).showMessageDialog(string, stringWithArgs);
                }
                return;
        }
    }
}
