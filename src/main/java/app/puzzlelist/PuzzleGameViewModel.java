/*
 * Per-cell view model for a puzzle game. The constructor derives every display flag and text once,
 * from the game, the mGridSize mode value and the highlight flag. These flags come from three
 * ordered stages: attempt history with a seven-day new-puzzle window, global success statistics,
 * then a mode switch that a player's success partly overrides. onPuzzleClick handles a tap on the
 * cell. It refreshes data when the moves limit is below the solution's step count, opens the
 * puzzle for its creator or for a player who already solved it, and otherwise fetches the puzzle
 * behind a progress dialog.
 */
package app.puzzlelist;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.l_2;

import kotlin.collections.CollectionsKt;

import com.velrobex.game2048.R;
import com.velrobex.game2048.data.local.PuzzleGameFetchListener;
import com.velrobex.game2048.data.model.PuzzleGame;
import com.velrobex.game2048.ui.galladex.GallaDexActivity;
import com.velrobex.game2048.ui.galladex.GallaDexViewModel;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ui.base.BaseActivity;

import app.galladex.PuzzleListCallback;
import app.galladex.PuzzleListScreen;
import app.galladex.PuzzleListUiCallback;

import util.Preconditions;

import app.util.helpers.AppUtils;

import app.support.SupportUtils;

import services.GameServices;
import services.GameServices;

public final class PuzzleGameViewModel {

    public final ObservableBoolean showRetry = new ObservableBoolean(false);

    public final ObservableBoolean showPlay = new ObservableBoolean(true);

    public final ObservableBoolean showSkip = new ObservableBoolean(false);

    public final ObservableBoolean hasAttempted = new ObservableBoolean(false);

    public final ObservableBoolean isEnabled = new ObservableBoolean(false);

    public final ObservableBoolean showOverlay = new ObservableBoolean(false);

    public final ObservableBoolean isHighlighted = new ObservableBoolean(false);

    public final ObservableBoolean showCoins = new ObservableBoolean(false);

    public final ObservableBoolean showNewBadge = new ObservableBoolean(false);

    public final ObservableBoolean showSolvable = new ObservableBoolean(false);

    public final l_2<String> attemptSummary;

    public final l_2<String> globalStats;

    public final l_2<String> creatorName;

    public final l_2<String> ticketCostText;

    public final l_2<String> rewardText;

    public final l_2<PuzzleGame> game;

    public final l_2<Float> progressFraction = new l_2<>(0.0F);

    public final PuzzleListUiCallback presenter;

    public PuzzleGameViewModel(PuzzleGame puzzleGame, Context context, int mGridSize, boolean highlightBest, PuzzleListUiCallback presenter) {
        boolean isNewPlayer = false;
        // The GameController is attached to the game only when none is present, so later binds of
        // the same PuzzleGame reuse it; its last argument is the length of the puzzle grid's field
        // array.
        if (puzzleGame.getMainViewDisplay() == null) {
            puzzleGame.setMainViewDisplay(new game.GameController(context, null, false, false, false, true, puzzleGame.getPuzzle().getPuzzleGrid().field.length));
        }

        game = new l_2<>(puzzleGame);
        this.presenter = presenter;
        creatorName = new l_2<>(puzzleGame.getCreatorPlayerName());

        attemptSummary = new l_2<>("");
        globalStats = new l_2<>("");

        // mGridSize values 1, 2 and 3 block the new badge; every other value, including 0, leaves
        // it possible.
        boolean isUnofficial = false;
        switch (mGridSize) {
            case 1:
            case 2:
            case 3:
                isUnofficial = true;
                break;
        }

        // Without a history, the player counts as having no attempts, so only the puzzle's age
        // decides the badge.
        if (puzzleGame.getPlayerPuzzleAttemptHistory() != null) {
            long totalSuccess = 0;
            if (puzzleGame.getPlayerPuzzleAttemptHistory().getSuccessAttempts() != null) {
                totalSuccess = puzzleGame.getPlayerPuzzleAttemptHistory().getSuccessAttempts().size();
            }
            long totalFail = 0;
            if (puzzleGame.getPlayerPuzzleAttemptHistory().getFailAttempts() != null) {
                HashMap<String, Long> failAttempts = puzzleGame.getPlayerPuzzleAttemptHistory().getFailAttempts();
                // Failures count distinct map keys, not the summed Long values; e.g. 2 successes
                // and 3 failure keys give the summary "5".
                totalFail = failAttempts.size();
            }
            long totalAttempts = totalSuccess + totalFail;
            attemptSummary.e("" + totalAttempts);
            showNewBadge.e(false);
            // A puzzle is new when it was created less than seven days ago (strict comparison) and
            // the player has no attempts at all.
            if (totalAttempts == 0) {
                isNewPlayer = System.currentTimeMillis() - puzzleGame.getCreationDate()
                        < TimeUnit.DAYS.toMillis(7);
                if (isNewPlayer && !isUnofficial) showNewBadge.e(true);
            }
            // Only successes count here, so failures alone leave hasAttempted false.
            hasAttempted.e(totalSuccess > 0);
        } else {
            isNewPlayer = (System.currentTimeMillis() - puzzleGame.getCreationDate()
                    < TimeUnit.DAYS.toMillis(7));
            if (isNewPlayer && !isUnofficial) showNewBadge.e(true);
            attemptSummary.e("");
            hasAttempted.e(false);
        }
        long totalSuccess = puzzleGame.getGlobalSuccessCount();
        long totalFail = puzzleGame.getGlobalFailCount();
        long totalAttempts = totalSuccess + totalFail;
        globalStats.e("" + totalAttempts);

        // With no global attempts, progressFraction keeps its initial 0.0. For example, 30
        // successes and 70 failures give a 30% rate, remainRate 70 and progress 70*5/100 = 3.5. A
        // 100% rate gives remainRate 0 and the fallback 0.1, and a 0% rate gives the maximum of
        // 5.0.
        if (totalAttempts != 0) {
            float globalSuccessRate = (((float) puzzleGame.getGlobalSuccessCount()) / totalAttempts) * 100f;
            float remainRate = 100f - globalSuccessRate;
            float progress = 0.1f;
            if (remainRate != 0) {
                progress = remainRate * 5f / 100f;
            } else {
                progress = 0.1f;
            }
            progressFraction.e(progress);
        }

        // Given highlightBest first; modes 2 and 3 then pass false, while mode 1 and the default
        // keep it.
        isHighlighted.e(highlightBest);

        // Mode 2 ties showCoins to highlightBest, and only mode 3 passes true to showSkip. Only
        // the default branch passes false to showOverlay and isEnabled and true to showRetry.
        switch (mGridSize) {
            case 2:
                showOverlay.e(true);
                isEnabled.e(true);
                showSolvable.e(false);
                showSkip.e(false);
                showRetry.e(false);
                isHighlighted.e(false);
                showCoins.e(highlightBest);
                break;
            case 3:
                showOverlay.e(true);
                isEnabled.e(true);
                showSolvable.e(true);
                showSkip.e(true);
                showRetry.e(false);
                isHighlighted.e(false);
                showCoins.e(false);
                break;
            case 1:
                showOverlay.e(true);
                isEnabled.e(true);
                showSolvable.e(true);
                showSkip.e(false);
                showRetry.e(false);
                showCoins.e(false);
                break;
            default:
                showOverlay.e(false);
                isEnabled.e(false);
                showSolvable.e(highlightBest);
                showRetry.e(true);
                showSkip.e(false);
                showCoins.e(false);
                break;
        }

        // A player with a success gets true for showOverlay and false for showPlay whatever the
        // mode chose; this must run after the switch to override it.
        if (hasAttempted.b) {
            showOverlay.e(true);
            showPlay.e(false);
        }


        // Both texts use the same coins_count_iconify resource, filled with the ticket cost and
        // the reward respectively.
        ticketCostText = new l_2<>(context.getString(R.string.coins_count_iconify, puzzleGame.getGameTicketCost()));
        rewardText = new l_2<>(context.getString(R.string.coins_count_iconify, puzzleGame.getGameReward()));
    }

    public final void onPuzzleClick() {
        PuzzleGame puzzleGame;
        puzzleGame = (PuzzleGame) this.game.b;
        PuzzleListUiCallback p = this.presenter;
        // getClass throws NullPointerException for a null presenter before any work is done.
        p.getClass();
        Preconditions.checkParameterNotNull(puzzleGame, "puzzleGame");
        GallaDexViewModel vm = p.viewModel;
        vm.getClass();
        int puzzleLimit = puzzleGame.getPuzzle().getMovesLimit();
        String puzzleSolution = puzzleGame.getPuzzle().getSolution();
        Preconditions.checkExpressionNotNull(puzzleSolution, "puzzleGame.puzzle.solution");
        // The solution is split on every comma and keeps empty parts in the middle, e.g. "a,,b"
        // gives a, an empty part, b; a solution with no comma becomes a single part.
        Pattern pattern = Pattern.compile(",");
        Preconditions.checkExpressionNotNull(pattern, "compile(pattern)");
        StringsKt.requireNonNegativeLimit(0);
        List split = null;
        Matcher matcher = pattern.matcher(puzzleSolution);
        if (!matcher.find()) {
            split = CollectionsKt.listOf(puzzleSolution.toString());
        } else {
            ArrayList list = new ArrayList(10);
            int start = 0;

            do {
                int matcherStart = matcher.start();
                list.add(puzzleSolution.subSequence(start, matcherStart).toString());
                start = matcher.end();
            } while (matcher.find());

            list.add(puzzleSolution.subSequence(start, puzzleSolution.length()).toString());
            split = list;
        }
        // Drop trailing empty parts of the split solution
        List list;
        if (!split.isEmpty()) {
            ListIterator iterator = split.listIterator(split.size());

            while (true){
                if (!iterator.hasPrevious()) {
                    list = CollectionsKt.emptyList();
                    break;
                }
                // Walks back from the end, and the first non-empty part fixes how many parts are
                // kept, e.g. "a,b,," keeps a and b. If every part is empty, as for an empty
                // solution, the result is an empty list of length 0.
                int precon = ((String)iterator.previous()).length();
                boolean x = false;
                if (precon == 0){
                    x = true;
                }
                if (!x) {
                    list = CollectionsKt.take((Iterable)split, iterator.nextIndex() + 1);
                    break;
                }
            }
        } else {
            list = CollectionsKt.emptyList();
        }

        // Equals the number of solution steps left after trimming.
        int solutionLength = ((Collection)list).toArray(new String[0]).length;
        // When the moves limit is below the step count the puzzle is not opened; a progress dialog
        // is shown and AppUtils.updateDataSource runs for this puzzle id with a PuzzleListCallback
        // built with 2.
        if(puzzleLimit<solutionLength){
            Object puzzleListScreen = vm.navigator;
            Preconditions.checkNotNull(puzzleListScreen);
            ((BaseActivity)((PuzzleListScreen)puzzleListScreen)).showProgressDialog();
            String puzzleId = puzzleGame.getUniqueId();
            AppUtils.updateDataSource(puzzleId, new PuzzleListCallback(vm,2));
        }
        else {
            // Recorded before any opening or fetching, so the view model holds the chosen game in
            // both branches below.
            vm.selectedPuzzleGame = puzzleGame;
            // The creator, matched by player id, opens the puzzle directly, as does any player
            // with at least one recorded success.
            if (Preconditions.areEqual(puzzleGame.getCreatorPlayerId(), ((GameServices) (GameServices) vm.dataManager).getPlayerId())) {
                Object puzzleListScreen = vm.navigator;
                Preconditions.checkNotNull(puzzleListScreen);
                ((GallaDexActivity)((PuzzleListScreen)puzzleListScreen)).openPuzzle(puzzleGame);
            } else if (puzzleGame.getPlayerPuzzleAttemptHistory() != null && puzzleGame.getPlayerPuzzleAttemptHistory().getSuccessAttempts() != null && puzzleGame.getPlayerPuzzleAttemptHistory().getSuccessAttempts().size() >= 1) {
                Object puzzleListScreen = vm.navigator;
                Preconditions.checkNotNull(puzzleListScreen);
                ((GallaDexActivity)((PuzzleListScreen)puzzleListScreen)).openPuzzle(puzzleGame);
            } else {
                // Every other player waits behind a progress dialog while a request keyed by this
                // puzzle id runs on puzzlesCollection; its PuzzleGameFetchListener gets a new
                // PuzzleListUiCallback, the player id, the puzzle id and false.
                Object puzzleListScreen = vm.navigator;
                Preconditions.checkNotNull(puzzleListScreen);
                ((BaseActivity)((PuzzleListScreen)puzzleListScreen)).showProgressDialog();
                String playerId = vm.playerId;
                String puzzleId = puzzleGame.getUniqueId();
                PuzzleListUiCallback callback = new PuzzleListUiCallback(vm);
                SupportUtils.puzzlesCollection().d(puzzleId).a().addOnCompleteListener(new PuzzleGameFetchListener(callback, playerId, puzzleId, false));
            }
        }
    }
}
