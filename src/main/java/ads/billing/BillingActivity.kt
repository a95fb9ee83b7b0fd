package ads.billing

import android.os.Bundle
import android.util.Base64
import app.base.AdConfigHolder
import app.billing.BillingHelper
import app.ui.base.BaseActivity
import ads.ConsentManager
import ads2.AdsConfig
import ads2.InterstitialManager
import ads2.RewardedLoadCallback
import billing.BillingRepository
import billing.SubscriptionController
import com.google.android.gms.ads.rewarded.RewardedAd
import com.velrobex.game2048.R
import game.MainActivity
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
import premium.PremiumPurchaseCallback
import timber.log.Timber

/**
 * Subclasses supply adsHelper, which holds the interstitial and rewarded ad state used here.
 */
abstract class BillingActivity : BaseActivity() {
    override suspend fun startAsyncTasks(scope: CoroutineScope): ArrayList<Job> {
        val jobs = ArrayList<Job>()
        jobs.addAll(super.startAsyncTasks(scope))
        // The interstitial load runs in the given scope alongside the base class jobs. All of them
        // are returned together.
        jobs.add(scope.launch {
            adsHelper.loadInterstitialAd(this@BillingActivity)
        })
        return jobs
    }

    fun setInterstitialAdUnit(adUnitId: String) {
        val helper = adsHelper
        // The cast requires this activity to be a MainActivity, or it throws ClassCastException.
        val listener = InterstitialListener(this as MainActivity)
        // The ad unit is keyed by this activity's localClassName.
        AdsConfig.adUnitIds[localClassName] = adUnitId
        helper.interstitialListener = listener
    }

    fun loadRewardedAd(adUnitId: String, rewardedAdsCallback: AdConfigHolder) {
        val helper = adsHelper
        // The callback is replaced on every call, even when an ad is already loaded.
        helper.rewardedAdsCallback = rewardedAdsCallback
        // A new load starts only when no rewarded ad is cached, and never for ad-free users.
        if (helper.rewardedAd == null) {
            val loadCallback = RewardedLoadCallback(helper)
            if (!ConsentManager.isAdFree(this)) {
                RewardedAd.load(this, adUnitId, AdsConfig.adRequest, loadCallback)
            }
        }
    }

    fun isRewardedAdReady(): Boolean {
        val helper = adsHelper
        return runBlocking { helper.rewardedAd != null }
    }

    open fun showInterstitial() {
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
        // The cast requires every subclass to be a PremiumActivity.
        val activity = this as PremiumActivity
        // This runs only when the controller is ready and the view model has no purchase state
        // yet.
        if ((BillingHelper.getInstance(activity).getPurchaseController() as SubscriptionController).isReady &&
            activity.viewModel.purchaseStates.value.isEmpty()
        ) {
            activity.viewDataBinding
            Timber.d("onPostResume: checking purchases")
            val purchaseController = BillingHelper.getInstance(activity).getPurchaseController()
            // productId must be set before resume, or this throws.
            val productId = activity.productId!!
            val callback = PremiumPurchaseCallback(activity)
            val controller = purchaseController as SubscriptionController
            controller.activity = activity
            controller.productId = productId
            controller.isConsumable = false
            controller.offerToken = null
            controller.purchaseCallback = callback
            // Without a billing client, this resume only starts a connection. Cached details and
            // purchases are cleared and the callback gets an error.
            if (BillingRepository.getInstance().billingClientManager == null) {
                BillingRepository.getInstance().connect(activity, controller, controller.isReady)
                controller.productDetails = null
                controller.purchases = null
                callback.onError(Throwable(activity.getString(R.string.error_occurred)))
            } else {
                val purchases = controller.purchases
                if (purchases != null) {
                    val size = purchases.size
                    var found = false
                    for (i in 0 until size) {
                        val purchaseStates = controller.purchaseStates
                        var orderId = ""
                        val skus = controller.purchases!![i].skus
                        for (j in 0 until skus.size) {
                            if (skus[j] != productId) {
                                continue
                            }
                            val originalJson = controller.purchases!![i].originalJson
                            // 1 = Purchase.PurchaseState.PURCHASED
                            if (controller.purchases!![i].purchaseState == 1) {
                                Timber.d("inAppPurchaseData Purchase.PurchaseState.PURCHASED: $originalJson")
                                val signature = controller.purchases!![i].signature
                                // base64PublicKey must be set when a purchased entry is found.
                                val publicKey = controller.base64PublicKey!!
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
                                // Copies the current map, or starts an empty one, so entries for
                                // other products are kept.
                                val map = value?.toMutableMap() ?: LinkedHashMap()
                                map[productId] = verified
                                purchaseStates.update { map }
                                Timber.d(map.toString())
                                // Saving runs later on a new main scope and does not block the
                                // callback.
                                MainScope().launch { controller.savePurchaseStates(map) }
                                // orderId stays "" when the purchase has none.
                                controller.purchases?.get(i)?.orderId?.let { orderId = it }
                                callback.onPurchaseVerified(orderId, verified)
                            } else {
                                // 2 = PENDING, 0 = UNSPECIFIED_STATE
                                if (controller.purchases!![i].purchaseState == 2) {
                                    Timber.d("inAppPurchaseData Purchase.PurchaseState.PENDING: $originalJson")
                                } else if (controller.purchases!![i].purchaseState == 0) {
                                    Timber.d("inAppPurchaseData Purchase.PurchaseState.UNSPECIFIED_STATE: $originalJson")
                                } else {
                                    Timber.d("inAppPurchaseData Purchase.PurchaseState: ${controller.purchases!![i].purchaseState}")
                                }
                                // Pending, unspecified and unknown states all record the product
                                // as not owned.
                                val value = purchaseStates.value
                                val map = value?.toMutableMap() ?: LinkedHashMap()
                                map[productId] = false
                                purchaseStates.update { map }
                                Timber.d(map.toString())
                                MainScope().launch { controller.savePurchaseStates(map) }
                                controller.purchases?.get(i)?.orderId?.let { orderId = it }
                                callback.onPurchaseVerified(orderId, false)
                            }
                            found = true
                            break
                        }
                    }
                    // No purchase lists the product, so it is recorded as not owned with an empty
                    // order id.
                    if (!found) {
                        val purchaseStates = controller.purchaseStates
                        val value = purchaseStates.value
                        val map = value?.toMutableMap() ?: LinkedHashMap()
                        map[productId] = false
                        purchaseStates.update { map }
                        Timber.d(map.toString())
                        MainScope().launch { controller.savePurchaseStates(map) }
                        callback.onPurchaseVerified("", false)
                    }
                    // The purchase list was handled, so no query or error follows.
                    return
                }
                if (!controller.isReady) {
                    val billingClientManager = BillingRepository.getInstance().billingClientManager
                    billingClientManager!!.queryPurchases()
                } else {
                    callback.onError(Throwable("Getting user purchase history..."))
                }
            }
        }
    }

    abstract val adsHelper: InterstitialManager
}
