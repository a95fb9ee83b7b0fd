package iap

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.datastore.dataStore
import app.iap.serializer.IapCachedResult
import java.io.InputStream
import java.io.OutputStream
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The billing results store, one per process. It starts empty each run: the results are asked of
 * billing again.
 */
object IapStoreDelegates {
    private object EmptyStart : Serializer<IapCachedResult> {
        override val defaultValue: IapCachedResult get() = IapCachedResult()
        override suspend fun readFrom(input: InputStream): IapCachedResult = IapCachedResult()
        override suspend fun writeTo(t: IapCachedResult, output: OutputStream) {}
    }

    @JvmField
    val delegate: ReadOnlyProperty<Context, DataStore<IapCachedResult>> = dataStore("iap_cached_result", EmptyStart)

    @JvmField
    val properties: Array<KProperty<*>> = arrayOf(IapStoreDelegates::delegate)
}
