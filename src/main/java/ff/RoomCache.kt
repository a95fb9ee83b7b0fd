/*
 * Keeps an IapCachedResult in a DataStore. A read returns it only while it is no older than
 * maxAgeMillis. Each save replaces either the SKU list or the purchases map, keeps the other part,
 * and stamps the current time.
 */
package ff

import androidx.datastore.core.DataStore
import kotlinx.collections.immutable.toPersistentList
import kotlinx.collections.immutable.toPersistentMap
import kotlinx.coroutines.flow.first
import app.iap.serializer.IapCachedResult

class RoomCache(val dataSource: DataStore<IapCachedResult>) {
    /**
     * 14 × 86,400,000 ms = 1,209,600,000.
     */
    val maxAgeMillis = 1209600000L // 14 days

    suspend fun getIfFresh(): IapCachedResult? = run {
        val prefs = dataSource.data
        prefs.first()
    }.let { value ->
        val result = value as IapCachedResult
        // A result updated 15 days ago exceeds the limit and yields null; one exactly 14 days old
        // is still returned.
        if (System.currentTimeMillis() - result.resultUpdatedTime > maxAgeMillis) null else result
    }

    suspend fun saveMap(map: Map<*,*>) {
        dataSource.updateData { preferences ->
            preferences.mapUpdate(map)
        }
    }
    suspend fun saveList(list: List<*>) {
        dataSource.updateData { preferences ->
            preferences.listUpdate(list)
        }
    }
}

/**
 * Keeps the existing SKU list and refreshes the update time, so any save resets freshness.
 */
private fun IapCachedResult.mapUpdate(map: Map<*, *>) =
    IapCachedResult(yunoSkuDetailsList, ik.b_2(map.toPersistentMap()), System.currentTimeMillis())

private fun IapCachedResult.listUpdate(list: List<*>) =
    IapCachedResult(gk.g_2(list.toPersistentList()), purchasesMap, System.currentTimeMillis())
