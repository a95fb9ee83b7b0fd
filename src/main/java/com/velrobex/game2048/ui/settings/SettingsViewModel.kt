package com.velrobex.game2048.ui.settings

import app.base.BaseAppViewModel
import com.google.android.gms.internal.games.zzay
import data.GameServices
import data.GameServicesProvider
import javax.inject.Inject
import schedulers.SchedulerProvider

class SettingsViewModel @Inject constructor(
    dataManager: GameServicesProvider,
    schedulerProvider: SchedulerProvider
): BaseAppViewModel(
    dataManager,
    schedulerProvider
){
    /**
     * Evaluated once at construction. The cast throws for any provider that is not GameServices,
     * and initGamesClient runs only when gamesClient is null.
     */
    val accountClient: zzay? = (
        dataManager as GameServices
        ).apply {
            if (gamesClient == null){
                initGamesClient()
            }
        }.gamesClient
}
