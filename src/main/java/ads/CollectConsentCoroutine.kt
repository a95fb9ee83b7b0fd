/*
 * Reads the MIN_INTERVAL long preference once from the repository's DataStore.
 */
package ads

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.map

suspend fun CollectConsentCoroutine(
    repository: AdsRepository
): Any? {
    // An absent key yields DEFAULT_MIN_INTERVAL; first() stops collecting after one value, so
    // later preference edits are not seen.
    val stream = repository.dataStore.data.map { it[longPreferencesKey(MIN_INTERVAL)] ?: DEFAULT_MIN_INTERVAL }
        .transformLatest { emit(it) }
        .distinctUntilChanged()

    return stream.first()
}
