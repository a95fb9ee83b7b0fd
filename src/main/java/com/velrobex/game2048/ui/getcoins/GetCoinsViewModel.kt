/*
 * Passes its services and scheduler unchanged to BaseAppViewModel with ResultCallback as type
 * argument; GetCoinsActivity sets itself as navigator.
 */
package com.velrobex.game2048.ui.getcoins

import app.base.BaseAppViewModel
import app.base.ResultCallback
import services.GameServices as GameServicesProvider
import scheduler.SchedulerProvider

class GetCoinsViewModel(
    dataManager: GameServicesProvider,
    schedulerProvider: SchedulerProvider?
) : BaseAppViewModel<ResultCallback>(dataManager, schedulerProvider)
