/*
 * Handles the outcomes of puzzle requests for the GallaDex list and turns each one into screen
 * feedback through the view model's navigator. Every callback closes the progress dialog that
 * PuzzleListDialogClickListener opened. A loaded puzzle is stored in the view model and offered in
 * a confirm dialog whose click listener uses action 5, the branch that opens the puzzle. An
 * attempt history becomes a message dialog that lists the players who solved the puzzle and those
 * who failed, each group under its header.
 */
package app.galladex;

import android.text.TextUtils;

import com.velrobex.game2048.R;
import com.velrobex.game2048.data.local.PuzzleGameCallback;
import com.velrobex.game2048.data.model.PuzzleGame;
import com.velrobex.game2048.data.model.PuzzlePlayerAttemptHistory;
import com.velrobex.game2048.ui.galladex.GallaDexViewModel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;


import kotlin.text.StringsKt;

import app.ui.base.BaseActivity;

import util.Preconditions;

public final class PuzzleListUiCallback implements PuzzleGameCallback {
    public final GallaDexViewModel viewModel;

    public PuzzleListUiCallback(GallaDexViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // com.velrobex.game2048.data.local.PuzzleGameCallback
    public void onError(String str) {
        Preconditions.checkParameterNotNull(str, "errorMessage");
        GallaDexViewModel gallaDexViewModel = this.viewModel;
        Object value = gallaDexViewModel.navigator;
        Preconditions.checkNotNull(value);
        ((BaseActivity) (PuzzleListScreen) value).dismissProgressDialog();
        Object value2 = gallaDexViewModel.navigator;
        Preconditions.checkNotNull(value2);
        ((BaseActivity) (PuzzleListScreen) value2).onError(str);
    }

    @Override // com.velrobex.game2048.data.local.PuzzleGameCallback
    public void onSuccess(PuzzleGame _puzzleGame) {
        Preconditions.checkParameterNotNull(_puzzleGame, "_puzzleGame");
        GallaDexViewModel gallaDexViewModel = this.viewModel;
        // The game is stored before the dialog opens, so the list holds the latest copy even if
        // the player declines.
        gallaDexViewModel.addOrReplacePuzzleGame(_puzzleGame);
        Object value = gallaDexViewModel.navigator;
        Preconditions.checkNotNull(value);
        ((BaseActivity) (PuzzleListScreen) value).dismissProgressDialog();
        Object value2 = gallaDexViewModel.navigator;
        Preconditions.checkNotNull(value2);
        PuzzleListScreen puzzleListScreen = (PuzzleListScreen) value2;
        String string = gallaDexViewModel.getString(R.string.puzzle_list_play_puzzle_ticket_cost_dialog_title);
        // The message carries the ticket cost and the reward as its format arguments.
        String stringWithArgs = gallaDexViewModel.getStringWithArgs(R.string.puzzle_list_play_puzzle_ticket_cost_dialog_message, _puzzleGame.getGameTicketCost(), _puzzleGame.getGameReward());
        String string2 = gallaDexViewModel.getString(android.R.string.yes);
        String string3 = gallaDexViewModel.getString(android.R.string.no);
        // Action 5 matches no numbered case, so confirming runs the default branch, which checks
        // the coins and launches the puzzle.
        PuzzleListDialogClickListener puzzleListDialogClickListener = new PuzzleListDialogClickListener(gallaDexViewModel, _puzzleGame, 5);
        ((BaseActivity) puzzleListScreen).showConfirmDialog(string, stringWithArgs, string2, string3, puzzleListDialogClickListener);
    }

    // com.velrobex.game2048.data.local.PuzzleGameCallback
    public void onRequestFailed() {
        if (TextUtils.isEmpty("")) {
            GallaDexViewModel gallaDexViewModel = this.viewModel;
            Object value = gallaDexViewModel.navigator;
            Preconditions.checkNotNull(value);
            PuzzleListScreen puzzleListScreen = (PuzzleListScreen) value;
            String string = gallaDexViewModel.getString(R.string.error_occurred);
            ((BaseActivity) puzzleListScreen).onError(string);
        } else {
            Object value2 = this.viewModel.navigator;
            Preconditions.checkNotNull(value2);
            ((BaseActivity) (PuzzleListScreen) value2).onError("");
        }
        // The progress dialog is closed after the error, whichever branch ran.
        Object value3 = this.viewModel.navigator;
        Preconditions.checkNotNull(value3);
        ((BaseActivity) (PuzzleListScreen) value3).dismissProgressDialog();
    }

    // com.velrobex.game2048.data.local.PuzzleGameCallback
    public void onPlayerList(PuzzlePlayerAttemptHistory puzzlePlayerAttemptHistory) {
        Preconditions.checkParameterNotNull(puzzlePlayerAttemptHistory, "puzzlePlayerAttemptHistory");
        GallaDexViewModel gallaDexViewModel = this.viewModel;
        Object value = gallaDexViewModel.navigator;
        Preconditions.checkNotNull(value);
        ((BaseActivity) (PuzzleListScreen) value).dismissProgressDialog();
        // Maps each player name to whether that player solved the puzzle. Success entries are
        // added first, so they win over failures.
        HashMap hashMap = new HashMap();
        if (puzzlePlayerAttemptHistory.getSuccessAttempts() != null) {
            Iterator<HashMap<String, String>> successIterator = puzzlePlayerAttemptHistory.getSuccessAttempts().values().iterator();
            while (successIterator.hasNext()) {
                // Only the first value of each inner map is read as the player name, and because
                // the inner map is a HashMap, which value comes first is not fixed. An empty inner
                // map adds nobody.
                Iterator<String> valueIterator = successIterator.next().values().iterator();
                if (valueIterator.hasNext()) {
                    String playerName = valueIterator.next();
                    Preconditions.checkExpressionNotNull(playerName, "value2");
                    hashMap.put(playerName, Boolean.TRUE);
                }
            }
        }
        // For example, successes naming Ann and failures naming Ann and Bo give Ann true and Bo
        // false.
        if (puzzlePlayerAttemptHistory.getFailAttempts() != null) {
            Iterator<HashMap<String, String>> failIterator = puzzlePlayerAttemptHistory.getFailAttempts().values().iterator();
            while (failIterator.hasNext()) {
                Iterator<String> valueIterator2 = failIterator.next().values().iterator();
                if (valueIterator2.hasNext()) {
                    String playerName2 = valueIterator2.next();
                    Preconditions.checkExpressionNotNull(playerName2, "value2");
                    // A player who also solved it stays under the solved header.
                    if (!hashMap.containsKey(playerName2)) hashMap.put(playerName2, Boolean.FALSE);
                }
            }
        }
        // Names are split into two strings by their flag and appended in HashMap iteration order,
        // which is unspecified.
        Iterator entryIterator = hashMap.entrySet().iterator();
        String failedPlayers = "";
        String successfulPlayers = failedPlayers;
        while (entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            String key = (String) entry.getKey();
            if (((Boolean) entry.getValue()).booleanValue()) {
                successfulPlayers = successfulPlayers + (StringsKt.trimIndent("" + key + ""));
            } else {
                failedPlayers = failedPlayers + (StringsKt.trimIndent("" + key + ""));
            }
        }
        Object value2 = gallaDexViewModel.navigator;
        Preconditions.checkNotNull(value2);
        PuzzleListScreen puzzleListScreen = (PuzzleListScreen) value2;
        String string = gallaDexViewModel.getString(R.string.puzzle_list_player_list_dialog_title);
        // The message is the success header, the solved names, the failed header and the failed
        // names, and trimIndent is then applied to the whole text.
        StringBuilder message = new StringBuilder("").append(gallaDexViewModel.getString(R.string.puzzle_list_player_list_dialog_success_player_list_header)).append(successfulPlayers).append("").append(gallaDexViewModel.getString(R.string.puzzle_list_player_list_dialog_failed_player_list_header));
        message.append(failedPlayers);
        message.append("");
        String formattedMessage = StringsKt.trimIndent(message.toString());
        ((BaseActivity) puzzleListScreen).showMessageDialogWithListener(string, formattedMessage, null);
    }
}
