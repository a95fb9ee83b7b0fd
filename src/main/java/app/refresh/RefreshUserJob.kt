/*
 * Hands the given user, which may be null, to the user sync's saveUser.
 */
package app.refresh

import com.velrobex.auth.YunoUser

suspend fun SyncHolder.RefreshUserJob(
    newUser: YunoUser?,
) {
    userSync.saveUser(newUser)
}
