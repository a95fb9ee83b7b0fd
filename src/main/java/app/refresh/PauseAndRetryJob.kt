/*
 * Runs a TimedRequest on the sync store, stamped with the current time and a null second field.
 */
package app.refresh

import storage.runTimed
import user.sync.TimedRequest

suspend fun SyncHolder.PauseAndRetryJob() {
    userSync.store.runTimed(
        request = TimedRequest(
            System.currentTimeMillis(),
            null,
        )
    )
}
