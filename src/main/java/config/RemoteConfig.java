package config;

import android.content.Context;

import puzzlebuilder.PuzzleBuilderCostCallback;
import util.Preconditions;

/**
 * The puzzle settings from remote config.
 */
public final class RemoteConfig {

    // Hands the value of key to callback.
    public static void fetch(String key, Context context, PuzzleBuilderCostCallback callback) {
        callback.onValue(Preconditions.getInt(context, key));
    }

    // The ticket of a puzzle already failed.
    public static int getTicketCost(Context context) {
        return helper.PuzzleHelper.increasedPuzzleTicketsCost(context);
    }

    // Failed attempts after which an unsolved puzzle pays its reward.
    public static int getFailThreshold(Context context) {
        return helper.PuzzleHelper.getNumberOfFailedAttemptsBeforeHint(context);
    }
}
