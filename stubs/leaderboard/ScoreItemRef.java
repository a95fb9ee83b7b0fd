// Stand-in for Play Games' LeaderboardScoreRef: a leaderboard score's row.
package leaderboard;

import android.net.Uri;
import com.google.android.gms.common.data.DataBufferRef;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.PlayerRef;

public final class ScoreItemRef extends DataBufferRef {
    public ScoreItemRef(DataHolder holder, int row) {
        super(holder, row);
    }

    public long getRank() {
        return getLong("rank");
    }

    public String getDisplayRank() {
        return getString("display_rank");
    }

    public String getDisplayScore() {
        return getString("display_score");
    }

    public long getRawScore() {
        return getLong("raw_score");
    }

    public long getTimestampMillis() {
        return getLong("achieved_timestamp");
    }

    public String getScoreHolderDisplayName() {
        return getScoreHolder() == null ? getString("default_display_name") : getScoreHolder().getDisplayName();
    }

    /**
     * Parsed from a default column even when a score holder exists; Play Games takes the player's
     * icon URI then.
     */
    public Uri getScoreHolderIconImageUri() {
        return uri(getScoreHolderIconImageUrl());
    }

    public Uri getScoreHolderHiResImageUri() {
        return uri(getScoreHolderHiResImageUrl());
    }

    public Player getScoreHolder() {
        return getString("external_player_id") == null ? null : new PlayerRef(holder, row);
    }

    public String getScoreTag() {
        return getString("score_tag");
    }

    /**
     * Always the default column, even with a score holder, unlike Play Games.
     */
    public String getScoreHolderIconImageUrl() {
        return getString("default_display_image_url");
    }

    public String getScoreHolderHiResImageUrl() {
        return getString("default_display_hi_res_image_url");
    }

    private static Uri uri(String url) {
        return url == null ? null : Uri.parse(url);
    }
}
