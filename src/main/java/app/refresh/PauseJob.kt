/*
 * Passes runTimed a TimedRequest holding the current time and null, suspending until it finishes.
 */
package app.refresh

import storage.runTimed
import user.sync.TimedRequest

suspend fun SyncHolder.PauseJob() {
    userSync.store.runTimed(
        request = TimedRequest(
            System.currentTimeMillis(),
            null,
        )
    )
}
