/*
 * Calls the user sync's clearIfExpired and suspends until it returns.
 */
package app.refresh

suspend fun SyncHolder.FetchJob() {
    userSync.clearIfExpired()
}
