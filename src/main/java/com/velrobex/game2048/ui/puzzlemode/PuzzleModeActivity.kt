package com.velrobex.game2048.ui.puzzlemode

import account.SignOutCallback
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.activity.viewModels
import app.base.ResultCallback
import com.joanzapata.iconify.widget.IconButton
import com.velrobex.auth.YunoUser
import com.velrobex.game2048.R
import app.ui.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import events.logEvent
import app.injection.HiltBaseActivity
import app.dorlania.PuzzleModeClickListener
import support.finishScreenSetup

/**
 * Hilt injects this activity. The view model comes from viewModels(), so the instance that
 * survives recreation is the one createViewModel returns.
 */
@AndroidEntryPoint
class PuzzleModeActivity: HiltBaseActivity(),
    ResultCallback
{
    private val TAG = "PuzzleModeActivity"
    override val screenName: String
        get() = TAG
    override val menuId: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.activity_puzzle_mode
    private val viewModel: PuzzleModeViewModel by viewModels()
    private var threeByThreeButton: Button? = null
    private var fourByFourButton: Button? = null
    private var fiveByFiveButton: Button? = null
    private var unofficialPuzzlesButton: IconButton? = null
    // Listeners are built with this activity at construction. They are attached to the buttons
    // only in onCreate, once the layout exists.
    private var threeByThreeClickListener = PuzzleModeClickListener.ThreeByThreeClickListener(this)
    private var fourByFourClickListener = PuzzleModeClickListener.FourByFourClickListener(this)
    private var fiveByFiveClickListener = PuzzleModeClickListener.FiveByFiveClickListener(this)
    private var unofficialPuzzlesClickListener = PuzzleModeClickListener.UnofficialPuzzlesClickListener(this)
    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onUserChanged(account: YunoUser?) {
        super.onUserChanged(account)

    }

    override fun signOut(done: SignOutCallback?) {
        super.signOut(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set the consumer right after super.onCreate, before the buttons are wired and the event
        // is logged.
        viewModel.consumer = this@PuzzleModeActivity

        // These casts throw if an id is missing or has another view type, so the !! calls below
        // never see null.
        threeByThreeButton = findViewById<View>(R.id.button_puzzle_3x3) as Button
        fourByFourButton = findViewById<View>(R.id.button_puzzle_4x4) as Button
        fiveByFiveButton = findViewById<View>(R.id.button_puzzle_5x5) as Button
        unofficialPuzzlesButton = findViewById<View>(R.id.button_unofficial_puzzles) as IconButton

        threeByThreeButton!!.setOnClickListener(threeByThreeClickListener)
        fourByFourButton!!.setOnClickListener(fourByFourClickListener)
        fiveByFiveButton!!.setOnClickListener(fiveByFiveClickListener)
        unofficialPuzzlesButton!!.setOnClickListener(unofficialPuzzlesClickListener)

        logEvent(
            currentActivity!!,
            "Puzzle Modes",
            null
        )

        // Throws if the theme provides no action bar. This screen does not check for null here.
        supportActionBar!!.setTitle(R.string.puzzle_mode_title)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        finishScreenSetup(currentActivity)
    }
}
