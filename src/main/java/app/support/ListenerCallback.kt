package app.support

import android.view.View
import android.widget.AdapterView

/**
 * Kind 12: a spinner selection, handed to the binding with the source id and the position.
 */
class ListenerCallback(val target: Any, val sourceId: Int, val kind: Int) : AdapterView.OnItemSelectedListener {

    interface Target {
        fun onItemSelected(sourceId: Int, position: Int)
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (kind == 12) {
            (target as Target).onItemSelected(sourceId, position)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
