/*
 * Lists the official puzzles for one board size and page in a three-column grid. onCreate reads
 * the size and page from the intent, sets the title, copies both into the view model and observes
 * its published list. onUserChanged starts the load once a user is known, or leaves the screen if
 * there is none. For request code 13012, onActivityResult fetches the selected puzzle again when
 * online, or reloads the list when offline.
 */
package com.velrobex.game2048.ui.officialpuzzlelist

import puzzlelist.OfficialPuzzleListAdapter
import app.support.f0_2
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.velrobex.auth.YunoUser
import com.velrobex.game2048.R
import com.velrobex.game2048.data.local.OfficialPuzzleFetchListener
import services.GameServices
import app.binding.OfficialPuzzleListBinding as ActivityOfficialPuzzleListBinding
import app.injection.HiltBaseActivity
import ph.j_2
import app.util.helpers.AppUtils
import puzzlelist.OfficialPuzzleListItemHandler
import puzzlelist.PuzzleFetchCallback
import puzzlelist.PuzzleGamesObserver
import puzzlelist.PuzzleListNavigator
import account.SignOutCallback
import app.ui.base.BaseActivity
import java.util.ArrayList

class OfficialPuzzleListActivity : HiltBaseActivity<ActivityOfficialPuzzleListBinding, OfficialPuzzleListViewModel>(6), PuzzleListNavigator {
    /**
     * Starts empty and is filled through PuzzleGamesObserver when the view model publishes items.
     */
    val puzzleAdapter: OfficialPuzzleListAdapter = OfficialPuzzleListAdapter(this, ArrayList())
    override fun getScreenName(): String = "OfficialPuzzleListActivity"
    override fun getBindingVariable(): Int = 1
    override fun getLayoutId(): Int = R.layout.activity_official_puzzle_list
    var puzzleBoardSize: Int = 0
    var puzzlePageNumber: Int = 0

    /**
     * createViewModel returns this delegate, so every caller shares one instance.
     */
    val viewModel: OfficialPuzzleListViewModel by viewModels()
    val userListener: OfficialPuzzleListItemHandler = OfficialPuzzleListItemHandler(this)

    override fun createViewModel(): OfficialPuzzleListViewModel {
        return viewModel
    }

    /**
     * With a user, it sets the adapter's isDeveloper flag from a check on the user's name,
     * attaches the item handler and loads the list. With no user, it shows an error toast and goes
     * back.
     */
    override fun onUserChanged(user: YunoUser?) {
        super.onUserChanged(user)
        clearKeepScreenOn()
        if (user != null) {
            puzzleAdapter.isDeveloper = j_2.h(user.name, "sampleuser")
            puzzleAdapter.listener = userListener
            createViewModel().loadPuzzleList()
        } else {
            Toast.makeText(currentActivity, R.string.ncutils_error, Toast.LENGTH_SHORT).show()
            onBackPressed()
        }
    }

    /**
     * The collector argument is dropped and null is passed on.
     */
    override fun signOut(collector: SignOutCallback?) {
        super.signOut(null)
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // This must be set first, because loadPuzzleList casts the navigator with !! and would
        // throw on null.
        createViewModel().navigator = this
        val extras = intent.extras
        if (extras != null) {
            puzzleBoardSize = extras.getInt("puzzleBoardSize")
            puzzlePageNumber = extras.getInt("puzzlePageNumber")
        }
        // Only sizes 3, 4 and 5 have titles. Any other size, including 0 when extras are missing,
        // gives an empty title and the screen name " Screen".
        val string: String = when (puzzleBoardSize) {
            3 -> getString(R.string.puzzle_mode_puzzle_3x3)
            4 -> getString(R.string.puzzle_mode_puzzle_4x4)
            5 -> getString(R.string.puzzle_mode_puzzle_5x5)
            else -> ""
        }
        BaseActivity.logScreenView(this, string + " Screen")
        val actionBar = supportActionBar
        actionBar?.setTitle(string)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        val vm = createViewModel()
        // Size and page are copied before any load, because loadPuzzleList reads them from the
        // view model.
        vm.userName = j_2.d0((vm.dataManager as GameServices).context)
        vm.boardSize = puzzleBoardSize
        vm.pageNumber = puzzlePageNumber
        (binding as ActivityOfficialPuzzleListBinding?)?.puzzleList?.layoutManager = GridLayoutManager(this, 3)
        (binding as ActivityOfficialPuzzleListBinding?)?.puzzleList?.setHasFixedSize(true)
        (binding as ActivityOfficialPuzzleListBinding?)?.puzzleList?.adapter = puzzleAdapter
        createViewModel().puzzleListItems.observe(this, PuzzleGamesObserver(this))
    }

    override fun onResume() {
        super.onResume()
        if (!AppUtils.isNetworkConnected(currentActivity)) {
            clearKeepScreenOn()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Online, it builds a reference from the view model's board size, page and the selected
        // game's uniqueId, which requires a selected game. Its task's completion goes to
        // OfficialPuzzleFetchListener with a PuzzleFetchCallback.
        if (requestCode == 13012) {
            if (AppUtils.isNetworkConnected(currentActivity)) {
                val viewModel = createViewModel()
                val selectedPuzzleGame = viewModel.selectedPuzzleGame
                val uniqueId = selectedPuzzleGame!!.uniqueId
                (viewModel.navigator!! as BaseActivity<*, *>).showProgressDialog()
                val offiPuzDataPuzzleReference = f0_2.r(
                    viewModel.boardSize, viewModel.pageNumber
                ).d(uniqueId)
                offiPuzDataPuzzleReference.a().addOnCompleteListener(OfficialPuzzleFetchListener(viewModel.userName, uniqueId, PuzzleFetchCallback(viewModel)))
            } else {
                createViewModel().loadPuzzleList()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        const val NO_FLAGS: Int = 0
    }
}
