/*
 * Caches a JSON-serialized user in a Preferences DataStore together with the time it was saved,
 * and answers questions about how old that cache is. saveUser writes the user and then the current
 * time. Each read method takes the first snapshot of the store, treats a read failure as empty
 * preferences and compares the stored time with now. A missing timestamp reads as 0, so an empty
 * store is never fresh and is always older than a day.
 */
package user.sync

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.velrobex.auth.YunoUser
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.util.concurrent.TimeUnit

class UserSyncRepository (
    val store: DataStore<Preferences>,
    private val serializer: Json
) {

    companion object {
        /**
         * These equal 604,800,000 ms for a week and 86,400,000 ms for a day.
         */
        private val WEEK_MILLIS = TimeUnit.DAYS.toMillis(7)
        private val DAY_MILLIS = TimeUnit.DAYS.toMillis(1)
        private val USER_KEY = stringPreferencesKey("user")
        internal val TIMESTAMP_KEY = longPreferencesKey("timestamp")
    }

    suspend fun saveUser(user: YunoUser?){
        val userString: String = serializer.encodeToString(user)
        // The user and the timestamp are written in two separate edits, so the timestamp only
        // changes after the user write has completed.
        store.edit {
            it[USER_KEY] = userString
        }
        val now = System.currentTimeMillis()
        store.edit {
            it[TIMESTAMP_KEY] = now
        }
    }

    suspend fun clear(){
        store.edit { it.remove(USER_KEY) }
        store.edit { it.remove(TIMESTAMP_KEY) }
        // After the two keys are removed, this also wipes every other entry held in this store.
        store.edit { it.clear() }
    }

    // Returns the stored user only while it was saved within the last week.
    suspend fun getCachedUser(): YunoUser? {
        // For example, a user saved at T and read at T plus 8 days is 8 days old, which exceeds 7,
        // so null is returned without reading the user key.
        if (!isFresh()) return null
        return coroutineScope {
            store.data
                .catch { emit(emptyPreferences()) }
                .map { prefs -> prefs[USER_KEY]?.let { serializer.decodeFromString<YunoUser>(it) } }
                .first()
        }
    }

    suspend fun isFresh(): Boolean {
        val timestamp = coroutineScope {
            store.data
                .catch { emit(emptyPreferences()) }
                .map { it[TIMESTAMP_KEY] ?: 0L }
                .first()
        }
        // The limit is inclusive: a timestamp exactly 7 days old still counts as fresh.
        return System.currentTimeMillis() - timestamp <= WEEK_MILLIS
    }

    suspend fun isOlderThanDay(): Boolean{
        val timestamp = coroutineScope {
            store.data
                .catch { emit(emptyPreferences()) }
                .map { it[TIMESTAMP_KEY] ?: 0L }
                .first()
        }
        // The limit is strict: a timestamp exactly one day old is not older than a day.
        return System.currentTimeMillis() - timestamp > DAY_MILLIS
    }

    // Drops the stored user once it is no longer fresh.
    suspend fun clearIfExpired() {
        // Because this goes through isFresh, a store with no timestamp is cleared as well.
        if (!isFresh()) clear()
    }
}
