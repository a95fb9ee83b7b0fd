/*
 * Shows the puzzle mode menu: after the base class builds the screen, onCreate links the view
 * model back to this activity, attaches one click listener to each of four buttons, logs the
 * screen view and sets up the action bar. The four listeners differ only in the index passed with
 * the activity, 0 to 3, which is all that tells them apart. The layout, binding variable and view
 * model reach the base class through the overrides.
 */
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
import app.binding.PuzzleModeBinding
import dagger.hilt.android.AndroidEntryPoint
import app.proto.Navigator
import app.injection.HiltBaseActivity
import app.dorlania.PuzzleModeClickListener
import support.finishScreenSetup

@AndroidEntryPoint
class PuzzleModeActivity: HiltBaseActivity<PuzzleModeBinding, PuzzleModeViewModel>(9),
    ResultCallback
{
    private val TAG = "PuzzleModeActivity"
    override fun getScreenName(): String = TAG
    val menuId: Int
        get() = 1
    override fun getLayoutId(): Int = R.layout.activity_puzzle_mode
    override fun getBindingVariable(): Int = 1
    private val viewModel: PuzzleModeViewModel by viewModels()
    private var threeByThreeButton: Button? = null
    private var fourByFourButton: Button? = null
    private var fiveByFiveButton: Button? = null
    private var unofficialPuzzlesButton: IconButton? = null
    // @JvmField exposes this as a plain public field with no getter or setter.
    @JvmField
    var navigatedAway = false
    // Built when the activity is constructed, each with its own index; onCreate only attaches them
    // to the buttons.
    private var threeByThreeClickListener = PuzzleModeClickListener(this, 0)
    private var fourByFourClickListener = PuzzleModeClickListener(this, 1)
    private var fiveByFiveClickListener = PuzzleModeClickListener(this, 2)
    private var unofficialPuzzlesClickListener = PuzzleModeClickListener(this, 3)
    override fun createViewModel(): PuzzleModeViewModel {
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
        viewModel.navigator = this@PuzzleModeActivity

        // Each cast throws if the id is missing from the layout, because null cannot be cast to
        // Button; the lookups depend on the content view already being set by super.onCreate,
        // since nothing in this class sets it.
        threeByThreeButton = findViewById<View>(R.id.button_puzzle_3x3) as Button
        fourByFourButton = findViewById<View>(R.id.button_puzzle_4x4) as Button
        fiveByFiveButton = findViewById<View>(R.id.button_puzzle_5x5) as Button
        unofficialPuzzlesButton = findViewById<View>(R.id.button_unofficial_puzzles) as IconButton

        threeByThreeButton!!.setOnClickListener(threeByThreeClickListener)
        fourByFourButton!!.setOnClickListener(fourByFourClickListener)
        fiveByFiveButton!!.setOnClickListener(fiveByFiveClickListener)
        unofficialPuzzlesButton!!.setOnClickListener(unofficialPuzzlesClickListener)

        Navigator.logScreenView(
            currentActivity!!,
            "Puzzle Modes",
            null
        )

        // Unlike the settings screen, the action bar is not checked here, so a theme without one
        // makes this line throw.
        supportActionBar!!.setTitle(R.string.puzzle_mode_title)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        finishScreenSetup(currentActivity)
    }
}
