/*
 * Shows the coin products a user can buy and starts a purchase when one is tapped. In onCreate the
 * view model gets this activity as navigator, and a CoinProductFilter is filled from the first
 * source found: the SKU details map cached in the shared PurchaseController, then its product
 * details map. If neither is present, the filter is registered as the controller's product
 * callback, and a fresh cached list is shown while billing is disconnected. A tap reaches invoke,
 * which stores the chosen product and a PendingPurchase on the same controller before launching or
 * connecting billing. A rewarded ad is loaded last.
 */
package com.velrobex.game2048.ui.getcoins

import account.SignOutCallback
import adprovider.AdsProviderHolder
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ResultCallback
import app.billing.BillingHelper as PurchaseHelper
import app.billing.PurchaseController
import app.binding.GetCoinsBindingBase
import app.injection.CoinProductAdapter
import iap.IapSkuDetails
import app.injection.PendingPurchase
import com.joanzapata.iconify.widget.IconTextView
import com.velrobex.auth.YunoUser
import com.velrobex.game2048.R
import com.velrobex.game2048.data.local.BillingHelper
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import timber.log.Timber
import app.injection.CoinProductFilter
import app.injection.HiltBaseActivity
import tracking.HelperRegistry

class GetCoinsActivity : HiltBaseActivity<GetCoinsBindingBase, GetCoinsViewModel>(0), ResultCallback, (Any?) -> Unit {

    private var analyticsName: String? = null

    override fun getScreenName() = "GetCoinsActivity"
    override fun getLayoutId() = R.layout.activity_get_coins
    // Data binding variable id of the view model
    override fun getBindingVariable() = 1
    /**
     * Created lazily. Every viewModelProvider.value call returns the same instance, built with the
     * activity's default factory and creation extras.
     */
    val viewModelProvider = ViewModelLazy(
        GetCoinsViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    @JvmField var emptyListIconView: IconTextView? = null
    @JvmField var recyclerView: RecyclerView? = null
    @JvmField var adapter: CoinProductAdapter? = null

    override fun createViewModel() = viewModelProvider.value

    /**
     * A signed-out (null) user closes the screen, while any signed-in user clears the view model's
     * user data.
     */
    override fun onUserChanged(user: YunoUser?) {
        Timber.d(user.toString())
        super.onUserChanged(user)
        if (user != null) {
            viewModelProvider.value.clearUserData()
        } else {
            finish()
        }
    }

    /**
     * The passed event is ignored, and the base class always receives null.
     */
    override fun signOut(event: SignOutCallback?) {
        super.signOut(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The activity itself receives the view model's ResultCallback calls, such as onError.
        viewModelProvider.value.navigator = this

        // Setup toolbar
        supportActionBar!!.setTitle(R.string.get_coins)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        emptyListIconView = findViewById(R.id.icon_text_view_empty_list)

        // Setup recycler view
        recyclerView = findViewById(R.id.recycler_view)
        recyclerView!!.setHasFixedSize(true)
        recyclerView!!.layoutManager = LinearLayoutManager(this)

        // Stays null if there is no current activity.
        analyticsName = currentActivity?.localClassName

        // currentActivity!! throws if no activity is current at this point.
        HelperRegistry.logScreen(currentActivity!!, "Buy Coins Screen", null)

        val skuHandle = PurchaseHelper.getInstance().getPurchaseController()

        // Setup filter for coin selection
        val filter = CoinProductFilter(this)

        // This cast throws if the helper has no controller yet, so billing must be set up in
        // MyApplication first.
        val cache = skuHandle as PurchaseController

        // Check if sku details map is already loaded into cache
        val _skuDetailsMap = cache.skuDetailsMap
        // SKU details take priority. Product details are used only when the SKU map is null.
        if (_skuDetailsMap != null) {
            val skuDetailsList = BillingHelper.toSkuDetailsList(_skuDetailsMap)
            // The list is saved in a coroutine on the main dispatcher, while the filter shows it
            // right away without waiting for the save.
            MainScope().launch { cache.iapRepository.saveList(skuDetailsList) }
            filter.showCoinProducts(skuDetailsList)
        } else {
            // Check if product details map is already loaded into cache
            val _productDetailsMap = cache.productDetailsMap
            if (_productDetailsMap != null) {
                val productDetailsList = BillingHelper.toProductDetailsList(_productDetailsMap)
                MainScope().launch { cache.iapRepository.saveList(productDetailsList) }
                filter.showCoinProducts(productDetailsList)
            } else {
                // Registered so that product details loaded later by billing reach this filter.
                cache.productCallback = filter
                // Without a billing connection the fresh cached list (14 days) is shown until billing answers.
                if (PurchaseHelper.getInstance().billingManager?.isConnected != true) MainScope().launch {
                    // If nothing fresh is cached, the filter is given an empty list.
                    val cached = cache.iapRepository.getIfFresh()?.yunoSkuDetailsList ?: emptyList<Any>()
                    // The identity check shows the cached list only while this filter is still the
                    // controller's callback, so a replaced callback does not get overwritten by
                    // old data.
                    if (cache.productCallback === filter) filter.showCoinProducts(ArrayList(cached))
                }
            }
        }

        // Throws IllegalStateException if MyApplication has not set the ads provider.
        checkNotNull(AdsProviderHolder.provider)
        val authTag = getString(R.string.single_play_2048_rewarded_ad_unit_id)
        loadRewardedAd(authTag, authListener)
    }

    /**
     * Any open progress dialog is hidden before the error text appears as a short toast.
     */
    override fun onError(error: String) {
        dismissProgressDialog()
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
    }

    // A tapped coin product (handed on by PurchaseListener.accept) starts its purchase.
    override fun invoke(product: Any?) {
        // Throws if the tapped item is not an IapSkuDetails.
        val details = product as IapSkuDetails
        // If there is no purchase controller, the tap is ignored.
        val controller = PurchaseHelper.getInstance().getPurchaseController() ?: return
        // indexOf returns -1 for a product not in the list. The ?: 0 fallback applies only when
        // the adapter or its products are null.
        val pending = PendingPurchase(this, adapter?.products?.indexOf(details) ?: 0, details.productId)
        // The coin amount is read from the text after the last underscore, so "a_b_500" gives 500,
        // while "remove_ads" gives "ads" and therefore 0.
        pending.coinAmount = details.productId.substringAfterLast('_').toIntOrNull() ?: 0
        // These fields live on the shared controller, so the most recent tap decides which product
        // and callback are used.
        controller.activityRef = this
        controller.productId2 = details.productId
        controller.coinsCallback = pending
        // Without loaded details the manager connects, loads them and then launches the pending purchase.
        val loaded = controller.productDetailsMap
        // If no billing manager exists, neither branch starts a purchase.
        if (loaded != null) controller.onProductDetailsLoaded(loaded) else PurchaseHelper.getInstance().billingManager?.connect()
    }

    companion object {
        const val DEFAULT_FLAG2 = 0
    }
}
