package util;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.firebase.database.FirebaseDatabase;

/**
 * The player's best scores: on the device in default preferences, and for a signed-in player
 * under players/{uid} in the database (the fields of PlayerInfo).
 */
public final class ScoreStore {
    private ScoreStore() {
    }

    public static long getHighScore(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong("high score", -1L);
    }

    public static long getTimeAttackHighScore(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong("time attack high score", -1L);
    }

    public static void submitSoloHighScore(String userId, long score) {
        submit(userId, "soloGameHighScore", score);
    }

    public static void submitFunHighScore(String userId, long score) {
        submit(userId, "funGameHighScore", score);
    }

    /**
     * Called once the new best is in preferences; sends it to the signed-in player's record.
     */
    public static void updateTimeAttackHighScore(Context context, long score) {
        submit(com.google.firebase.auth.FirebaseAuth.getInstance().getCurrentUser() == null ? null
                : com.google.firebase.auth.FirebaseAuth.getInstance().getCurrentUser().getUid(), "timeAttackHighScore", score);
    }

    private static void submit(String userId, String field, long score) {
        if (userId != null && !userId.isEmpty()) {
            FirebaseDatabase.getInstance().getReference("players").child(userId).child(field).setValue(score);
        }
    }
}
