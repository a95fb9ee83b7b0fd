// Stand-in for Play Games' ScoreSubmissionData: a submitted score's result for each time span.
package leaderboard;

import android.util.SparseArray;
import com.google.android.gms.common.data.DataHolder;

public final class SubmissionData {
    public String leaderboardId, playerId;
    public final SparseArray<SubmittedScore> results = new SparseArray<>();

    public SubmissionData(DataHolder holder) {
        for (int row = 0; row < holder.H; row++) {
            int window = holder.a2(row);
            leaderboardId = holder.Z1(row, window, "leaderboardId");
            playerId = holder.Z1(row, window, "playerId");
            if (holder.W1(row, window, "hasResult")) {
                results.put(holder.X1(row, window, "timeSpan"), new SubmittedScore(holder.Z1(row, window, "formattedScore"),
                        holder.Z1(row, window, "scoreTag"), holder.Y1(row, window, "rawScore"), holder.W1(row, window, "newBest")));
            }
        }
    }
}
