/*
 * A lazily made, process-wide provider of one AdsControllerImpl.
 */
package ff

import ads.ConsentManager
import android.content.Context
import app.billing.AdsControllerImpl

/** Holds the one ads controller, made over the app's ads repository. */
class AdsControllerProvider(private val context: Context) {
    private var controller: AdsControllerImpl? = null

    /**
     * The controller is made on the first call from the consent manager's repository, then reused.
     */
    fun getController(): AdsControllerImpl =
        controller ?: AdsControllerImpl(ConsentManager.getInstance(context).adsUiHelper.repository)
            .also { controller = it }

    companion object {
        @Volatile
        private var instance: AdsControllerProvider? = null

        @JvmStatic
        fun getInstance(context: Context): AdsControllerProvider =
            instance ?: synchronized(this) {
                // Checked again under the lock on a volatile field; only the application context
                // is kept, so no activity is held.
                instance ?: AdsControllerProvider(context.applicationContext).also { instance = it }
            }
    }
}
