// Stand-in for Play Games' LeaderboardRef: a leaderboard's row, frozen into a FrozenLeaderboard.
package leaderboard;

import com.google.android.gms.common.data.DataBufferRef;
import com.google.android.gms.common.data.DataHolder;

public final class LeaderboardItem extends DataBufferRef {
    public LeaderboardItem(DataHolder holder, int row) {
        super(holder, row);
    }

    public Object freeze() {
        return new FrozenLeaderboard(rowValues());
    }
}
