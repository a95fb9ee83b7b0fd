// Stand-in for Play Games' LeaderboardBuffer: leaderboards, a row each.
package leaderboard;

import app.games.callbacks.BufferAdapterBase;
import com.google.android.gms.common.data.DataHolder;

public final class LeaderboardItemBuffer extends BufferAdapterBase {
    public LeaderboardItemBuffer(DataHolder holder) {
        super(holder);
    }

    public Object get(int row) {
        return new LeaderboardItem(holder, row);
    }
}
