package ads.billing

suspend fun BillingActivity.CollectLoop() {
    // One ItemCollector handles every state; collect suspends until the flow completes.
    component.androidComponent.gameServices.adsShowStates.collect(
        collector = ItemCollector(
            owner = this,
        )
    )
}
