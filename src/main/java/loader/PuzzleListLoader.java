/*
 * Handles the result of reading one page of official puzzles for one board size. onLoaded decodes
 * each child of the result, saves the list as a string preference, records the solved puzzles and
 * then hands the list to the callback. onError only forwards the message.
 */
package loader;

import android.content.Context;

import com.velrobex.game2048.data.local.OfficialPuzzleSuccessStore;
import com.velrobex.game2048.data.model.OfficialPuzzleGame;

import java.util.ArrayList;

import puzzlelist.PuzzleListCallback;
import util.AppUtils;

/**
 * Turns an official puzzle page read from the server into puzzles, keeps a copy for offline use,
 * marks the ones solved here and reports the page.
 */
public final class PuzzleListLoader {
    public final Context context;
    public final int boardSize;
    public final int pageNumber;
    public final String userName;
    public final PuzzleListCallback callback;

    public PuzzleListLoader(Context context, int boardSize, int pageNumber, String userName, PuzzleListCallback callback) {
        this.context = context;
        this.boardSize = boardSize;
        this.pageNumber = pageNumber;
        this.userName = userName;
        this.callback = callback;
    }

    public void onLoaded(bb.a_2 snapshot) {
        ArrayList<OfficialPuzzleGame> puzzles = new ArrayList<>();
        for (bb.a_2 child : new j2.b0_2(snapshot, snapshot.a.iterator())) {
            puzzles.add(child.b(OfficialPuzzleGame.class));
        }
        // As an example, page 2 of the 4x4 board is stored under officialPuzzleData_p2_4x4, so
        // each page and size has its own copy and a later load overwrites it.
        AppUtils.saveString(context, "officialPuzzleData_p" + pageNumber + "_" + boardSize + "x" + boardSize, OfficialPuzzleGame.serialiseList(puzzles));
        OfficialPuzzleSuccessStore.markSolvedGames(context, puzzles);
        // The callback runs last, after the copy is saved and markSolvedGames has seen the list.
        callback.onSuccess(puzzles);
    }

    public void onError(String message) {
        callback.onError(message);
    }
}
