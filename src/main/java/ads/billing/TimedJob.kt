package ads.billing

import ads.SaveLastLoadAdsTime
import storage.runTimed

suspend fun BillingActivity.TimedJob() {
    // Saves current epoch milliseconds as the request time, with null second argument.
    adsHelper.repository.store.runTimed(
        request = SaveLastLoadAdsTime(
            time = System.currentTimeMillis(),
            null,
        )
    )
}
