package com.velrobex.game2048.ui.syvato

import app.base.BaseAppViewModel
import data.GameServicesProvider
import schedulers.SchedulerProvider

class SyvaToViewModel(
    dataManager: GameServicesProvider,
    schedulerProvider: SchedulerProvider
): BaseAppViewModel(
    dataManager,
    schedulerProvider
)
