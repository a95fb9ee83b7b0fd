/*
 * Its injectable constructor passes both dependencies straight to BaseAppViewModel with Any as the
 * type argument, and nothing else is added.
 */
package com.velrobex.game2048.ui.race2048

import app.base.BaseAppViewModel
import services.GameServices as GameServicesProvider
import javax.inject.Inject
import scheduler.SchedulerProvider

class Race2048ViewModel @Inject constructor(
    dataManager: GameServicesProvider,
    schedulerProvider: SchedulerProvider
): BaseAppViewModel<Any>(
    dataManager,
    schedulerProvider
)
