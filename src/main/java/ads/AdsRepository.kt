/*
 * Exposes ad-display decisions backed by a preferences DataStore. Three flows each map every
 * preferences snapshot through a helper to a Boolean, and shouldShowFlow ANDs them. The suspend
 * checks first require consent status YES unless told to skip it. They then compare elapsed time
 * against a threshold read through a helper, and the interval check writes the current time back
 * to the store when it passes.
 */
package ads

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import java.util.Random
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.runBlocking

@OptIn(ExperimentalCoroutinesApi::class)
class AdsRepository(

    val dataStore: DataStore<Preferences>
) {
    private val samplePercent = 40L
    val intervalMillis = 3L * 60L * 1000L


    fun createTimedFlow(): Flow<Boolean> =
        dataStore.data
            .catch { emit(emptyPreferences()) }
            .mapLatest { TimedFlowTransform(it) }
            .distinctUntilChanged()


    /**
     * combine emits only after all three flows have emitted once, then recomputes on each change;
     * any false blocks ads.
     */
    val shouldShowFlow: Flow<Boolean> = combine(
        createStatusFlow(),
        createFlagFlow(),
        createTimedFlow()
    ) { statusAllowed, notSubscriber, interval ->
        statusAllowed && notSubscriber && interval
    }


    fun createStatusFlow(): Flow<Boolean> =
        dataStore.data
            .catch { emit(emptyPreferences()) }
            .mapLatest { StatusFlowTransform(it) }
            .distinctUntilChanged()


    fun createFlagFlow(): Flow<Boolean> =
        dataStore.data
            .catch { emit(emptyPreferences()) }
            .mapLatest { !AdFreeStatusCheck(it) }
            .distinctUntilChanged()



    suspend fun setAdsEnabled(enabled: Boolean) {
        dataStore.edit { preferences -> SaveAdsConsent(enabled)(preferences) }
    }

    suspend fun shouldShowWithChecks(skipConsentCheck: Boolean): Boolean {
        if (!skipConsentCheck && getConsentStatus() != AdsShowState.YES) return false

        val consentTimestamp = runBlocking { ObserveConsentFormCoroutine(this@AdsRepository) as Long }
        // This second value is narrowed to Int and used by shouldShowAd as a percentage sample
        // rate.
        val randomValue = runBlocking { ObserveConsentStatusCoroutine(this@AdsRepository) as Long }

        return shouldShowAd(consentTimestamp, randomValue.toInt())
    }

    suspend fun shouldShowAd(consentTime: Long, sampleRate: Int): Boolean {
        val timeElapsed = System.currentTimeMillis() - consentTime
        val maxDelay = runBlocking { ObserveConsentCoroutine(this@AdsRepository) as Long }

        if (timeElapsed > maxDelay) {
            // nextInt(100) gives 0..99, so a sampleRate of 40 passes for 40 of the 100 values; 0
            // or less never passes, and 100 or more always does.
            val randomValue = Random().nextInt(100)
            return randomValue < sampleRate
        }
        return false
    }

    suspend fun checkWithinInterval(
        currentTime: Long,
        skipConsentCheck: Boolean
    ): Boolean {
        if (!skipConsentCheck && getConsentStatus() != AdsShowState.YES) {
            return false
        }
        return canShowAfterInterval(currentTime)
    }

    suspend fun canShowAfterInterval(lastShownTime: Long): Boolean {
        val now = System.currentTimeMillis()
        val timeElapsed = now - lastShownTime
        val minInterval = runBlocking { CollectConsentCoroutine(this@AdsRepository) as Long }

        if (timeElapsed > minInterval) {
            // Because the time is recorded here, a second call within the interval returns false,
            // even though this method only checks and shows no ad.
            dataStore.edit { preferences -> SaveLastAdsShownTime(now)(preferences) }
            return true
        }
        return false
    }

    suspend fun getConsentStatus(): AdsShowState {
        return runBlocking { AwaitConsentResultCoroutine()(dataStore) }
    }
}
