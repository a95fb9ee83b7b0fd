/*
 * A generic base activity that connects each screen to one shared ads controller. onCreate reads
 * the remove-ads product id and attaches this activity to the controller, which replaces any
 * activity attached before it. onResume asks the controller to refresh its status. onDestroy
 * detaches the activity only if the controller still points to it. startAdJobs forwards the
 * controller's ad states to the helper that getAdsHelper returns.
 */
package app.ui.ads

import android.content.Intent
import android.os.Bundle
import com.velrobex.game2048.R
import ff.AdsControllerProvider
import app.billing.AdsControllerImpl
import ads.GameApplication
import ads2.AdsUiHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseActivity
import app.ui.base.BaseViewModel
import premium.PremiumActivity
import timber.log.Timber

abstract class AdsActivity<DB : ViewDataBinding, VM : BaseViewModel> : BaseActivity<DB, VM>(), PremiumActivity {

    companion object {
        const val NO_VALUE = 0
    }

    /**
     * Stays null until the first getAdsHelper call creates it.
     */
    var adsUiHelper: AdsUiHelper? = null
    /**
     * Null until onCreate runs, so productId returns null before then.
     */
    var removeAdsSku: String? = null

    // The premium check on resume (BillingActivity) asks about the remove-ads product.
    override val productId: String?
        get() = removeAdsSku

    // The checked answer is kept in the purchase states, which the ads controller reads on resume.
    override fun onPurchaseResult(purchaseJson: String, purchased: Boolean) {
        Timber.d("remove ads owned: $purchased")
    }

    override fun onPurchasesRestored() {
        Timber.d("purchases restored")
    }

    override fun onPurchaseError(error: Throwable) {
        showToast(error.message)
    }

    /**
     * Launches the ad-state collector in the given scope and returns every launched job to the
     * caller. Overrides can append their own jobs.
     */
    open suspend fun startAdJobs(coroutineScope: CoroutineScope): List<Job> {
        val jobs: MutableList<Job> = mutableListOf()

        coroutineScope.launch(block = AdsStateCollector(this)).also { jobs.add(it) }

        return jobs
    }

    /**
     * Builds the helper from the application's shared helper config with the flag set to true,
     * then caches it so later calls get the same instance.
     */
    final override fun getAdsHelper(): AdsUiHelper {
        return adsUiHelper ?: run {
            val helper = GameApplication.getInstance(this).adsUiHelper
            AdsUiHelper(helper.config, true).also { adsUiHelper = it }
        }
    }

    override fun onActivityResult(
        requestCode: Int, resultCode: Int,
        data: Intent?
    ) {
        AdsControllerProvider.getInstance(this).getController()
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.i("onCreate: ${getScreenName()}")
        super.onCreate(savedInstanceState)
        // This is read after super.onCreate, so the superclass's onCreate still sees a null
        // productId.
        removeAdsSku = getString(R.string.sku_remove_ads_id)
        val adsController =
            AdsControllerProvider.getInstance(this).getController() as AdsControllerImpl
        // The controller is shared, so a newly created activity takes it over from an older one
        // that is still alive.
        adsController.activity = this
    }

    override fun onDestroy() {
        val adsController =
            AdsControllerProvider.getInstance(this).getController() as AdsControllerImpl
        // The controller is detached only while it still holds this activity.
        if (adsController.activity === this) {
            // Detach this activity from the ads controller
            adsController.activity = null
            // The listener and callback are cleared along with the activity, so none of the three
            // outlive it.
            adsController.listener = null
            adsController.callback = null
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        val adsController =
            AdsControllerProvider.getInstance(this).getController() as AdsControllerImpl
        // updateStatus suspends, so it is launched in a new main-thread scope rather than called
        // directly.
        MainScope().launch {
            adsController.updateStatus()
        }
    }

    override fun onStop() {
        super.onStop()
    }
}
