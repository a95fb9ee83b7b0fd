package ads

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

// The stored ad settings as AdsRepository reads and writes them.

private val CONSENT_KEY = booleanPreferencesKey("user_has_consent_to_receive_ads")
private val LAST_SHOWN_KEY = longPreferencesKey("lastAdsShownTime")
internal const val CONSENT_TIME = "consentTime"
internal const val SAMPLE_PERCENT = "adsSamplePercent"
internal const val DELAY_AFTER_CONSENT = "adsDelayAfterConsent"
internal const val MIN_INTERVAL = "adsMinInterval"
internal const val DEFAULT_MIN_INTERVAL = 3L * 60L * 1000L

// The compiled edit lambdas and the ad-free check, called as functions.
@Suppress("UNCHECKED_CAST")
fun SaveAdsConsent(enabled: Boolean) = SaveAdsConsent(enabled, null) as suspend (MutablePreferences) -> Unit

@Suppress("UNCHECKED_CAST")
fun SaveLastAdsShownTime(time: Long) = SaveLastAdsShownTime(time, null) as suspend (MutablePreferences) -> Unit

@Suppress("UNCHECKED_CAST")
fun SaveLastLoadAdsTime(time: Long) = SaveLastLoadAdsTime(time, null) as suspend (MutablePreferences) -> Unit

@Suppress("UNCHECKED_CAST")
fun SavePaidAdFree(paid: Boolean) = SavePaidAdFree(paid, null) as suspend (MutablePreferences) -> Unit

@Suppress("UNCHECKED_CAST")
suspend fun AdFreeStatusCheck(prefs: Preferences) = (AdFreeStatusCheck(null, null) as suspend (Preferences) -> Boolean)(prefs)

// True once the user consented to ads.
fun StatusFlowTransform(prefs: Preferences) = prefs[CONSENT_KEY] ?: false

// True when more than the minimum interval passed since the last ad shown.
fun TimedFlowTransform(prefs: Preferences) =
    System.currentTimeMillis() - (prefs[LAST_SHOWN_KEY] ?: 0L) > (prefs[longPreferencesKey(MIN_INTERVAL)] ?: DEFAULT_MIN_INTERVAL)

// Readers called as X()(dataStore): the stored value, or the default when unset or unreadable.
private fun storedLong(name: String, default: Long): suspend (DataStore<Preferences>) -> Long = { store ->
    store.data.catch { emit(emptyPreferences()) }.first()[longPreferencesKey(name)] ?: default
}

// When the last ad was shown (epoch ms).
fun LastAdsShownTime() = storedLong("lastAdsShownTime", 0L)

// YES or NO once the user answered the consent question, DUNNO before.
fun AwaitConsentResultCoroutine(): suspend (DataStore<Preferences>) -> AdsShowState = { store ->
    when (store.data.catch { emit(emptyPreferences()) }.first()[CONSENT_KEY]) {
        true -> AdsShowState.YES
        false -> AdsShowState.NO
        null -> AdsShowState.DUNNO
    }
}
