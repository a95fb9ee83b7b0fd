package app.puzzle

import com.velrobex.game2048.ui.officialpuzzle.OfficialPuzzleActivity

/**
 * DispatchFunction kind 17's body, moved beside its caller PuzzleResultCallback: leaving the
 * puzzle shows the interstitial first when one is ready, and the activity finishes after it.
 */
class PuzzleExitAction(val target: OfficialPuzzleActivity) : () -> Unit {
    override fun invoke() = with(target) {
        if (isInterstitialReady()) {
            // The request flag is set before showInterstitial() so the closed ad can see it.
            finishRequested = true
            showInterstitial()
        } else {
            finish()
        }
    }
}
