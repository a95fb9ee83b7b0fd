/*
 * Base activity that handles ad units and a purchase check for a premium product. startAdJobs adds
 * a job that asks adsHelper to show ads in the YES state. The ad-unit methods store ids and config
 * in AdsHolder and adsHelper for later loads and shows. onPostResume runs only while the purchase
 * controller is ready and holds no product states. It points the controller at this activity and
 * its product. Then it either starts billing and reports an error, or checks the cached purchases
 * and records a verified true or false per product, or asks for purchases again.
 */
package ads.billing

import android.os.Bundle
import android.util.Base64
import app.base.AdConfigHolder
import app.billing.BillingHelper
import app.billing.PurchaseController as SubscriptionController
import app.billing.PurchaseResultCallback
import app.ui.ads.AdsActivity
import app.ui.base.BaseViewModel
import androidx.databinding.ViewDataBinding
import ads.ConsentManager
import ads2.AdsHolder
import ads2.RewardedLoadCallback
import ads2.timedReadyCheck
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.velrobex.game2048.R
import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import premium.PremiumActivity
import timber.log.Timber

abstract class BillingActivity<DB : ViewDataBinding, VM : BaseViewModel> : AdsActivity<DB, VM>() {
    override suspend fun startAdJobs(scope: CoroutineScope): List<Job> {
        val jobs = ArrayList<Job>()
        jobs.addAll(super.startAdJobs(scope))
        jobs.add(scope.launch {
            adsHelper.showAd(ads.AdsShowState.YES, this@BillingActivity, false)
        })
        return jobs
    }

    fun setInterstitialAdUnit(adUnitId: String) {
        val helper = adsHelper
        val listener = AdLifecycleCallback(this)
        // The cache is keyed by localClassName, so each activity class keeps one interstitial unit
        // id and a later call overwrites it.
        AdsHolder.cache[localClassName] = adUnitId
        helper.adShowState = listener
    }

    fun loadRewardedAd(adUnitId: String, rewardedAdsCallback: AdConfigHolder) {
        val helper = adsHelper
        // The config is replaced on every call, even when no new load starts.
        helper.adConfig = rewardedAdsCallback
        // A load starts only when no rewarded ad is held, so repeated calls do not stack loads;
        // ad-free users never trigger one.
        if (helper.rewardedAd == null) {
            val loadCallback = RewardedLoadCallback(helper)
            if (!ConsentManager.isAdFree(this)) {
                RewardedAd.load(this, adUnitId, AdsHolder.adRequestLazy.value as AdRequest, loadCallback)
            }
        }
    }

    fun isRewardedAdReady(): Boolean {
        val helper = adsHelper
        // runBlocking here only wraps a null check on the held rewarded ad.
        return runBlocking { helper.rewardedAd != null }
    }

    // An interstitial is loaded and the timing rules let it be shown now.
    fun isInterstitialReady(): Boolean = runBlocking { adsHelper.timedReadyCheck() }

    open fun showInterstitial() {
        // Does nothing when no interstitial is loaded.
        adsHelper.interstitialAd?.show(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    final override fun onPostResume() {
        super.onPostResume()
        // This method requires the subclass to be a PremiumActivity; any other class fails the
        // cast with a ClassCastException.
        val activity = this as PremiumActivity
        // The check runs only when the state map is null or empty, so after any product state is
        // stored, later resumes skip it.
        if ((BillingHelper.getInstance().getPurchaseController() as SubscriptionController).isReady &&
            (BillingHelper.getInstance().getPurchaseController()!!.mapState.getValue() as Map<*, *>?).isNullOrEmpty()
        ) {
            binding
            Timber.d("onPostResume: checking purchases")
            val purchaseController = BillingHelper.getInstance().getPurchaseController()
            // productId must be set on the activity, or the !! throws.
            val productId = activity.productId!!
            val callback = PurchaseResultCallback(activity)
            val controller = purchaseController as SubscriptionController
            // These fields are set before any billing call, so results reach this activity and
            // callback for a non-consumable purchase with no offer token.
            controller.activityRef = this
            controller.productId = productId
            controller.isConsumable = false
            controller.offerToken = null
            controller.purchaseCallback = callback
            // With no billing manager yet, billing is initialised, cached details and purchases
            // are dropped and the callback gets an error; no purchase check happens on this
            // resume.
            if (BillingHelper.getInstance().billingManager == null) {
                BillingHelper.getInstance().init(this, controller, controller.isReady)
                controller.productDetailsMap = null
                controller.purchaseList = null
                callback.onError(Throwable(getString(R.string.error_occurred)))
            } else {
                val purchases = controller.purchaseList
                if (purchases != null) {
                    val size = purchases.size
                    var found = false
                    // break only leaves the sku loop, so each purchase that lists productId yields
                    // its own onResult call.
                    for (i in 0 until size) {
                        // mapState.a is used as the writable flow behind mapState.
                        val purchaseStates = controller.mapState.a as kotlinx.coroutines.flow.MutableStateFlow<Map<String, Boolean>?>
                        // Stays empty when the purchase carries no order id.
                        var orderId = ""
                        val skus = controller.purchaseList!![i].skus
                        for (j in 0 until skus.size) {
                            if (skus[j] != productId) {
                                continue
                            }
                            val originalJson = controller.purchaseList!![i].originalJson
                            // 1 = Purchase.PurchaseState.PURCHASED
                            if (controller.purchaseList!![i].purchaseState == 1) {
                                Timber.d("inAppPurchaseData Purchase.PurchaseState.PURCHASED: $originalJson")
                                val signature = controller.purchaseList!![i].signature
                                val publicKey = controller.base64EncodedPublicKey!!
                                // Verifies the purchase data against its signature with the app's public key
                                val verified: Boolean = try {
                                    val keyFactory = KeyFactory.getInstance("RSA")
                                    val keyBytes = Base64.decode(publicKey, Base64.DEFAULT)
                                    val key = keyFactory.generatePublic(X509EncodedKeySpec(keyBytes))
                                    val verifier = Signature.getInstance("SHA1withRSA")
                                    verifier.initVerify(key)
                                    verifier.update(originalJson.toByteArray(StandardCharsets.UTF_8))
                                    verifier.verify(Base64.decode(signature, Base64.DEFAULT))
                                } catch (e: RuntimeException) {
                                    throw e
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    false
                                }
                                val value = purchaseStates.value
                                // Copying the current map keeps other products' entries:
                                // {"a"=true} with productId "b" verified false becomes {"a"=true,
                                // "b"=false}.
                                val map = value?.toMutableMap() ?: LinkedHashMap()
                                map[productId] = verified
                                purchaseStates.update { map }
                                Timber.d(map.toString())
                                // The save runs on a new main-thread scope and is not awaited, so
                                // onResult is called before it completes.
                                MainScope().launch { controller.iapRepository.saveMap(map) }
                                controller.purchaseList?.get(i)?.orderId?.let { orderId = it }
                                callback.onResult(orderId, verified)
                            } else {
                                // 2 = PENDING, 0 = UNSPECIFIED_STATE
                                if (controller.purchaseList!![i].purchaseState == 2) {
                                    Timber.d("inAppPurchaseData Purchase.PurchaseState.PENDING: $originalJson")
                                } else if (controller.purchaseList!![i].purchaseState == 0) {
                                    Timber.d("inAppPurchaseData Purchase.PurchaseState.UNSPECIFIED_STATE: $originalJson")
                                } else {
                                    Timber.d("inAppPurchaseData Purchase.PurchaseState: ${controller.purchaseList!![i].purchaseState}")
                                }
                                // Any state other than purchased is stored as false for productId.
                                val value = purchaseStates.value
                                val map = value?.toMutableMap() ?: LinkedHashMap()
                                map[productId] = false
                                purchaseStates.update { map }
                                Timber.d(map.toString())
                                MainScope().launch { controller.iapRepository.saveMap(map) }
                                controller.purchaseList?.get(i)?.orderId?.let { orderId = it }
                                callback.onResult(orderId, false)
                            }
                            found = true
                            break
                        }
                    }
                    // When no purchase lists productId, including an empty list, false is stored
                    // and the callback gets an empty order id.
                    if (!found) {
                        val purchaseStates = controller.mapState.a as kotlinx.coroutines.flow.MutableStateFlow<Map<String, Boolean>?>
                        val value = purchaseStates.value
                        val map = value?.toMutableMap() ?: LinkedHashMap()
                        map[productId] = false
                        purchaseStates.update { map }
                        Timber.d(map.toString())
                        MainScope().launch { controller.iapRepository.saveMap(map) }
                        callback.onResult("", false)
                    }
                    // Returning here means a purchase list that is present, even an empty one,
                    // never leads to a new query.
                    return
                }
                // With no cached purchase list, a query starts if the controller is not ready;
                // otherwise the callback gets an error saying the history is being fetched.
                if (!controller.isReady) {
                    val billingClientManager = BillingHelper.getInstance().billingManager
                    billingClientManager!!.queryPurchases()
                } else {
                    callback.onError(Throwable("Getting user purchase history..."))
                }
            }
        }
    }

    /**
     * Empty hook that subclasses can override.
     */
    open fun onInterstitialClosed() {
    }
}
