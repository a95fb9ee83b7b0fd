/*
 * Writes the current wall-clock time as the last ad-load time into the repository's preferences
 * DataStore, suspending until the edit completes.
 */
package ads.billing

import ads.SaveLastLoadAdsTime
import androidx.datastore.preferences.core.edit

suspend fun BillingActivity<*, *>.TimedJob() {
    adsHelper.repository.dataStore.edit(
        SaveLastLoadAdsTime(
            System.currentTimeMillis(),
        )
    )
}
