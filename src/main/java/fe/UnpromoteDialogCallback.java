package fe;

import android.content.DialogInterface;

import com.google.firebase.functions.FirebaseFunctions;
import com.velrobex.game2048.data.model.OfficialPuzzleGame;
import com.velrobex.game2048.ui.officialpuzzlelist.OfficialPuzzleListViewModel;

import java.util.HashMap;

import app.ui.base.BaseViewModel;

/**
 * The "unpromote" button of the developer's confirmation: asks the server (Cloud Function
 * unpromotePuzzle) to take the puzzle off the official list, then reloads the list.
 */
public final class UnpromoteDialogCallback implements DialogInterface.OnClickListener {
    public final int kind;
    public final BaseViewModel viewModel;
    public final OfficialPuzzleGame game;

    public UnpromoteDialogCallback(int kind, BaseViewModel viewModel, OfficialPuzzleGame game) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.game = game;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("puzzleId", game.getUniqueId());
        FirebaseFunctions.getInstance().getHttpsCallable("unpromotePuzzle").call(data)
                .addOnCompleteListener(task -> ((OfficialPuzzleListViewModel) viewModel).loadPuzzleList());
    }
}
