/*
 * Reads the DELAY_AFTER_CONSENT long preference once from the repository's DataStore.
 */
package ads

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.map

suspend fun ObserveConsentCoroutine(
    repository: AdsRepository
): Any? {
    // An absent key gives 0L; first() ends collection after the first value, so later changes are
    // ignored.
    val stream = repository.dataStore.data.map { it[longPreferencesKey(DELAY_AFTER_CONSENT)] ?: 0L }
        .transformLatest { emit(it) }
        .distinctUntilChanged()

    return stream.first()
}
