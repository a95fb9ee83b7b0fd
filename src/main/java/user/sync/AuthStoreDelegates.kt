package user.sync

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** The signed-in user's store, one per process (the app graph reads it through [delegate]). */
object AuthStoreDelegates {
    @JvmField
    val delegate: ReadOnlyProperty<Context, DataStore<Preferences>> = preferencesDataStore("auth_settings")

    @JvmField
    val properties: Array<KProperty<*>> = arrayOf(AuthStoreDelegates::delegate)
}
