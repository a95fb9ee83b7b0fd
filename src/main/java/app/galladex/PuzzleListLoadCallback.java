/*
 * Receives puzzle-list load results for the GallaDex view model, with the action code fixed at
 * construction choosing the branch. On failure, every action hides the loading indicator and
 * reports the message, and every action except 0 also closes the progress dialog. On success,
 * action 0 drops the current player's own puzzles before handing the list to updatePuzzleGames.
 * The other actions close the progress dialog and pass the full list.
 */
package app.galladex;

import com.velrobex.game2048.data.local.ListCallback;
import com.velrobex.game2048.data.model.PuzzleGame;
import com.velrobex.game2048.ui.galladex.GallaDexViewModel;

import java.util.ArrayList;
import java.util.ListIterator;


import app.ui.base.BaseActivity;
import app.ui.base.BaseViewModel;

import util.Preconditions;

public final class PuzzleListLoadCallback implements ListCallback {

    /**
     * Action 0 is the only one that filters the list and the only one that leaves the progress
     * dialog open.
     */
    public final int action;

    public final GallaDexViewModel viewModel;

    public PuzzleListLoadCallback(GallaDexViewModel gallaDexViewModel, int action) {
        this.action = action;
        this.viewModel = gallaDexViewModel;
    }

    // com.velrobex.game2048.data.local.ListCallback
    public final void onLoadFailed(String str) {
        int action = this.action;
        GallaDexViewModel baseViewModel = this.viewModel;
        switch (action) {
            case 0:
                Preconditions.checkParameterNotNull(str, "errorMessage");
                // Loading is hidden before the error is shown, for every action.
                baseViewModel.setLoadingVisible(false);
                Object navigator = baseViewModel.navigator;
                Preconditions.checkNotNull(navigator);
                ((BaseActivity) (PuzzleListScreen) navigator).onError(str);
                return;
            case 1:
                Preconditions.checkParameterNotNull(str, "errorMessage");
                baseViewModel.setLoadingVisible(false);
                Object navigator2 = baseViewModel.navigator;
                Preconditions.checkNotNull(navigator2);
                ((BaseActivity) (PuzzleListScreen) navigator2).onError(str);
                Object navigator3 = baseViewModel.navigator;
                Preconditions.checkNotNull(navigator3);
                ((BaseActivity) (PuzzleListScreen) navigator3).dismissProgressDialog();
                return;
            case 2:
                Preconditions.checkParameterNotNull(str, "errorMessage");
                baseViewModel.setLoadingVisible(false);
                Object navigator4 = baseViewModel.navigator;
                Preconditions.checkNotNull(navigator4);
                ((BaseActivity) (PuzzleListScreen) navigator4).onError(str);
                Object navigator5 = baseViewModel.navigator;
                Preconditions.checkNotNull(navigator5);
                ((BaseActivity) (PuzzleListScreen) navigator5).dismissProgressDialog();
                return;
            default:
                Preconditions.checkParameterNotNull(str, "errorMessage");
                baseViewModel.setLoadingVisible(false);
                Object navigator6 = baseViewModel.navigator;
                Preconditions.checkNotNull(navigator6);
                ((BaseActivity) (PuzzleListScreen) navigator6).onError(str);
                Object navigator7 = baseViewModel.navigator;
                Preconditions.checkNotNull(navigator7);
                ((BaseActivity) (PuzzleListScreen) navigator7).dismissProgressDialog();
                return;
        }
    }

    // com.velrobex.game2048.data.local.ListCallback
    public final void onPuzzlesLoaded(ArrayList arrayList) {
        int action = this.action;
        GallaDexViewModel gallaDexViewModel = this.viewModel;
        switch (action) {
            case 0:
                Preconditions.checkParameterNotNull(arrayList, "_puzzleGameArrayList");
                // Removal goes through the ListIterator, so the list can be edited during the loop
                // without a ConcurrentModificationException. The caller's list itself is changed.
                ListIterator listIterator = arrayList.listIterator();
                Preconditions.checkExpressionNotNull(listIterator, "_puzzleGameArrayList.listIterator()");
                while (listIterator.hasNext()) {
                    // For example, with playerId p1 and games created by p1, p2 and p1, only the
                    // p2 game remains.
                    if (Preconditions.areEqual(((PuzzleGame) listIterator.next()).getCreatorPlayerId(), gallaDexViewModel.playerId)) {
                        listIterator.remove();
                    }
                }
                gallaDexViewModel.updatePuzzleGames(arrayList);
                gallaDexViewModel.setLoadingVisible(false);
                return;
            case 1:
                Preconditions.checkParameterNotNull(arrayList, "_puzzleGameArrayList");
                Object navigator = gallaDexViewModel.navigator;
                Preconditions.checkNotNull(navigator);
                ((BaseActivity) (PuzzleListScreen) navigator).dismissProgressDialog();
                gallaDexViewModel.setLoadingVisible(false);
                gallaDexViewModel.updatePuzzleGames(arrayList);
                return;
            case 2:
                Preconditions.checkParameterNotNull(arrayList, "_puzzleGameArrayList");
                gallaDexViewModel.setLoadingVisible(false);
                Object navigator2 = gallaDexViewModel.navigator;
                Preconditions.checkNotNull(navigator2);
                ((BaseActivity) (PuzzleListScreen) navigator2).dismissProgressDialog();
                gallaDexViewModel.updatePuzzleGames(arrayList);
                return;
            default:
                Preconditions.checkParameterNotNull(arrayList, "_puzzleGameArrayList");
                gallaDexViewModel.setLoadingVisible(false);
                Object navigator3 = gallaDexViewModel.navigator;
                Preconditions.checkNotNull(navigator3);
                ((BaseActivity) (PuzzleListScreen) navigator3).dismissProgressDialog();
                gallaDexViewModel.updatePuzzleGames(arrayList);
                return;
        }
    }
}
