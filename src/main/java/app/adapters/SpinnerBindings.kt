/*
 * Lets one spinner serve both a plain selection listener and two-way binding, through a single
 * listener that calls each of them in turn.
 */
package app.adapters

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import androidx.databinding.InverseBindingListener

/**
 * A spinner's selection listener, plus the two-way binding listener told of each selection.
 */
object SpinnerBindings {

    /**
     * Replaces any listener set before. Either argument may be null and is then skipped.
     */
    @JvmStatic
    fun setItemSelectedListener(view: Spinner, listener: AdapterView.OnItemSelectedListener?, changed: InverseBindingListener?) {
        view.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, item: View?, position: Int, id: Long) {
                listener?.onItemSelected(parent, item, position, id)
                changed?.onChange()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Clearing the selection also tells the binding, so the bound value is read back
                // then too.
                listener?.onNothingSelected(parent)
                changed?.onChange()
            }
        }
    }
}
