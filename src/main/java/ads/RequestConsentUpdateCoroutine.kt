package ads

suspend fun RequestConsentUpdateCoroutine(
    manager: ConsentManager,
    status: Int
) {
    // adsUiHelper is lateinit, so this throws if it is unassigned.
    val uiHelper = manager.adsUiHelper

    // Status 3 turns ads off, any other status turns them on
    uiHelper.repository.setAdsEnabled(
        status != 3
    )
}
