package puzzle;

import android.content.DialogInterface;

import app.ui.base.BaseActivity;

import com.google.firebase.functions.FirebaseFunctions;
import com.velrobex.game2048.data.local.TaskCompleteListener;
import com.velrobex.game2048.ui.unofficialpuzzle.UnofficialPuzzleViewModel;

import helper.PuzzleHelper;

import java.util.HashMap;

import puzzlegame.UnofficialPuzzleHolder;
import services.GameServices;
import util.Preconditions;

/**
 * Yes to playing a player's puzzle again, after a win (kind 0) or a loss (kind 1): the ticket is
 * paid again (the higher one after a loss) and the puzzle goes back on the board.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final UnofficialPuzzleViewModel viewModel;
    public final int kind;

    public DialogClickListener(UnofficialPuzzleViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        GameServices services = viewModel.dataManager;
        if (kind == 1) {
            viewModel.failedAttemptCount++;
        }
        ((BaseActivity) viewModel.navigator).showProgressDialog();
        HashMap<String, Object> data = new HashMap<>();
        data.put("ticketCost", kind == 1 ? PuzzleHelper.increasedPuzzleTicketsCost(services.context) : viewModel.puzzleTicketCost);
        data.put("playerId", services.getPlayerId());
        data.put("puzzleRewardForBuilder", Preconditions.getInt(services.context, "puzzle_game_coin_reward_for_builder"));
        data.put("creatorId", viewModel.creatorId);
        FirebaseFunctions.getInstance().getHttpsCallable("spendCoinForPuzzle").call(data)
                .addOnCompleteListener(new TaskCompleteListener(new UnofficialPuzzleHolder(viewModel, viewModel.puzzle), 4));
    }
}
