package ads.billing

import ads.AdsShowState
import app.ui.base.BaseViewModel
import scheduler.SchedulerProvider
import services.GameServices

/** A fragment's view model that is told each time whether ads may be shown. */
abstract class AdsViewModel(dataManager: GameServices, schedulerProvider: SchedulerProvider) :
    BaseViewModel(dataManager, schedulerProvider) {
    open fun onShouldShowAds(state: AdsShowState) {
    }
}
