/*
 * Shows a two-column grid of puzzles for one of five list kinds, chosen by the int extra
 * "puzzleListActivityType". onCreate copies that kind and the config values into the shared
 * GallaDexViewModel, sets the title and shows a progress dialog. onUserChanged then builds the
 * adapter once, wires the view model's puzzleGames LiveData into it and starts the first fetch.
 * The menu opens the deleted and promoted lists as new instances of this activity.
 * onActivityResult refetches the list, or re-reads a single puzzle document after an attempt.
 */
package com.velrobex.game2048.ui.galladex

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.GallaDexBindingBase
import com.joanzapata.iconify.IconDrawable
import com.joanzapata.iconify.fonts.MaterialCommunityIcons
import com.joanzapata.iconify.widget.IconButton
import com.velrobex.auth.YunoUser
import com.velrobex.game2048.R
import com.velrobex.game2048.data.local.PuzzleGameFetchListener
import com.velrobex.game2048.data.model.PuzzleGame
import config.RemoteConfig
import account.SignOutCallback as Piece
import app.injection.HiltBaseActivity
import puzzlebuilder.PuzzleBuilderCostCallback
import app.puzzlelist.PuzzleGameAdapter
import com.velrobex.game2048.data.local.BillingHelper
import services.GameServices as GameServicesProvider
import app.support.SupportUtils
import timber.log.Timber
import app.ui.base.BaseActivity
import galladex.PuzzleAttemptCallback
import app.galladex.PuzzleListScreen
import util.Preconditions

class GallaDexActivity : HiltBaseActivity<GallaDexBindingBase, GallaDexViewModel>(14), PuzzleListScreen {

    /**
     * Returned by getScreenName, so the screen name is just the simple class name.
     */
    private val logTag = GallaDexActivity::class.java.simpleName

    /**
     * Stays 0 (TYPE_PUBLIC) when the intent has no extras, and getInt also yields 0 when the key
     * is absent.
     */
    private var activityType: Int = 0

    /**
     * Starts at -1 and openPuzzle increments it, so it reads 0 after the first open.
     */
    private var puzzleOpenCount = -1

    private var recyclerView: RecyclerView? = null

    var isOpeningPuzzle = false

    /**
     * Created lazily by the androidx viewModels() delegate and kept across configuration changes,
     * so list state survives a rotation.
     */
    private val viewModel: GallaDexViewModel by viewModels()

    /**
     * Every createViewModel() call in this class returns this same instance, so all callers share
     * one state.
     */
    override fun createViewModel(): GallaDexViewModel = viewModel

    override fun getBindingVariable() = 1

    override fun getLayoutId() = R.layout.activity_unofficial_puzzle_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model's callbacks reach the activity through navigator; onUserChanged casts it
        // back to GallaDexActivity.
        createViewModel().navigator = this

        // Defaults to "" so the others-list title still formats when the display name extra is
        // missing.
        var otherPlayerDisplayName: String? = ""
        val extras = intent.extras
        if (extras != null) {
            activityType = extras.getInt("puzzleListActivityType")
            if (activityType == TYPE_OTHERS) {
                // Only the others list sets otherPlayerId; fetchPuzzles filters on it when
                // listType is 4.
                createViewModel().otherPlayerId = extras.getString("otherPlayerId")
                otherPlayerDisplayName = extras.getString("otherPlayerDisplayName", "")
            }
        }



        val showBuildButton = this.findViewById<View>(R.id.linear_layout_bottom_portion) as LinearLayout
        val buttonBuildPuzzle = this.findViewById<View>(R.id.button_build_puzzle) as IconButton


        val showBuildButtonFinal = viewModel.showBuildButton
        // listType must be set before fetchPuzzles runs, because that method picks its query from
        // it.
        viewModel.listType = activityType
        // Types 0 and 1 show the build button. Types 2, 3 and 4 instead clear isNotOwnList and
        // leave showBuildButton at its default false.
        when (activityType) {
            TYPE_PUBLIC -> {
                showBuildButtonFinal.set(true)
            }
            TYPE_MY_PUZZLES -> {
                showBuildButtonFinal.set(true)
                // Only the My Puzzles list asks RemoteConfig for the builder coin cost, and it
                // hands the view model to the callback.
                RemoteConfig.fetch("puzzle_builder_coin_cost",
                        (viewModel.dataManager as GameServicesProvider).context,
                        PuzzleBuilderCostCallback(viewModel, 3))
            }
            TYPE_MY_PROMOTED_PUZZLES, TYPE_MY_DELETED_PUZZLES, TYPE_OTHERS -> {
                viewModel.isNotOwnList.set(false)
            }
        }

        recyclerView = findViewById(R.id.recycler_view)

        // setHasFixedSize tells RecyclerView that adapter changes do not resize the view;
        // onUserChanged repeats both settings on the binding's recycler view.
        recyclerView!!.layoutManager = GridLayoutManager(this, 2)
        recyclerView!!.setHasFixedSize(true)

        // Each known type logs its own screen name and title. The others title formats in the
        // display name read above, and an unknown type gets no title.
        if (activityType == TYPE_PUBLIC) {
            BaseActivity.logScreenView(currentActivity!!, "Unofficial Puzzles Screen")
            supportActionBar!!.setTitle(R.string.puzzle_list_title)
        } else if (activityType == TYPE_MY_PUZZLES) {
            BaseActivity.logScreenView(currentActivity!!, "My Puzzles Screen")
            supportActionBar!!.setTitle(R.string.puzzle_list_my_puzzles_title)
        } else if (activityType == TYPE_MY_PROMOTED_PUZZLES) {
            BaseActivity.logScreenView(currentActivity!!, "My Promoted Puzzles Screen")
            supportActionBar!!.setTitle(R.string.puzzle_list_my_promoted_puzzles_title)
        } else if (activityType == TYPE_MY_DELETED_PUZZLES) {
            BaseActivity.logScreenView(currentActivity!!, "My Deleted Puzzles Screen")
            supportActionBar!!.setTitle(R.string.puzzle_list_my_deleted_puzzles_title)
        } else if (activityType == TYPE_OTHERS) {
            BaseActivity.logScreenView(currentActivity!!, "Others Puzzles Screen")
            supportActionBar!!.setTitle(getString(R.string.puzzle_list_others_puzzles_title, otherPlayerDisplayName))
        }

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // Player id and the puzzle cost and reward settings.
        val gameServices = viewModel.dataManager as GameServicesProvider
        // playerId is the creatorPlayerId filter for the own-list queries and is also passed to
        // each fetch listener.
        viewModel.playerId = gameServices.getPlayerId()
        val context = gameServices.context
        // These three values are read when fetched games are annotated with ticket cost and
        // reward. Lists processed before they are set would use the defaults of 0.
        viewModel.ticketCost = RemoteConfig.getTicketCost(context)
        viewModel.failThreshold = RemoteConfig.getFailThreshold(context)
        viewModel.gameReward = Preconditions.getConfigInt(context, "puzzle_game_coin_reward")


        // Stays up until onUserChanged dismisses it.
        showProgressDialog()
    }

    /**
     * Only the My Puzzles list gets a menu; its two items use white Iconify icons sized for the
     * action bar.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return if (activityType == TYPE_MY_PUZZLES) {
            menuInflater.inflate(R.menu.menu_my_puzzles, menu)

            menu.findItem(R.id.menu_deleted_puzzles).setIcon(IconDrawable(currentActivity, MaterialCommunityIcons.mdi_delete).actionBarSize().color(Color.WHITE))

            menu.findItem(R.id.menu_promoted_puzzles).setIcon(IconDrawable(currentActivity, MaterialCommunityIcons.mdi_star).actionBarSize().color(Color.WHITE))

            true
        } else {
            super.onCreateOptionsMenu(menu)
        }
    }

    /**
     * Both items set stopSignInFlow and open this activity again with a different type. Only the
     * deleted list is started for a result, so returning from it triggers a refetch.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.menu_deleted_puzzles) {
            stopSignInFlow = true
            val intent = Intent(this, GallaDexActivity::class.java)
            intent.putExtra("puzzleListActivityType", GallaDexActivity.TYPE_MY_DELETED_PUZZLES)
            startActivityForResult(intent, MY_DELETED_PUZZLES_REQUEST_CODE)
            true
        } else if (item.itemId == R.id.menu_promoted_puzzles) {
            stopSignInFlow = true
            val context = currentActivity!!
            val intent = Intent(context, GallaDexActivity::class.java)
            intent.putExtra("puzzleListActivityType", GallaDexActivity.TYPE_MY_PROMOTED_PUZZLES)
            context.startActivity(intent)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * The dialog is dismissed on every user change, null included. The adapter, observer and first
     * fetch happen only while puzzleListState is null, so each runs once per view model. The
     * adapter's admin flag is true only when the user name equals "puzzleadmin".
     */
    override fun onUserChanged(user: YunoUser?) {
        super.onUserChanged(user)
        dismissProgressDialog()
        if (user != null) {
            createViewModel().let { viewModel ->
                if (viewModel.puzzleListState == null) {
                    Timber.i(user.name)
                    val puzzleListState = PuzzleGameAdapter(user.name == "puzzleadmin",
                            viewModel.listType)
                    puzzleListState.presenter = viewModel.clickHandler
                    viewModel.puzzleListState = puzzleListState
                    (viewModel.navigator as GallaDexActivity).binding?.recyclerView?.layoutManager = GridLayoutManager(this, 2)
                    (viewModel.navigator as GallaDexActivity).binding?.recyclerView?.setHasFixedSize(true)
                    (viewModel.navigator as GallaDexActivity).binding?.recyclerView?.adapter = viewModel.puzzleListState!!

                    (viewModel.navigator as GallaDexActivity).createViewModel().puzzleGames.observe(viewModel.navigator as GallaDexActivity, Observer { puzzleGames ->
                        createViewModel().puzzleListState?.setPuzzleGames(puzzleGames)
                    })

                    // The fetch starts after the observer is registered, so its result reaches the
                    // adapter.
                    viewModel.fetchPuzzles()
                }


                // clearUserData runs on every non-null user change for any type other than 2, 3
                // and 4, for example the public and My Puzzles lists.
                if (!(viewModel.listType == TYPE_OTHERS
                                || viewModel.listType == TYPE_MY_PROMOTED_PUZZLES
                                || viewModel.listType == TYPE_MY_DELETED_PUZZLES)) {
                    viewModel.clearUserData()
                }
            }
        }
    }

    /**
     * The incoming callback is ignored and super receives null.
     */
    override fun signOut(piece: Piece?) {
        super.signOut(null)
    }

    /* Activity Results */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // For REQUEST_CODE_GAME, only RESULT_CODE_GAME refetches; any other result code for that
        // request does nothing.
        when (requestCode) {
            REQUEST_CODE_GAME -> if (resultCode == RESULT_CODE_GAME) {
                createViewModel().fetchPuzzles()
            }
            // The deleted list's return refetches whether or not the result is
            // RESULT_CODE_RESTORE.
            MY_DELETED_PUZZLES_REQUEST_CODE -> if (resultCode == RESULT_CODE_RESTORE) {
                createViewModel().fetchPuzzles()
            } else {
               createViewModel().fetchPuzzles()
            }
            // Re-reads the selected puzzle's document by uniqueId, with a progress dialog shown on
            // the navigator. selectedPuzzleGame must be set beforehand, or the !! throws.
            ATTEMPT_REQUEST_CODE -> {
                createViewModel().let { viewModel ->
                    val puzzleId: String = viewModel.selectedPuzzleGame!!.uniqueId
                    (viewModel.navigator as BaseActivity<*, *>).showProgressDialog()
                    val puzzleAttemptCallback = PuzzleAttemptCallback(viewModel)
                    SupportUtils.puzzlesCollection().document(puzzleId)
                            .get()
                            .addOnCompleteListener(PuzzleGameFetchListener(puzzleAttemptCallback, viewModel.playerId, puzzleId, true))
                }
            }
            else ->
                super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun getScreenName(): String {
        return logTag
    }

    /**
     * Each call bumps puzzleOpenCount and shows the BillingHelper dialog for the game's puzzle.
     */
    fun openPuzzle(puzzleGame: PuzzleGame) {
        puzzleOpenCount++
        BillingHelper
                .showSyvaToDialog(supportFragmentManager, puzzleGame.puzzle, true)
    }

    /**
     * The request codes differ so that onActivityResult can route them. The TYPE values match the
     * listType numbering documented in the view model.
     */
    companion object {
        private const val REQUEST_CODE_GAME = 13011
        private const val RESULT_CODE_GAME = 10
        private const val MY_DELETED_PUZZLES_REQUEST_CODE = 13013
        private const val RESULT_CODE_RESTORE = 121
        private const val ATTEMPT_REQUEST_CODE = 13012

        const val TYPE_PUBLIC = 0
        private const val TYPE_MY_PUZZLES = 1
        private const val TYPE_MY_PROMOTED_PUZZLES = 2
        private const val TYPE_MY_DELETED_PUZZLES = 3
        private const val TYPE_OTHERS = 4
    }
}
