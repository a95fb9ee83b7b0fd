/*
 * Exposes the games client that the settings fragment checks to decide which account entries to
 * show.
 */
package com.velrobex.game2048.ui.settings

import app.base.BaseAppViewModel
import app.ui.settings.ConsentForm
import com.google.android.gms.internal.games.zzay
import services.GameServices
import services.GameServices as GameServicesProvider
import javax.inject.Inject
import scheduler.SchedulerProvider

class SettingsViewModel @Inject constructor(
    dataManager: GameServicesProvider,
    schedulerProvider: SchedulerProvider
): BaseAppViewModel<ConsentForm>(
    dataManager,
    schedulerProvider
){
    /**
     * Evaluated once at construction: initGamesClient runs only if no client exists yet, the
     * result can still be null, and later changes to gamesClient are not reflected in this val.
     */
    val accountClient: zzay? = (
        dataManager as GameServices
        ).apply {
            if (gamesClient == null){
                initGamesClient()
            }
        }.gamesClient
}
