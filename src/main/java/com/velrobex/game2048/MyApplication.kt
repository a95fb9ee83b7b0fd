/*
 * Sets up process-wide state when the app starts: a file cache, icon fonts, analytics, offline
 * database persistence, then ads and consent, in-app billing, Play Games sign-in, remote config,
 * and analytics and crash helpers. Each part is published through a static holder or singleton
 * that other screens read later. The injected repository fields are read only after
 * super.onCreate() has run. The consent and billing parts are configured only once per process
 * because of their atomic flags. The helper registries are cleared and refilled, so a second run
 * replaces their contents instead of adding to them.
 */
package com.velrobex.game2048

import user.sync.UserSyncRepository
import adconfig.AdsProvider
import ads2.ConsentHelper
import ads2.InterstitialManager
import adprovider.AdsProviderHolder
import ads.AdsRepository
import ads.ConsentManager
import analytics.AnalyticsManager
import android.content.Context
import androidx.multidex.MultiDex
import auth.AuthHelper
import ff.RoomCache
import billing.RoomCacheProvider
import app.billing.BillingHelper
import app.billing.BillingManager
import app.billing.PurchaseController
import cache.FileCache
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.joanzapata.iconify.Iconify
import com.joanzapata.iconify.fonts.MaterialCommunityModule
import com.joanzapata.iconify.fonts.MaterialModule
import config.RemoteConfigHolder
import crash.CrashReportingHelper
import crashreporting.CrashHelperRegistry
import app.di.GeneratedHiltApplication
import iap.IapProvider
import inapp.IapHolder
import javax.inject.Inject
import logging.Logger
import app.remoteconfig.RemoteConfigFetcher
import signin.AuthManager
import stats.AnalyticsHelper
import tracking.HelperRegistry
import util.provideAnalytics

class MyApplication : GeneratedHiltApplication() {

    @Inject
    lateinit var iapRepository: RoomCache

    @Inject
    lateinit var adsRepository: AdsRepository

    @Inject
    lateinit var authDataRepository: UserSyncRepository

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex.install needs the attached base context, so it must run after
        // super.attachBaseContext and before any secondary-dex class is loaded.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Stored first so that the code below, and any class reading MyApplication.appContext,
        // sees a non-null context.
        appContext = applicationContext

        // The argument evaluates to 10 × 2^20 = 10,485,760.
        FileCache.instance = FileCache(10 shl 20)

        Iconify.with(MaterialModule())
                .with(MaterialCommunityModule())

        AnalyticsManager.getInstance().analytics = provideAnalytics(this)

        // Firebase requires persistence to be set before any other use of the database instance,
        // so this call must stay ahead of database reads and writes.
        FirebaseDatabase.getInstance().setPersistenceEnabled(true)

        // Ads provider, consent manager and consent information
        val adsContext = applicationContext
        // The holder is reassigned on every onCreate, and the next line reads it back with !!,
        // which cannot fail right after this assignment.
        AdsProviderHolder.provider = AdsProvider(adsRepository)
        val consentManager = ConsentManager.getInstance(adsContext)
        val interstitialManager = InterstitialManager(AdsProviderHolder.provider!!.adsRepository, false)
        val consentHelper = ConsentHelper()
        val adMobAppId = adsContext.getString(R.string.admob_app_id)
        consentManager.adsUiHelper = interstitialManager
        consentManager.consentInfo = consentHelper
        consentManager.adMobAppId = adMobAppId
        consentManager.debugMode = false
        // The consent information is only fetched on the first initialization
        val consentContext = consentManager.context
        // getAndSet returns the previous value. Only the first caller sees false and loads the
        // consent information; every later call only logs.
        if (!consentHelper.initialized.getAndSet(true)) {
            Logger.tree.log()
            consentHelper.consentInformation = UserMessagingPlatform.getConsentInformation(consentContext)
            consentHelper.consentRequested.set(false)
            consentHelper.consentFormLoaded = false
        } else {
            Logger.tree.log()
        }

        // In-App Billing helper
        val billingContext = applicationContext
        IapHolder.provider = IapProvider(iapRepository)
        val billingProvider = RoomCacheProvider.getInstance(billingContext)
        val purchaseController = PurchaseController(IapHolder.provider!!.iapRepository)
        // No subscription SKUs are requested. The empty list is still handed to both the helper
        // and BillingManager.
        val subscriptionSkuList = ArrayList<String>()
        // Eight in-app product ids, added in the listed order.
        val inAppSkuList = ArrayList<String>().apply {
            add(billingContext.getString(R.string.sku_remove_ads_id))
            add(billingContext.getString(R.string.sku_coins_100_id))
            add(billingContext.getString(R.string.sku_coins_500_id))
            add(billingContext.getString(R.string.sku_coins_1000_id))
            add(billingContext.getString(R.string.sku_coins_3000_id))
            add(billingContext.getString(R.string.sku_coins_5000_id))
            add(billingContext.getString(R.string.sku_coins_10000_id))
            add(billingContext.getString(R.string.sku_coins_100000_id))
        }
        // The merchant id is read but not passed on
        billingContext.getString(R.string.merchant_id)
        val base64EncodedPublicKey = billingContext.getString(R.string.base64_encoded_public_key)
        // Same once-only guard as for consent. On later calls the controller built above is
        // discarded, and the earlier billing setup stays in place.
        if (!billingProvider.initialized.getAndSet(true)) {
            billingProvider.purchaseController = purchaseController
            val context = billingProvider.context
            purchaseController.base64EncodedPublicKey = base64EncodedPublicKey
            purchaseController.debugMode = false
            val billingManager = BillingHelper.getInstance()
            billingManager.subscriptionSkuList = subscriptionSkuList
            billingManager.inAppSkuList = inAppSkuList
            // BillingManager receives the same list instances stored on the helper, so changing
            // either list affects both.
            billingManager.billingManager = BillingManager(context, subscriptionSkuList, inAppSkuList, purchaseController, false)
        }

        // Play Games sign-in through Firebase
        val authContext = applicationContext
        val repository = authDataRepository
        // The same client id is given to AuthManager and requested as the server auth code, so
        // both sides agree on the OAuth client.
        val clientId = authContext.getString(R.string.play_games_firebase_auth_client_id)
        val authManager = AuthManager(repository, clientId)
        AuthHelper.iapHelper = authManager
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN)
            .requestServerAuthCode(clientId)
            .build()
        authManager.googleSignInClient = GoogleSignIn.getClient(authContext, options)
        authManager.firebaseAuth = FirebaseAuth.getInstance()

        val remoteConfigFetcher = RemoteConfigFetcher()
        // Only the first fetcher is kept. If a provider is already set, the new instance is
        // dropped.
        if (RemoteConfigHolder.provider == null) {
            RemoteConfigHolder.provider = remoteConfigFetcher
        }

        val analyticsHelpers = arrayOf(AnalyticsHelper(applicationContext))
        if (HelperRegistry.analyticsHelpers == null) {
            HelperRegistry.analyticsHelpers = ArrayList()
        }
        // Clearing before adding leaves the registry holding exactly the helpers in the array, one
        // AnalyticsHelper here, however often this runs.
        HelperRegistry.analyticsHelpers!!.clear()
        for (helper in analyticsHelpers) {
            HelperRegistry.analyticsHelpers!!.add(helper)
        }

        // Register crash reporting helper
        val crashReportingHelpers = arrayOf(CrashReportingHelper())
        if (CrashHelperRegistry.crashReportingHelpers == null) {
            CrashHelperRegistry.crashReportingHelpers = ArrayList()
        }
        // Same clear-then-refill rule as the analytics registry, leaving exactly one
        // CrashReportingHelper.
        CrashHelperRegistry.crashReportingHelpers!!.clear()
        for (helper in crashReportingHelpers) {
            CrashHelperRegistry.crashReportingHelpers!!.add(helper)
        }
    }

    companion object {
        @Volatile
        @JvmField
        var appContext: Context? = null
    }

}
