/*
 * Declares the DataStore for the last cached billing result, which is written as UTF-8 JSON text
 * and read back through IapCachedResultSerializer. The delegate is read as a Context extension
 * property, so lookups from any Context reach the same file named iap_cached_result.
 */
package iap

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.datastore.dataStore
import app.iap.serializer.IapCachedResult
import app.iap.serializer.IapCachedResultSerializer
import kotlinx.serialization.json.Json
import java.io.InputStream
import java.io.OutputStream
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The billing results store, one per process: the last result, kept in its file as JSON through
 * IapCachedResultSerializer.
 */
object IapStoreDelegates {
    private object CachedResultJson : Serializer<IapCachedResult> {
        /**
         * When the store file does not exist yet, readers get a new IapCachedResult with its
         * default values.
         */
        override val defaultValue: IapCachedResult get() = IapCachedResult()
        /**
         * Reads the whole file into memory before decoding, and malformed JSON throws from
         * decodeFromString.
         */
        override suspend fun readFrom(input: InputStream): IapCachedResult =
            Json.decodeFromString(IapCachedResultSerializer.INSTANCE, input.readBytes().decodeToString()) as IapCachedResult
        override suspend fun writeTo(t: IapCachedResult, output: OutputStream) =
            output.write(Json.encodeToString(IapCachedResultSerializer.INSTANCE, t).encodeToByteArray())
    }

    @JvmField
    val delegate: ReadOnlyProperty<Context, DataStore<IapCachedResult>> = dataStore("iap_cached_result", CachedResultJson)

    @JvmField
    val properties: Array<KProperty<*>> = arrayOf(IapStoreDelegates::delegate)
}
