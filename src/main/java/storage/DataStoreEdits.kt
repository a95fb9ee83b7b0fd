package storage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/**
 * Runs [request] as one edit of the store.
 */
suspend fun DataStore<Preferences>.runTimed(request: suspend (MutablePreferences) -> Unit): Preferences =
    edit(request)
