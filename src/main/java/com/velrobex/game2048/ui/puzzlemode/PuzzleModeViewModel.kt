package com.velrobex.game2048.ui.puzzlemode

import app.base.BaseAppViewModel
import data.GameServicesProvider
import javax.inject.Inject
import schedulers.SchedulerProvider

/**
 * Adds nothing to BaseAppViewModel; Hilt injects both dependencies.
 */
class PuzzleModeViewModel @Inject constructor(
    dataManager: GameServicesProvider,
    schedulerProvider: SchedulerProvider
):BaseAppViewModel(
    dataManager,
    schedulerProvider
){
}
