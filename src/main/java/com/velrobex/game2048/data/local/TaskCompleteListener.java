/*
 * Serves as three kinds of callback at once, with type and target set together by the creator. As
 * an AttemptHistoryCallback it removes the received map's keys from the locally saved list of
 * unrecorded-success ids. As a RemoteCountListener it forwards a count to
 * CoinSyncHelper.loadCoins. As an OnCompleteListener it finishes a task flow chosen by type: an
 * official puzzle submission, puzzle-list refresh requests, a GallaDex task, or showing an
 * unofficial puzzle in the game view.
 */
package com.velrobex.game2048.data.local;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import app.ui.base.BaseActivity;
import app.ui.base.BaseViewModel;

import callbacks.PuzzleListHolder;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.velrobex.a2048.Grid;
import com.velrobex.a2048.Tile;
import com.velrobex.game2048.R;
import com.velrobex.game2048.data.model.Puzzle;
import com.velrobex.game2048.ui.officialpuzzle.OfficialPuzzleViewModel;
import com.velrobex.game2048.ui.officialpuzzlelist.OfficialPuzzleListViewModel;
import com.velrobex.game2048.ui.unofficialpuzzle.UnofficialPuzzleActivity;
import com.velrobex.game2048.ui.unofficialpuzzle.UnofficialPuzzleViewModel;
import com.velrobex.game2048.ui.galladex.GallaDexActivity;
import com.velrobex.game2048.ui.galladex.GallaDexViewModel;
import com.velrobex.remoteconfig.RemoteConfigException;

import config.RemoteCountListener;

import game.GameController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import util.Preconditions;

import app.puzzle.CallbackHolder;

import puzzlegame.UnofficialPuzzleHolder;

import app.galladex.PuzzleListUiCallback;

import reward.CoinCallbackImpl;

public final class TaskCompleteListener implements AttemptHistoryCallback, RemoteCountListener, OnCompleteListener {

    /**
     * Cast to a Context in onSuccess, and in onComplete to the holder or UI callback that the
     * type's branch expects.
     */
    public final Object target;
    /**
     * In onComplete, codes 0 to 3 have cases and every other value takes the unofficial-puzzle
     * path.
     */
    public final int type;

    public TaskCompleteListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onError(String errorMessage) {
    }

    /**
     * Only the map's keys are read. Each one cancels at most one matching entry of the saved list,
     * which is then written back.
     */
    @Override
    public void onSuccess(HashMap map) {
        ArrayList<String> puzzleIdList = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            puzzleIdList.add((String) entry.getKey());
        }
        // target must be a Context here, whatever the type.
        Context context = (Context) target;
        ArrayList<String> unrecordedSuccessPuzzleIds = OfficialPuzzleSuccessStore.getUnrecordedSuccesses(context);

        // drop the successes that are already recorded remotely
        for (int i = 0; i < puzzleIdList.size(); i++) {
            // Matching ignores case. The break right after remove limits each key to one entry and
            // stops the scan before it walks past the shifted index. For example, saved [A, a, B]
            // with key A leaves [a, B].
            for (int j = 0; j < unrecordedSuccessPuzzleIds.size(); j++) {
                if (unrecordedSuccessPuzzleIds.get(j).equalsIgnoreCase(puzzleIdList.get(i))) {
                    unrecordedSuccessPuzzleIds.remove(j);
                    break;
                }
            }
        }
        // The list and the type from OfficialPuzzleSuccessDataListType1 go to yc.n_2().g, and the
        // string it returns replaces the saved value. An empty map still rewrites the list
        // unchanged.
        String json = new yc.n_2().g(unrecordedSuccessPuzzleIds, new OfficialPuzzleSuccessDataListType1().getType());
        Preconditions.putString(context, "officialPuzzleSuccessUnrecordedSuccessData", json);

    }

    @Override
    public void onRemoteConfigError(RemoteConfigException error) {
        switch (type) {
            case 1:
                error.printStackTrace();
                break;
            default:
                error.printStackTrace();
                break;
        }
    }

    /**
     * The long count is narrowed to int, so values outside the int range are not preserved. Type 1
     * passes CoinCallbackImpl(0) and any other type passes CoinCallbackImpl(1), both with
     * CoinSyncHelper.userId.
     */
    @Override
    public void onCountUpdated(long count) {
        switch (type) {
            case 1:
                int coins = (int) count;
                CoinSyncHelper.loadCoins(CoinSyncHelper.userId, coins, new CoinCallbackImpl(0));
                break;
            default:
                int coins2 = (int) count;
                CoinSyncHelper.loadCoins(CoinSyncHelper.userId, coins2, new CoinCallbackImpl(1));
                break;
        }
    }

    /**
     * Each branch casts target to the class its type expects, so a mismatched pair throws
     * ClassCastException once the branch reads it.
     */
    @Override
    public void onComplete(Task task) {
        String errorMessage;


        int taskType = type;
        switch (taskType) {
            case 0:
                // On success the callback hears first, then puzzleSubmitted is set and the dialog
                // closed, and the hint button is disabled when holder.flag is true. Failure only
                // forwards the message and closes the dialog, leaving puzzleSubmitted unchanged.
                if (task.isSuccessful()) {
                    CallbackHolder holder = (CallbackHolder) target;
                    holder.callback.onSuccess();
                    OfficialPuzzleViewModel model = holder.model;
                    model.puzzleSubmitted = true;
                    ((BaseActivity) model.navigator).dismissProgressDialog();
                    if (holder.flag) {
                        model.hintButtonEnabled.set(false);
                    }
                } else {
                    task.getException().printStackTrace();
                    CallbackHolder holder = (CallbackHolder) target;
                    errorMessage = task.getException().getMessage();
                    holder.callback.onError(errorMessage);
                    ((BaseActivity) holder.model.navigator).dismissProgressDialog();
                }
                break;

            case 1:
                if (task.isSuccessful()) {
                    // A successful task whose String result contains the text error is handled
                    // like a failed task.
                    if (((String) task.getResult()).contains("error")) ((PuzzleListUiCallback) target).onRequestFailed();
                    else {
                        GallaDexViewModel viewModel = ((PuzzleListUiCallback) target).viewModel;
                        ((BaseActivity) viewModel.navigator).dismissProgressDialog();
                        viewModel.fetchPuzzles();
                    }
                } else ((PuzzleListUiCallback) target).onRequestFailed();
                break;

            case 2:
                if (task.isSuccessful()) {
                    if (((String) task.getResult()).contains("error")) ((PuzzleListHolder) target).onRequestFailed();
                    else {
                        PuzzleListHolder listHolder = (PuzzleListHolder) target;
                        // The holder's own type picks the follow-up: 0 reloads the official puzzle
                        // list, and any other value closes the GallaDex dialog and calls
                        // fetchPuzzles.
                        switch (listHolder.type) {
                            case 0:
                                ((OfficialPuzzleListViewModel) listHolder.target).loadPuzzleList();
                                break;
                            default:
                                GallaDexViewModel listModel = (GallaDexViewModel) listHolder.target;
                                ((BaseActivity) listModel.navigator).dismissProgressDialog();
                                listModel.fetchPuzzles();
                                break;
                        }
                    }
                } else ((PuzzleListHolder) target).onRequestFailed();
                break;

            case 3:
                // Unlike cases 1 and 2, the result text is not checked here. Success also sets
                // result code 121 on the GallaDex activity, and failure shows the exception
                // message before closing the dialog.
                if (task.isSuccessful()) {
                    GallaDexViewModel viewModel = ((PuzzleListUiCallback) target).viewModel;
                    ((BaseActivity) viewModel.navigator).dismissProgressDialog();
                    viewModel.fetchPuzzles();
                    ((GallaDexActivity) viewModel.navigator).setResult(121);
                } else {
                    task.getException().printStackTrace();
                    PuzzleListUiCallback uiCallback = (PuzzleListUiCallback) target;
                    errorMessage = task.getException().getMessage();
                    GallaDexViewModel viewModel = uiCallback.viewModel;
                    ((BaseActivity) viewModel.navigator).onError(errorMessage);
                    ((BaseActivity) viewModel.navigator).dismissProgressDialog();
                }
                break;

            default:
                // Failure closes the dialog and shows the message, or the error_occurred resource
                // when TextUtils.isEmpty finds the message null or empty. It then finishes the
                // activity unless it is already finishing, and the break inside this block keeps
                // the success steps below from running.
                if (!task.isSuccessful()) {
                    task.getException().printStackTrace();
                    UnofficialPuzzleHolder failedHolder = (UnofficialPuzzleHolder) target;
                    errorMessage = task.getException().getMessage();
                    UnofficialPuzzleViewModel failedModel = failedHolder.viewModel;
                    ((BaseActivity) failedModel.navigator).dismissProgressDialog();
                    if (!TextUtils.isEmpty(errorMessage)) {
                        ((BaseActivity) failedModel.navigator).onError(errorMessage);
                    } else {
                        ((BaseActivity) failedModel.navigator).showMessageRes(R.string.error_occurred);
                    }
                    BaseActivity failedActivity = (BaseActivity) failedModel.navigator;
                    if (!failedActivity.isFinishing()) {
                        failedActivity.finish();
                    }
                    break;
                }
                UnofficialPuzzleHolder holder = (UnofficialPuzzleHolder) target;
                UnofficialPuzzleViewModel puzzleViewModel = holder.viewModel;
                UnofficialPuzzleActivity activity = (UnofficialPuzzleActivity) puzzleViewModel.navigator;
                Puzzle puzzleGame = holder.puzzle;
                // The grid side is the first row's length, so 4 columns give a 4x4 Grid, and rows
                // are copied up to field.length.
                int gridSize = puzzleGame.getPuzzleGrid().field[0].length;
                Grid grid = new Grid(gridSize, gridSize);
                int rows = puzzleGame.getPuzzleGrid().field.length;
                // copy the puzzle's tiles into a fresh grid
                for (int i = 0; i < rows; i++) {
                    int columns = puzzleGame.getPuzzleGrid().field[0].length;
                    for (int j = 0; j < columns; j++) {
                        // Empty cells stay null, and each occupied cell gets a new Tile with the
                        // same row, column and value, so the game grid holds its own Tile objects.
                        if (puzzleGame.getPuzzleGrid().field[i][j] == null) {
                            grid.field[i][j] = null;
                        } else {
                            grid.field[i][j] = new Tile(i, j, puzzleGame.getPuzzleGrid().field[i][j].getValue());
                        }
                    }
                }
                // The engine gets the grid and the target merge value before redraw and invalidate
                // run.
                GameController controller = activity.gameView;
                controller.engine.grid = grid;
                controller = activity.gameView;
                controller.engine.targetValue = puzzleGame.getTargetTileMergeValue();
                controller = activity.gameView;
                controller.redraw();
                controller = activity.gameView;
                controller.invalidate();

                puzzleViewModel.scoreCardBackground.set(R.drawable.bg_score_card);

                UnofficialPuzzleActivity activityInstance = (UnofficialPuzzleActivity) puzzleViewModel.navigator;
                Dialog dialog = activityInstance.loadingDialog;
                // The dialog is dismissed only when it exists, is showing and the activity is not
                // finishing, so a null dialog is never dismissed.
                if (dialog != null && dialog.isShowing() && !activityInstance.isFinishing()) {
                    Dialog loadingDialog = activityInstance.loadingDialog;
                    loadingDialog.dismiss();
                }
                break;
        }
    }
}
