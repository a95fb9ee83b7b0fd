/*
 * Suspends on the user sync's clearIfExpired call, with no other work.
 */
package app.refresh

suspend fun SyncHolder.PollJob() {
    userSync.clearIfExpired()
}
