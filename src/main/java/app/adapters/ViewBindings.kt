/*
 * Keeps text views and spinners in step with bound values. A write is skipped when the text
 * already matches, each edit notifies the inverse binding, and spinner entries are built from a
 * list.
 */
package app.adapters

import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.databinding.InverseBindingListener

/**
 * Binding adapters of the new-room dialog's texts and spinners.
 */
object ViewBindings {

    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        // The texts are compared as strings, with null counted as empty. A value the binding
        // echoes back after an edit then doesn't reset the text or set off the watcher again.
        if (view.text.toString() != (text ?: "").toString()) {
            view.text = text
        }
    }

    @JvmStatic
    fun setTextWatcher(view: TextView, listener: InverseBindingListener?) {
        view.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                listener?.onChange()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    @JvmStatic
    fun setEntries(view: Spinner, entries: List<*>?) {
        // A null list gives an empty spinner. Each entry shows its toString, so 4 shows as 4.
        val adapter = ArrayAdapter(view.context, android.R.layout.simple_spinner_item, (entries ?: emptyList<Any>()).map { it.toString() })
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        view.adapter = adapter
    }
}
