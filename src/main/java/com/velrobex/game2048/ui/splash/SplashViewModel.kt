/*
 * Adds no logic of its own; it hands the injected data manager and scheduler provider to
 * BaseAppViewModel, typed for a ResultCallback navigator.
 */
package com.velrobex.game2048.ui.splash

import app.base.BaseAppViewModel
import app.base.ResultCallback
import javax.inject.Inject
import scheduler.SchedulerProvider
import services.GameServices as DataManager

class
SplashViewModel @Inject constructor(dataManager: DataManager, schedulerProvider: SchedulerProvider):
    BaseAppViewModel<ResultCallback>(dataManager, schedulerProvider)
{
}
