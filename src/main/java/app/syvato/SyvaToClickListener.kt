package app.syvato

import android.view.View
import app.holders.StringHolder
import org.greenrobot.eventbus.EventBus

/**
 * The tester's buttons: 0 save (hands the solution, the moves made joined by commas, to the
 * builder), 1 cancel, 2 restart.
 */
class SyvaToClickListener(private val fragment: SyvaToDialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                EventBus.getDefault().post(StringHolder(fragment.moveHistory!!.joinToString(",")))
                fragment.dismiss()
            }
            1 -> fragment.dismiss()
            else -> fragment.loadPuzzle(fragment.puzzle)
        }
    }
}
