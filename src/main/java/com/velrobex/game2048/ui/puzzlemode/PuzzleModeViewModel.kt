/*
 * Adds nothing to BaseAppViewModel: the injected constructor forwards both dependencies unchanged
 * and uses Any as the type argument.
 */
package com.velrobex.game2048.ui.puzzlemode

import app.base.BaseAppViewModel
import services.GameServices as GameServicesProvider
import javax.inject.Inject
import scheduler.SchedulerProvider

class PuzzleModeViewModel @Inject constructor(
    dataManager: GameServicesProvider,
    schedulerProvider: SchedulerProvider
):BaseAppViewModel<Any>(
    dataManager,
    schedulerProvider
){
}
