/*
 * Forwards the possibly null user unchanged to the user sync's saveUser.
 */
package app.refresh

import com.velrobex.auth.YunoUser

suspend fun SyncHolder.RefreshUserRetryJob(
    newUser: YunoUser?,
) {
    userSync.saveUser(newUser)
}
