package com.velrobex.game2048.ui.getcoins

import account.AuthEvent
import adprovider.AdsProviderHolder
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ResultCallback
import billing.RoomCacheProvider
import app.billing.PurchaseController
import coins.CoinsAdapter
import com.joanzapata.iconify.widget.IconTextView
import com.velrobex.auth.YunoUser
import com.velrobex.game2048.R
import com.velrobex.game2048.data.local.BillingHelper
import kotlinx.coroutines.launch
import logging.Logger
import app.injection.CoinProductFilter
import app.injection.HiltBaseActivity
import tracking.HelperRegistry
import util.analyticsNameOf
import util.defaultScope

class GetCoinsActivity : HiltBaseActivity<GetCoinsViewModel>(), ResultCallback {

    private var analyticsName: String? = null

    override val logTag = "GetCoinsActivity"
    @get:LayoutRes override val layoutId = R.layout.activity_get_coins
    // Data binding variable id of the view model
    override val bindingVariable = 1
    val viewModelProvider = ViewModelLazy(
        GetCoinsViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    private var emptyListIconView: IconTextView? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: CoinsAdapter? = null

    override fun createViewModel() = viewModelProvider.value

    override fun onUserChanged(user: YunoUser?) {
        Logger.tree.log(user.toString())
        super.onUserChanged(user)
        // A signed-in user clears the view model's user data; a null user closes the screen.
        if (user != null) {
            viewModelProvider.value.clearUserData()
        } else {
            finish()
        }
    }

    override fun signOut(event: AuthEvent?) {
        super.signOut(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set before any later step can call back into the view model's navigator.
        viewModelProvider.value.navigator = this

        // Setup toolbar
        supportActionBar!!.setTitle(R.string.get_coins)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        emptyListIconView = findViewById(R.id.icon_text_view_empty_list)

        // Setup recycler view
        recyclerView = findViewById(R.id.recycler_view)
        // Item changes do not resize the list, so a full relayout can be skipped.
        recyclerView!!.setHasFixedSize(true)
        recyclerView!!.layoutManager = LinearLayoutManager(this)

        analyticsName = analyticsNameOf(currentActivity)

        // currentActivity must be non-null here, or !! throws.
        HelperRegistry.logScreen(currentActivity!!, "Buy Coins Screen", null)

        val skuHandle = RoomCacheProvider.getInstance(this).load()

        // Setup filter for coin selection
        val filter = CoinProductFilter(this)

        val cache = skuHandle as PurchaseController

        // Check if sku details map is already loaded into cache
        val _skuDetailsMap = cache.skuDetailsMap
        // SKU details are used first; product details only if no SKU map is cached. Emission runs
        // in the background while the filter shows the list right away.
        if (_skuDetailsMap != null) {
            val skuDetailsList = BillingHelper.toSkuDetailsList(_skuDetailsMap)
            defaultScope().launch { cache.emitSkuDetails(skuDetailsList) }
            filter.showCoinProducts(skuDetailsList)
        } else {
            // Check if product details map is already loaded into cache
            val _productDetailsMap = cache.productDetailsMap
            if (_productDetailsMap != null) {
                val productDetailsList = BillingHelper.toProductDetailsList(_productDetailsMap)
                defaultScope().launch { cache.emitProductDetails(productDetailsList) }
                filter.showCoinProducts(productDetailsList)
            } else cache.pendingCallback = filter
        }

        // Throws IllegalStateException if MyApplication.onCreate has not set the ads provider.
        checkNotNull(AdsProviderHolder.provider)
        val authTag = getString(R.string.single_play_2048_rewarded_ad_unit_id)
        loadRewardedAd(authTag, authListener)
    }
}
