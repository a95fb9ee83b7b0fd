// Stand-in for Play Games' LeaderboardEntity: a frozen copy of a leaderboard.
package leaderboard;

import android.os.Bundle;

public final class FrozenLeaderboard {
    public final Bundle values;

    public FrozenLeaderboard(Bundle values) {
        this.values = values;
    }
}
