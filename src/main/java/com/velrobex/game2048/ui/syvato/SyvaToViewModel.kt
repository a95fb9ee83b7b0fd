/*
 * Passes both dependencies to BaseAppViewModel typed with ResultCallback; without @Inject, whoever
 * creates it must supply both arguments.
 */
package com.velrobex.game2048.ui.syvato

import app.base.BaseAppViewModel
import app.base.ResultCallback
import services.GameServices as GameServicesProvider
import scheduler.SchedulerProvider

class SyvaToViewModel(
    dataManager: GameServicesProvider,
    schedulerProvider: SchedulerProvider
): BaseAppViewModel<ResultCallback>(
    dataManager,
    schedulerProvider
)
