package cloud;

import com.google.firebase.functions.FirebaseFunctions;

import java.util.HashMap;

import online.SyncCallback;

/** The sync of a puzzle result left unsent. */
public final class CloudSync {
    private CloudSync() {
    }

    /** Sends the result (solved or not) of the puzzle through the Cloud Function puzzleGameResult. */
    public static void syncPuzzleRecord(boolean rewarded, String playerId, String playerName, String puzzleId, int reward,
                                        int failedAttemptRewardIncrement, SyncCallback callback) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("rewarded", rewarded);
        data.put("playerId", playerId);
        data.put("playerName", playerName);
        data.put("puzzleId", puzzleId);
        data.put("reward", reward);
        data.put("failedAttemptRewardIncrement", failedAttemptRewardIncrement);
        FirebaseFunctions.getInstance().getHttpsCallable("puzzleGameResult").call(data).addOnCompleteListener(task -> {
            if (task.isSuccessful()) callback.onSyncSuccess();
            else callback.onSyncError();
        });
    }
}
