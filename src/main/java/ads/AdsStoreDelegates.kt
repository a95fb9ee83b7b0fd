package ads

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** The ads settings store, one per process (the app graph reads it through [delegate]). */
object AdsStoreDelegates {
    @JvmField
    val delegate: ReadOnlyProperty<Context, DataStore<Preferences>> = preferencesDataStore("ads_settings")

    @JvmField
    val properties: Array<KProperty<*>> = arrayOf(AdsStoreDelegates::delegate)
}
