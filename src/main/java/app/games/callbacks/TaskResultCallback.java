/*
 * Turns Games service callbacks into the completion of one TaskCompletionSource. Every callback
 * switches on callbackType and acts only in its own case, so an instance whose type matches no
 * arriving callback never completes its task. Status 0 sets a result, and any code a handler does
 * not accept goes to TaskFailures.setStatusException. Many DataHolder callbacks also accept 3 and
 * pass it on as the stale flag of a StaleAwareResult. Each holder is either closed here after row
 * 0 is copied into an entity, or passed unclosed into a buffer that becomes the result.
 */
package app.games.callbacks;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.Contents;
import com.google.android.gms.games.GameEntity;
import com.google.android.gms.games.GameRef;
import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.games.PlayerRef;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.snapshot.SnapshotContentsEntity;
import com.google.android.gms.games.snapshot.SnapshotEntity;
import com.google.android.gms.games.snapshot.SnapshotMetadataEntity;
import com.google.android.gms.games.snapshot.SnapshotMetadataRef;
import com.google.android.gms.games.stats.PlayerStatsEntity;
import com.google.android.gms.games.stats.zzb;
import com.google.android.gms.games.video.VideoCapabilities;
import com.google.android.gms.tasks.TaskCompletionSource;

import annotated.StaleAwareResult;
import bundledata.BundleResults;
import createddata.CreatedDataBuffer;
import leaderboard.LeaderboardItem;
import leaderboard.LeaderboardItemBuffer;
import leaderboard.SubmissionData;
import loadeddata.LoadedDataBuffer;
import snapshots.SnapshotConflictInfo;
import statuses.StatusFactory;
import statuses.TaskFailures;
import tagged.TaggedValue;
import updateddata.UpdatedDataBuffer;

public final class TaskResultCallback extends GamesCallbacksStub {
   // Selects the one callback this instance answers; all other callbacks are ignored.
   public final int callbackType;
   /**
    * Receives either setResult or an exception from the one handler that callbackType selects.
    */
   public final TaskCompletionSource taskSource;

   public TaskResultCallback(int callbackType, TaskCompletionSource taskSource) {
      super();
      this.callbackType = callbackType;
      this.taskSource = taskSource;
   }

   @Override
   public final void onBooleanResult(int statusCode, boolean value) {
      // Type 11: the boolean becomes the result only for status 0, and any other code fails the
      // task.
      switch (this.callbackType) {
         case 11:
            TaskCompletionSource source = this.taskSource;
            if (statusCode == 0) {
               source.setResult(value);
               return;
            }

            TaskFailures.setStatusException(statusCode, source);
            return;
         default:
      }
   }

   @Override
   public final void onBundleResult(int statusCode, Bundle bundle) {
      // Type 9: on status 0 the bundle is converted by BundleResults.fromBundle before being set.
      // On failure the bundle is ignored.
      switch (this.callbackType) {
         case 9:
            TaskCompletionSource source = this.taskSource;
            if (statusCode == 0) {
               source.setResult(BundleResults.fromBundle(bundle));
               return;
            }

            TaskFailures.setStatusException(statusCode, source);
            return;
         default:
      }
   }

   @Override
   public final void onContentsLoaded(DataHolder holder, Contents contents) {
      switch (this.callbackType) {
         case 16:
            // The code is captured up front because the branch on it runs only after the holder
            // has been closed.
            int statusCode = holder.e;
            SnapshotEntity snapshot;
            try {
               // With no rows the snapshot is null, so status 0 then resolves to a TaggedValue
               // whose snapshot slot is null.
               if (holder.H > 0) {
                  snapshot = new SnapshotEntity(new SnapshotMetadataEntity(new SnapshotMetadataRef(holder, 0)), new SnapshotContentsEntity(contents));
               } else {
                  snapshot = null;
               }
            } catch (Throwable e) {
               // The holder is closed on the error path too. addSuppressed is called through
               // reflection, and any failure there is swallowed, so the entity error e is the one
               // that propagates.
               try {
                  holder.close();
               } catch (Throwable closeError) {
                  try {
                     Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(e, closeError);
                  } catch (Exception ignored) {
                  }
               }

               throw e;
            }

            holder.close();
            TaskCompletionSource source = this.taskSource;
            if (statusCode == 0) {
               source.setResult(new TaggedValue(23, snapshot, null));
               return;
            }

            // Status 4002 maps to SnapshotContentUnavailableApiException only when a snapshot was
            // built and its a is non-null. Otherwise 4002 fails the task like any other code.
            if (statusCode == 4002 && snapshot != null && snapshot.a != null) {
               Status status = StatusFactory.fromCode(4002);
               source.setException(new SnapshotsClient.SnapshotContentUnavailableApiException(status));
               return;
            }

            TaskFailures.setStatusException(statusCode, source);
            return;
         default:
      }
   }

   @Override
   public final void onDataChanged(DataHolder holder) {
      switch (this.callbackType) {
         case 6:
            int statusCode = holder.e;
            TaskCompletionSource source = this.taskSource;
            // Type 6: codes other than 0 and 3 fail the task and close the holder at once, without
            // reading rows. Code 3 still yields a result, flagged stale.
            if (statusCode != 0 && statusCode != 3) {
               TaskFailures.setStatusException(statusCode, source);
               holder.close();
               return;
            }

            GameEntity game;
            try {
               if (holder.H > 0) {
                  // Zero rows give a null game, so a successful task can carry null.
                  game = new GameEntity(new GameRef(holder, 0));
               } else {
                  game = null;
               }
            } catch (Throwable e) {
               try {
                  holder.close();
               } catch (Throwable closeError) {
                  try {
                     Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(e, closeError);
                  } catch (Exception ignored) {
                  }
               }

               throw e;
            }

            holder.close();
            source.setResult(new StaleAwareResult(game, statusCode == 3));
            return;
         default:
      }
   }

   @Override
   public final void onDataCleared(DataHolder holder) {
      switch (this.callbackType) {
         case 14:
            int statusCode = holder.e;
            TaskCompletionSource source = this.taskSource;
            // Type 14 accepts 0 and 3 as onDataChanged does. Here a finally block closes the
            // holder on both the normal and the throwing path.
            if (statusCode != 0 && statusCode != 3) {
               TaskFailures.setStatusException(statusCode, source);
               holder.close();
               return;
            }

            PlayerEntity player;
            try {
               if (holder.H > 0) {
                  player = new PlayerEntity(new PlayerRef(holder, 0));
               } else {
                  player = null;
               }
            } finally {
               holder.close();
            }

            source.setResult(new StaleAwareResult(player, statusCode == 3));
            return;
         default:
      }
   }

   @Override
   public final void onDataCreated(DataHolder holder) {
      switch (this.callbackType) {
         case 5:
            int statusCode = holder.e;
            boolean stale;
            // Type 5: on 0 or 3 the holder stays open and is passed to CreatedDataBuffer, which
            // becomes the result. Only the failure path closes it here.
            if (statusCode == 3) {
               stale = true;
            } else {
               stale = false;
            }

            if (statusCode == 0 || stale) {
               this.taskSource.setResult(new StaleAwareResult(new CreatedDataBuffer(holder), stale));
               return;
            }

            TaskFailures.setStatusException(statusCode, this.taskSource);
            holder.close();
            return;
         default:
      }
   }

   @Override
   public final void onDataLoaded(DataHolder holder) {
      switch (this.callbackType) {
         case 2:
            int statusCode = holder.e;
            TaskCompletionSource source = this.taskSource;
            // Type 2 follows the same pattern with LoadedDataBuffer. Failures close the holder,
            // and successes hand it over open with the stale flag.
            if (statusCode != 0 && statusCode != 3) {
               TaskFailures.setStatusException(statusCode, source);
               holder.close();
               return;
            }

            LoadedDataBuffer buffer = new LoadedDataBuffer(holder);
            source.setResult(new StaleAwareResult(buffer, statusCode == 3));
            return;
         default:
      }
   }

   @Override
   public final void onDataRemoved(DataHolder holder) {
      TaskCompletionSource source = this.taskSource;
      switch (this.callbackType) {
         // Type 7 accepts 0 or 3. It freezes item 0 when the buffer has one (null otherwise) and
         // releases the buffer on both the normal and the error path before the result is set.
         case 7: {
            int statusCode = holder.e;
            boolean stale;
            if (statusCode == 3) {
               stale = true;
            } else {
               stale = false;
            }

            if (statusCode != 0 && !stale) {
               TaskFailures.setStatusException(statusCode, source);
               holder.close();
               return;
            }

            LeaderboardItemBuffer buffer = new LeaderboardItemBuffer(holder);
            Object frozen;
            try {
               frozen = buffer.count() > 0 ? ((LeaderboardItem) buffer.get(0)).freeze() : null;
            } catch (Throwable e) {
               try {
                  buffer.release();
               } catch (Throwable releaseError) {
                  try {
                     Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(e, releaseError);
                  } catch (Exception ignored) {
                  }
               }

               throw e;
            }

            buffer.release();
            source.setResult(new StaleAwareResult(frozen, stale));
            return;
         }
         // Type 8 returns the whole LeaderboardItemBuffer unreleased. Only the failure path closes
         // the holder here.
         case 8: {
            int statusCode = holder.e;
            boolean stale = false;
            if (statusCode == 3) {
               stale = true;
            }

            if (statusCode != 0 && !stale) {
               TaskFailures.setStatusException(statusCode, source);
               holder.close();
               return;
            }

            source.setResult(new StaleAwareResult(new LeaderboardItemBuffer(holder), stale));
            return;
         }
         default:
      }
   }

   @Override
   public final void onDataSaved(DataHolder holder) {
      switch (this.callbackType) {
         // Type 3 accepts only status 0, not 3. It sets the SnapshotMetadataEntity itself (or null
         // when there are no rows) rather than a StaleAwareResult.
         case 3:
            int statusCode = holder.e;
            TaskCompletionSource source = this.taskSource;
            if (statusCode == 0) {
               SnapshotMetadataEntity metadata;
               try {
                  if (holder.H > 0) {
                     metadata = new SnapshotMetadataEntity(new SnapshotMetadataRef(holder, 0));
                  } else {
                     metadata = null;
                  }
               } catch (Throwable e) {
                  try {
                     holder.close();
                  } catch (Throwable closeError) {
                     try {
                        Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(e, closeError);
                     } catch (Exception ignored) {
                     }
                  }

                  throw e;
               }

               holder.close();
               source.setResult(metadata);
               return;
            }

            TaskFailures.setStatusException(statusCode, source);
            holder.close();
            return;
         default:
      }
   }

   @Override
   public final void onDataSynced(DataHolder holder) {
      switch (this.callbackType) {
         case 15:
            int statusCode = holder.e;
            TaskCompletionSource source = this.taskSource;
            // Type 15 treats 0 and 5 as success. The finally block closes the holder right after
            // SubmissionData is built and set, including on this return path.
            if (statusCode == 0 || statusCode == 5) {
               try {
                  source.setResult(new SubmissionData(holder));
                  return;
               } finally {
                  holder.close();
               }
            }

            TaskFailures.setStatusException(statusCode, source);
            holder.close();
            return;
         default:
      }
   }

   @Override
   public final void onDataUpdated(DataHolder holder) {
      switch (this.callbackType) {
         case 10:
            int statusCode = holder.e;
            boolean stale;
            // Type 10 mirrors type 5, with UpdatedDataBuffer receiving the open holder on 0 or 3.
            if (statusCode == 3) {
               stale = true;
            } else {
               stale = false;
            }

            if (statusCode == 0 || stale) {
               this.taskSource.setResult(new StaleAwareResult(new UpdatedDataBuffer(holder), stale));
               return;
            }

            TaskFailures.setStatusException(statusCode, this.taskSource);
            holder.close();
            return;
         default:
      }
   }

   @Override
   public final void onMultiContents(DataHolder holder, String conflictId, Contents contents, Contents modifiedContents, Contents resolutionContents) {
      switch (this.callbackType) {
         // Shares type 16 with onContentsLoaded. No status code is checked here, and a null holder
         // counts as zero rows.
         case 16:
            TaskCompletionSource source = this.taskSource;
            boolean hasConflict;
            SnapshotEntity snapshot = null;
            SnapshotEntity modifiedSnapshot = null;
            try {
               int count = holder == null ? 0 : holder.H;
               // A conflict needs at least two rows plus a conflictId and resolutionContents. For
               // example, one row, or two rows with a null conflictId, resolves the task with
               // null.
               hasConflict = count >= 2 && conflictId != null && resolutionContents != null;
               if (hasConflict) {
                  // Row 0 pairs with contents and row 1 with modifiedContents, and rows beyond
                  // index 1 are ignored.
                  snapshot = new SnapshotEntity(new SnapshotMetadataEntity(new SnapshotMetadataRef(holder, 0)), new SnapshotContentsEntity(contents));
                  modifiedSnapshot = new SnapshotEntity(new SnapshotMetadataEntity(new SnapshotMetadataRef(holder, 1)), new SnapshotContentsEntity(modifiedContents));
               } else {
                  source.setResult(null);
               }
            } catch (Throwable e) {
               if (holder != null) {
                  try {
                     holder.close();
                  } catch (Throwable closeError) {
                     try {
                        Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(e, closeError);
                     } catch (Exception ignored) {
                     }
                  }
               }

               throw e;
            }

            // Without a conflict the result was already set inside the try, so only the holder
            // close remains.
            if (!hasConflict) {
               if (holder != null) {
                  holder.close();
               }

               return;
            }

            holder.close();
            SnapshotContentsEntity resolution = new SnapshotContentsEntity(resolutionContents);
            SnapshotConflictInfo conflict = new SnapshotConflictInfo(snapshot, conflictId, modifiedSnapshot, resolution);
            // The conflict goes in the third TaggedValue slot with the snapshot slot null, the
            // reverse of the success value from onContentsLoaded.
            source.setResult(new TaggedValue(23, null, conflict));
            return;
         default:
      }
   }

   @Override
   public final void onStatsLoaded(DataHolder holder) {
      switch (this.callbackType) {
         case 13:
            int statusCode = holder.e;
            TaskCompletionSource source = this.taskSource;
            // Type 13 accepts 0 or 3 and builds a PlayerStatsEntity from row 0 through zzb, or
            // null when there are no rows.
            if (statusCode != 0 && statusCode != 3) {
               TaskFailures.setStatusException(statusCode, source);
               holder.close();
               return;
            }

            PlayerStatsEntity stats;
            try {
               if (holder.H > 0) {
                  stats = new PlayerStatsEntity(new zzb(holder, 0));
               } else {
                  stats = null;
               }
            } catch (Throwable e) {
               try {
                  holder.close();
               } catch (Throwable closeError) {
                  try {
                     Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(e, closeError);
                  } catch (Exception ignored) {
                  }
               }

               throw e;
            }

            holder.close();
            source.setResult(new StaleAwareResult(stats, statusCode == 3));
            return;
         default:
      }
   }

   @Override
   public final void onStatusString(int statusCode, String value) {
      int type = this.callbackType;
      TaskCompletionSource source = this.taskSource;
      // Types 0 and 1 both accept 0 and 3003 and ignore the string. Type 0 resolves to true for
      // 3003 and false for 0, while type 1 resolves to null for either.
      switch (type) {
         case 0:
            if (statusCode != 0 && statusCode != 3003) {
               TaskFailures.setStatusException(statusCode, source);
               return;
            }

            source.setResult(statusCode == 3003);
            return;
         case 1:
            if (statusCode != 0 && statusCode != 3003) {
               TaskFailures.setStatusException(statusCode, source);
               return;
            }

            source.setResult((Object)null);
            return;
         default:
      }
   }

   @Override
   public final void onStringResult(int statusCode, String value) {
      switch (this.callbackType) {
         // Type 4 sets the string on status 0. On failure the string is dropped.
         case 4:
            TaskCompletionSource source = this.taskSource;
            if (statusCode == 0) {
               source.setResult(value);
               return;
            }

            TaskFailures.setStatusException(statusCode, source);
            return;
         default:
      }
   }

   @Override
   public final void onVideoCapabilities(int statusCode, VideoCapabilities capabilities) {
      switch (this.callbackType) {
         // Type 12 sets the VideoCapabilities on status 0 and fails the task otherwise.
         case 12:
            TaskCompletionSource source = this.taskSource;
            if (statusCode == 0) {
               source.setResult(capabilities);
               return;
            }

            TaskFailures.setStatusException(statusCode, source);
            return;
         default:
      }
   }
}
