/*
 * Handles the play screen's dialog buttons, choosing the behavior by action. Action 0 and the
 * default both spend coins: each checks the balance in count against a price, shows a progress
 * dialog and debits the negated price through CoinSyncHelper, handing the result to
 * Play2048ViewModelCallback. Action 0 uses callback action 1 and the default uses callback action
 * 0. Action 1 applies an undo through updateWithThrottle when the grid allows one, and action 2
 * requests an undo behind a Google Play services check.
 */
package app.ui.play;

import app.base.ModelClickListener;
import app.ui.base.BaseActivity;
import app.ui.home.NoOpClickListener;

import android.content.DialogInterface;
import android.view.View;

import androidx.databinding.ObservableInt;

import com.velrobex.game2048.R;
import com.velrobex.game2048.data.local.CoinSyncHelper;
import com.velrobex.game2048.ui.play2048.Play2048Activity;
import com.velrobex.game2048.ui.play2048.Play2048ViewModel;

import game.GameController;

import util.Preconditions;

import services.GameServices;
import services.GameServices;

public final class Play2048DialogClickListener implements DialogInterface.OnClickListener {
    // Selects which dialog button this listener handles
    public final int action;
    public final Play2048Activity activity;

    public Play2048DialogClickListener(Play2048Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        int action = this.action;
        Play2048Activity activity = this.activity;
        switch (action) {
            case 0:
                int i5 = Play2048Activity.classInitMarker;
                Preconditions.checkNotNullParameter(activity, "this$0");
                Play2048ViewModel viewModel = activity.createViewModel();
                ObservableInt observableInt = viewModel.count;
                // Equality is enough: a balance of 50 against an undoCost of 50 proceeds and
                // leaves 0.
                if (observableInt.mValue >= viewModel.undoCost) {
                    Play2048View view = (Play2048View) viewModel.navigator;
                    Preconditions.checkNotNull(view);
                    ((BaseActivity) view).showProgressDialog();
                    String userId = ((GameServices) ((GameServices) viewModel.dataManager)).getUserId();
                    // The price is sent as a negative delta, so an undoCost of 50 becomes -50 for
                    // loadCoins.
                    int undoCost = viewModel.undoCost * -1;
                    CoinSyncHelper.loadCoins(userId, undoCost, new Play2048ViewModelCallback(viewModel, 1));
                    return;
                }
                // When coins are short, the message shows the price and the current balance, and
                // its button goes to ModelClickListener with action 4.
                Play2048View view2 = (Play2048View) viewModel.navigator;
                Preconditions.checkNotNull(view2);
                Play2048View play2048View = view2;
                String string = viewModel.getString(R.string.undo_dialog_not_enough_coins_title);
                String stringWithArgs = viewModel.getStringWithArgs(R.string.undo_dialog_not_enough_coins_message, Integer.valueOf(viewModel.undoCost), Integer.valueOf(observableInt.mValue));
                ((BaseActivity) play2048View).showMessageDialogWithListener(string, stringWithArgs, new ModelClickListener(viewModel, 4));
                return;
            case 1:
                int i10 = Play2048Activity.classInitMarker;
                Preconditions.checkNotNullParameter(activity, "this$0");
                GameController gameController = activity.gameView;
                Preconditions.checkNotNull(gameController);
                // Without an undoable state, the click does nothing.
                if (gameController.gridState.canUndo()) {
                    GameController gameController2 = activity.gameView;
                    Preconditions.checkNotNull(gameController2);
                    activity.updateWithThrottle(gameController2.gridState.recordId);
                    View view3 = activity.undoTextView;
                    Preconditions.checkNotNull(view3);
                    // The undo text view is disabled right after the request is made.
                    view3.setEnabled(false);
                    return;
                }
                return;
            case 2:
                int i11 = Play2048Activity.classInitMarker;
                Preconditions.checkNotNullParameter(activity, "this$0");
                GameController gameController3 = activity.gameView;
                Preconditions.checkNotNull(gameController3);
                // The record id is read when the button is pressed and carried by the lambda until
                // Play Services is confirmed.
                long recordId = gameController3.gridState.recordId;
                activity.exitRequested = false;
                activity.requireGooglePlayServices(new Play2048ActionLambda(activity, recordId, 0));
                return;
            default:
                int i12 = Play2048Activity.classInitMarker;
                Preconditions.checkNotNullParameter(activity, "this$0");
                Play2048ViewModel viewModel2 = activity.createViewModel();
                ObservableInt observableInt2 = viewModel2.count;
                // Same coin gate as action 0, but priced by undosRemaining; on success, callback
                // action 0 clears a random tile.
                if (observableInt2.mValue >= viewModel2.undosRemaining) {
                    Play2048View view4 = (Play2048View) viewModel2.navigator;
                    Preconditions.checkNotNull(view4);
                    ((BaseActivity) view4).showProgressDialog();
                    String userId2 = ((GameServices) ((GameServices) viewModel2.dataManager)).getUserId();
                    int undosRemaining = viewModel2.undosRemaining * -1;
                    CoinSyncHelper.loadCoins(userId2, undosRemaining, new Play2048ViewModelCallback(viewModel2, 0));
                    return;
                }
                // When coins are short, the message lists the price and balance, and its button is
                // handled by NoOpClickListener with action 1.
                Play2048View view5 = (Play2048View) viewModel2.navigator;
                Preconditions.checkNotNull(view5);
                Play2048View play2048View2 = view5;
                String string2 = viewModel2.getString(R.string.clear_random_tile_dialog_title);
                String stringWithArgs2 = viewModel2.getStringWithArgs(R.string.clear_random_tile_dialog_not_enough_coins_message, Integer.valueOf(viewModel2.undosRemaining), Integer.valueOf(observableInt2.mValue));
                ((BaseActivity) play2048View2).showMessageDialogWithListener(string2, stringWithArgs2, new NoOpClickListener(1));
                return;
        }
    }
}
