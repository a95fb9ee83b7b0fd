package user.sync

import androidx.datastore.preferences.core.MutablePreferences

/**
 * A store edit that stamps the stored user with [time].
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun TimedRequest(time: Long, continuation: Any?): suspend (MutablePreferences) -> Unit = {
    it[UserSyncRepository.TIMESTAMP_KEY] = time
}
