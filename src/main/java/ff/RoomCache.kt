package ff

import da.b_2
import f3.h_2
import app.iap.serializer.IapCachedResult

class RoomCache(val dataSource: h_2) {
    /**
     * 14 × 24 × 3600 × 1000 = 1,209,600,000 ms.
     */
    val maxAgeMillis = 1209600000L // 14 days

    suspend fun getIfFresh(): IapCachedResult? = b_2.r0 {
        val prefs = dataSource.a()
        ag.f_2.r0(prefs)
    }.let { value ->
        val result = value as IapCachedResult
        // Entries older than maxAgeMillis come back as null, so callers treat stale data as
        // absent.
        if (System.currentTimeMillis() - result.resultUpdatedTime > maxAgeMillis) null else result
    }

    suspend fun saveMap(map: Map<*,*>) {
        dataSource.b { preferences ->
            preferences.mapUpdate(map)
        }
    }
    suspend fun saveList(list: List<*>) {
        dataSource.b { preferences ->
            preferences.listUpdate(list)
        }
    }
}
