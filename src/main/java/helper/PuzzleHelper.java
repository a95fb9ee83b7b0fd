package helper;

import android.content.Context;

import util.Preconditions;

/**
 * Puzzle rules read from remote config.
 */
public final class PuzzleHelper {

    public static int getNumberOfFailedAttemptsBeforeHint(Context context) {
        return Preconditions.getInt(context, "puzzle_game_minimum_tries_before_allow_hint");
    }

    // The ticket of a puzzle played again after a failure.
    public static int increasedPuzzleTicketsCost(Context context) {
        return Preconditions.getInt(context, "puzzle_game_retry_coin_cost");
    }
}
