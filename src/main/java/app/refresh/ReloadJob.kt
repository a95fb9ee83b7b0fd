/*
 * Delegates to the user sync's clearIfExpired and returns when that call completes.
 */
package app.refresh

suspend fun SyncHolder.ReloadJob() {
    userSync.clearIfExpired()
}
