/*
 * Suspends while handing each ad-show state from the controller's flow to an ItemCollector bound
 * to this activity.
 */
package ads.billing

suspend fun BillingActivity<*, *>.CollectLoop() {
    ff.AdsControllerProvider.getInstance(this).getController().showAd.collect(
        collector = ItemCollector(
            owner = this,
        )
    )
}
