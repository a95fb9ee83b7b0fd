/*
 * Reads Games data rows out of DataHolder objects while handing one holder to BufferAdapterBase.
 * The first constructor picks a reader by kind. The second builds snapshot entities from one or
 * two rows with their contents. The third freezes the first leaderboard item of a separate holder.
 * Each path that reads rows closes its holder or releases its buffer in a finally block, so the
 * holder is shut even when a getter or entity constructor throws.
 */
package app.games.callbacks;

import android.os.Bundle;
import android.util.SparseArray;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.z_2;
import com.google.android.gms.drive.Contents;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.games.snapshot.SnapshotContentsEntity;
import com.google.android.gms.games.snapshot.SnapshotEntity;
import com.google.android.gms.games.snapshot.SnapshotMetadataEntity;
import com.google.android.gms.games.snapshot.SnapshotMetadataRef;
import com.google.android.gms.games.stats.PlayerStatsEntity;
import com.google.android.gms.games.stats.zzb;

import checks.Checks;
import leaderboard.FrozenLeaderboard;
import leaderboard.LeaderboardItem;
import leaderboard.LeaderboardItemBuffer;
import leaderboard.ScoreItemRef;
import leaderboard.SubmittedScore;
import validation.Conditions;

public final class DataBufferWrapper extends BufferAdapterBase {
   /**
    * Kinds 1 to 4 and 7 return right after the super call, reading nothing and leaving the holder
    * open. Any kind above 8 or below 1 falls to the default branch, which reads snapshot metadata
    * from row 0.
    */
   public DataBufferWrapper(DataHolder holder, int kind) {
      super(holder);
      switch (kind) {
         case 1:
            return;
         case 2:
            return;
         case 3:
            return;
         case 4:
            return;
         case 5:
            if (holder.F == null) {
               new Bundle();
            }

            try {
               if (holder.H > 0) {
                  // Only row 0 is read, and only when H is positive.
                  ScoreItemRef score = new ScoreItemRef(holder, 0);
                  score.getRank();
                  // Display rank and display score go through Checks.requireNonNull, so those two
                  // values are checked before the rest of the row is read.
                  Checks.requireNonNull(score.getDisplayRank());
                  Checks.requireNonNull(score.getDisplayScore());
                  score.getRawScore();
                  score.getTimestampMillis();
                  score.getScoreHolderDisplayName();
                  score.getScoreHolderIconImageUri();
                  score.getScoreHolderHiResImageUri();
                  Player player = score.getScoreHolder();
                  // The score holder can be null, and a PlayerEntity is built only when it is
                  // present.
                  if (player != null) {
                     new PlayerEntity(player);
                  }

                  score.getScoreTag();
                  score.getScoreHolderIconImageUrl();
                  score.getScoreHolderHiResImageUrl();
               }
            } finally {
               holder.close();
            }

            return;
         case 6:
            try {
               if (holder.H > 0) {
                  zzb statsRef = new zzb(holder, 0);
                  new PlayerStatsEntity(statsRef);
               }
            } finally {
               holder.close();
            }

            return;
         case 7:
            return;
         case 8:
            try {
               SparseArray scores = new SparseArray();
               int count = holder.H;
               // Exactly three rows are expected here, and Checks.check receives that condition
               // before any row is read.
               Checks.check(count == 3);

               for (int row = 0; row < count; ++row) {
                  int window = holder.a2(row);
                  // The leaderboardId and playerId lookups run only on the first pass, against row
                  // 0.
                  if (row == 0) {
                     holder.Z1(0, window, "leaderboardId");
                     holder.Z1(0, window, "playerId");
                     row = 0;
                  }

                  // A row becomes a SubmittedScore only when its hasResult lookup is true, and it
                  // is stored under its timeSpan value. For example, with three rows where only
                  // rows 0 and 2 have a result, the array ends with two entries. A repeated
                  // timeSpan replaces the earlier entry.
                  if (holder.W1(row, window, "hasResult")) {
                     long rawScore = holder.Y1(row, window, "rawScore");
                     String formattedScore = holder.Z1(row, window, "formattedScore");
                     String scoreTag = holder.Z1(row, window, "scoreTag");
                     boolean newBest = holder.W1(row, window, "newBest");
                     SubmittedScore result = new SubmittedScore(formattedScore, scoreTag, rawScore, newBest);
                     scores.put(holder.X1(row, window, "timeSpan"), result);
                  }
               }
            } finally {
               holder.close();
            }

            return;
         default:
            try {
               if (holder.H > 0) {
                  new SnapshotMetadataEntity(new SnapshotMetadataRef(holder, 0));
               }
            } finally {
               holder.close();
            }
      }
   }

   /**
    * Zero rows build nothing. One row first passes the Conditions.verify test on e, then pairs row
    * 0 with contents. Two or more rows pair row 0 with contents and row 1 with modifiedContents,
    * and rows past index 1 are not read.
    */
   public DataBufferWrapper(DataHolder holder, Contents contents, Contents modifiedContents) {
      super(holder);

      try {
         int count = holder.H;
         if (count != 0) {
            if (count == 1) {
               Conditions.verify(holder.e != 4004);
               new SnapshotEntity(new SnapshotMetadataEntity(new SnapshotMetadataRef(holder, 0)), new SnapshotContentsEntity(contents));
            } else {
               new SnapshotEntity(new SnapshotMetadataEntity(new SnapshotMetadataRef(holder, 0)), new SnapshotContentsEntity(contents));
               new SnapshotEntity(new SnapshotMetadataEntity(new SnapshotMetadataRef(holder, 1)), new SnapshotContentsEntity(modifiedContents));
            }
         }
      } finally {
         holder.close();
      }
   }

   /**
    * The scores holder goes to the superclass, while the leaderboard holder is read through its
    * own LeaderboardItemBuffer. Item 0 is frozen only when the buffer is non-empty, and the buffer
    * is released in finally whether or not freezing succeeds.
    */
   public DataBufferWrapper(DataHolder leaderboardHolder, DataHolder scoresHolder) {
      super(scoresHolder);
      LeaderboardItemBuffer buffer = new LeaderboardItemBuffer(leaderboardHolder);

      try {
         if (buffer.count() > 0) {
            LeaderboardItem item = (LeaderboardItem)buffer.get(0);
            FrozenLeaderboard frozen = (FrozenLeaderboard)item.freeze();
         }
      } finally {
         buffer.release();
      }

      new z_2(scoresHolder.F);
   }
}
