/*
 * Loads the official puzzle list for the board size and page the activity copied in, and reports
 * the result to a PuzzleListCallback. Online, a PuzzleListLoader-backed listener is attached to a
 * keyed path. Offline, locally stored data is used after its solved games are marked.
 */
package com.velrobex.game2048.ui.officialpuzzlelist

import app.support.f0_2
import androidx.databinding.ObservableBoolean
import androidx.databinding.k_2
import androidx.lifecycle.MutableLiveData
import app.base.BaseAppViewModel
import bb.f_2
import com.velrobex.game2048.data.local.OfficialPuzzleSuccessStore
import com.velrobex.game2048.data.local.PuzzleListValueListener
import com.velrobex.game2048.data.model.OfficialPuzzleGame
import services.GameServices
import services.GameServices as GameServicesProvider
import loader.PuzzleListLoader
import scheduler.SchedulerProvider as o_2
import puzzlelist.PuzzleListCallback
import puzzlelist.PuzzleListNavigator
import app.ui.base.BaseActivity
import app.util.helpers.AppUtils
import java.util.ArrayList

class OfficialPuzzleListViewModel(dataManager: GameServicesProvider,
                                  dispatcher: o_2
                                  ) : BaseAppViewModel<PuzzleListNavigator>(dataManager, dispatcher) {
    var userName: String? = null
    val musicEnabledFlag: ObservableBoolean = ObservableBoolean(false)
    @JvmField
    val isLoading: ObservableBoolean = ObservableBoolean(false)
    @JvmField
    val puzzleItems: k_2 = k_2()
    /**
     * Observed by the activity to fill its adapter.
     */
    val puzzleListItems: MutableLiveData<ArrayList<OfficialPuzzleGame>> = MutableLiveData()
    @JvmField
    var selectedPuzzleGame: OfficialPuzzleGame? = null
    @JvmField
    var boardSize: Int = 0
    @JvmField
    var pageNumber: Int = 0

    /**
     * Shows progress through the navigator first, so the navigator must be set. If there is no
     * stored data offline, the callback gets "Network error." Online, size 4 and page 2 give the
     * keys "offi_puz_data_version", "v1", "4x4", "p2".
     */
    fun loadPuzzleList() {
        val activity = navigator!! as BaseActivity<*, *>
        activity.showProgressDialog()
        val appContext = (dataManager as GameServices).context
        val boardSize = this.boardSize
        val pageNumber = this.pageNumber
        val userName = this.userName
        val callback = PuzzleListCallback(this)
        if (!AppUtils.isNetworkConnected(appContext)) {
            // Offline: fall back to the locally stored list
            val syncData = f0_2.s(appContext, boardSize, pageNumber)
            if (syncData == null) {
                callback.onError("Network error.")
            } else {
                OfficialPuzzleSuccessStore.markSolvedGames(appContext, syncData)
                callback.onSuccess(syncData)
            }
        } else {
            val loader = PuzzleListLoader(appContext, boardSize, pageNumber, userName, callback)
            f_2.b().c().j("offi_puz_data_version").j("v1").j("${boardSize}x$boardSize").j("p$pageNumber")
                .c(PuzzleListValueListener(loader, 0))
        }
    }
}
