/*
 * Runs the home screen and reacts to each sign-in change. For a signed-in user who is not mid auto
 * sign-in, it refreshes a fixed set of remote coin and puzzle values, then either loads the player
 * or syncs coins. It then reveals the floating menu with an animation and launches any mode
 * flagged as pending. onCreate makes this activity the view model's navigator, which onUserChanged
 * later casts back to start activities. onDestroy removes the puzzle and coin store listeners
 * before teardown.
 */
package com.velrobex.game2048.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.view.animation.ScaleAnimation
import androidx.activity.viewModels
import com.github.clans.fab.FloatingActionButton
import app.ui.base.BaseActivity
import app.base.BaseGameActivity
import app.remoteconfig.RemoteConfigFetcher as ConsentInfoHolder
import app.binding.FragmentHomeBinding
import services.GameServices as GameServicesProvider
import app.ui.home.HomeView
import app.injection.HiltBaseActivity
import timber.log.Timber
import account.SignOutCallback as SignOutState
import com.velrobex.auth.YunoUser
import com.velrobex.game2048.R
import com.velrobex.game2048.data.local.CoinSyncHelper
import com.velrobex.game2048.data.local.OfficialPuzzleSuccessStore
import com.velrobex.game2048.ui.play2048.Play2048Activity
import com.velrobex.game2048.ui.puzzlemode.PuzzleModeActivity

class HomeActivity : HiltBaseActivity<FragmentHomeBinding, HomeViewModel>(1), HomeView {

    /**
     * Read on the next signed-in user change, which clears it before starting Play2048Activity
     * with funMode, so one set launches the mode once.
     */
    @JvmField var pendingFunMode: Boolean = false
    @JvmField var pendingPuzzleMode: Boolean = false
    /**
     * On the next signed-in change this is cleared and a ConsentInfoHolder refresh is requested
     * with onRemoteConfigLoaded as its completion callback.
     */
    @JvmField var pendingRewardLoad: Boolean = false

    override fun getScreenName(): String
        = "HomeActivity"

    override fun getBindingVariable(): Int
        = 1
    override fun getLayoutId(): Int
        {
            return R.layout.activity_home
        }

    /**
     * Created lazily by viewModels(); createViewModel returns this same instance, so the base
     * class and this activity share one view model.
     */
    val viewModel: HomeViewModel by viewModels()
    override fun createViewModel() = viewModel

    override fun signOut(signOutState: SignOutState?) {
        super.signOut(signOutState )
        // Clearing this sends the next signed-in user change down the player-load path rather than
        // the coin-sync path.
        viewModel.isSignedIn = false
    }

    override fun onUserChanged(yunoUser: YunoUser?) {
        super.onUserChanged(yunoUser)
        Timber.d("")
        // Runs on every user change, including sign-out and changes during auto sign-in, before
        // any branch is chosen.
        viewModel.checkForUpdate()

        val user = yunoUser

        when {
            // Branches are tried in order: a user, signed-in services and no auto sign-in give the
            // full path; otherwise, without auto sign-in, the user is treated as signed out;
            // during auto sign-in the menu is only closed.
            user != null && (viewModel.dataManager as GameServicesProvider).isSignedIn && !isAutoSigningIn -> {
                Timber.e("")

                // Refresh the remote values at most once every five minutes
                if ((System.currentTimeMillis() - viewModel.lastRewardCheck) > 300000L) {

                    // The timestamp is stored before the loads start, so changes arriving within
                    // the window skip them even while loads are running.
                    viewModel.lastRewardCheck = System.currentTimeMillis()

                    val activityContext = (viewModel.dataManager as GameServicesProvider).context
                    // Each key is requested with a null callback, so nothing here waits for the
                    // values.
                    ConsentInfoHolder.refresh(null)

                    ConsentInfoHolder.load("coin_reward_512", activityContext, null)
                    ConsentInfoHolder.load("coin_reward_1024", activityContext, null)
                    ConsentInfoHolder.load("coin_reward_2048", activityContext, null)
                    ConsentInfoHolder.load("coin_reward_512_fun_mode", activityContext, null)
                    ConsentInfoHolder.load("coin_reward_1024_fun_mode", activityContext, null)
                    ConsentInfoHolder.load("coin_reward_2048_fun_mode", activityContext, null)
                    ConsentInfoHolder.load("undo_move_coin_cost", activityContext, null)
                    ConsentInfoHolder.load("clear_random_tile_coin_cost", activityContext, null)
                    ConsentInfoHolder.load("coin_reward_128_time_attack", activityContext, null)
                    ConsentInfoHolder.load("coin_reward_256_time_attack", activityContext, null)
                    ConsentInfoHolder.load("puzzle_game_coin_reward", activityContext, null)
                    ConsentInfoHolder.load("puzzle_game_coin_reward_for_builder", activityContext, null)
                    ConsentInfoHolder.load("puzzle_game_promotion_coin_reward_for_builder", activityContext, null)
                    ConsentInfoHolder.load("puzzle_fail_attempt_reward_increment", activityContext, null)
                    ConsentInfoHolder.load("puzzle_hint_coin_cost", activityContext, null)
                    ConsentInfoHolder.load("puzzle_game_retry_coin_cost", activityContext, null)
                    ConsentInfoHolder.load("puzzle_game_minimum_tries_before_allow_hint", activityContext, null)
                    ConsentInfoHolder.load("puzzle_builder_maximum_listing", activityContext, null)
                }

                val model = viewModel
                val gameServices = model.dataManager as GameServicesProvider
                // A view model not yet marked signed in fetches the current player asynchronously,
                // with results sent to onCurrentPlayerLoaded or onCurrentPlayerFailed; otherwise
                // it sets three flags and syncs coins for the account.
                if (!model.isSignedIn) {
                    // The client is created only when missing, so repeated user changes reuse it.
                    if (gameServices.playersClient == null) {
                        gameServices.createPlayersClient()
                    }
                    val playersClient = gameServices.playersClient
                    if (playersClient != null) {
                        playersClient.currentPlayer
                            .addOnSuccessListener { player -> model.onCurrentPlayerLoaded(player) }
                            .addOnFailureListener { e -> model.onCurrentPlayerFailed(e) }
                    }
                } else {
                    model.isLoading.set(true)
                    model.isJoining.set(true)
                    model.isRefreshing.set(true)
                    CoinSyncHelper.sync(gameServices.account())
                }

                val fab = binding?.menuFab
                // Only a hidden menu is animated: the scale keeps width and grows height from 0 to
                // 1 about the top-left corner, over 700 ms after a 750 ms delay, overshooting
                // before it settles.
                if (fab?.visibility == View.INVISIBLE) {
                    val showAnimation = ScaleAnimation(1f, 1f, 0f, 1f, 0f, 0f)
                    showAnimation.duration = 700
                    showAnimation.startOffset = 750
                    showAnimation.interpolator = OvershootInterpolator()
                    showAnimation.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {}

                        override fun onAnimationEnd(animation: Animation) {}

                        override fun onAnimationRepeat(animation: Animation) {}
                    })

                    binding?.menuFab?.setMenuButtonShowAnimation(showAnimation)
                    binding?.menuFab?.apply {
                        // Visibility is checked again just before showMenu, so a menu shown in the
                        // meantime is not shown a second time.
                        if (visibility == View.INVISIBLE) {
                            showMenu(true)
                        }
                    }
                }

                if (pendingFunMode) {
                    pendingFunMode = false
                    // Set before each launch, as in the puzzle branch and in the lobby's openRoom.
                    activityIsStartingActivity = true
                    val funModeIntent = Intent(this, Play2048Activity::class.java).apply {
                        putExtra("funMode", true)
                    }
                    startActivity(funModeIntent)
                }

                if (pendingPuzzleMode) {
                    pendingPuzzleMode = false
                    // The launch goes through the navigator set in onCreate; a null navigator
                    // starts nothing, though the flag has already been cleared.
                    val activity = viewModel.navigator as HomeActivity?
                    activity?.apply {
                        activityIsStartingActivity = true
                        startActivity(Intent(this, PuzzleModeActivity::class.java))
                    }
                }

                if (pendingRewardLoad) {
                    pendingRewardLoad = false
                    val rewardModel = viewModel
                    ConsentInfoHolder.refresh { rewardModel.onRemoteConfigLoaded() }
                }
            }
            // No usable signed-in user and no auto sign-in: three view model flags are set and the
            // menu is closed with animation.
            !isAutoSigningIn -> {
                Timber.e("")
                viewModel.isLoading.set(true)
                viewModel.isJoining.set(true)
                viewModel.isRefreshing.set(true)
                binding?.menuFab?.close(true)
            }
            else -> {
                Timber.e("")
                binding?.menuFab?.close(true)
            }
        }

        (viewModel.navigator as BaseGameActivity<*, *>?)?.runWithPlayServices(false, true, 1, 5) {}
    }

    override fun onBackPressed() {
        // An open menu consumes the back press by closing; default back handling runs only when it
        // is already closed.
        if (binding?.menuFab?.isOpened == true) {
            binding?.menuFab?.close(true)
            return
        }

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set first, because later view model calls and onUserChanged cast the navigator back to
        // this activity.
        viewModel.navigator = this
        BaseActivity.logScreenView(this, "Home Screen")
        viewModel.loadDataFromLocal()
        binding?.menuFab?.close(true)
        // Gives the menu's first id-less FloatingActionButton child the id menu_fab_button;
        // first() throws if the menu has no such child.
        binding?.menuFab?.apply { (0 until childCount).map { getChildAt(it) }.first { it is FloatingActionButton && it.id == View.NO_ID }.id = R.id.menu_fab_button }
    }

    override fun onDestroy() {
        // Store listeners are removed before teardown; a null reference skips its removal.
        OfficialPuzzleSuccessStore.databaseRef?.removeEventListener(OfficialPuzzleSuccessStore.dispatcher)
        CoinSyncHelper.coinsRef?.removeEventListener(CoinSyncHelper.listener)
        // A null database skips this block.
        database?.apply {
            a()
            val roomConnection = c
            roomConnection.m { roomConnection.goOffline() }
        }
        super.onDestroy()
    }

    override fun onPause() {
        // Set before the base pause handling runs.
        stopSignInFlow = true
        super.onPause()
    }

    /** Google Play services are missing: says so, and leaves the screen if finish is set. */
    fun showPlayServicesError(finish: Boolean) {
        showMessageRes(R.string.home_play_services_error)
        if (finish) finish()
    }

    companion object {
        @JvmField
        var initialState = 0
    }
}
