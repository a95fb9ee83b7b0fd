package ads.billing

/** The screen an interstitial is shown on; it is told when the ad closes. */
class AdLifecycleCallback(@JvmField val activity: BillingActivity<*, *>)
