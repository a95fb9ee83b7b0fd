/*
 * Applies keyboard commands to one view through the input method service. A single coroutine
 * running collectInputState reads the channel. On each wake-up it drains every queued command,
 * folds them into at most one restart and one show-or-hide decision, and then calls the service.
 * Commands that arrive while the view lacks focus are thrown away.
 */
package app.input

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import kotlinx.coroutines.channels.Channel

class SoftKeyboardController(private val view: View) :
    KeyboardStateSource {
    private val keyboardManager by lazy {
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    /**
     * A capacity of Int.MAX_VALUE makes the channel unbounded, so sending never suspends.
     */
    val inputState = Channel<InputState>(Int.MAX_VALUE)

    suspend fun collectInputState() {
        for (command in this.inputState) {
            val focused = view.isFocused
            if (!focused) {
                // drop everything queued while the view has no focus
                while (this.inputState.tryReceive().isSuccess) {
                }
                continue
            }
            // Null means no queued command asked for that action, so nothing is called for it.
            var restartImmediately: Boolean? = null
            var showSoftKeyboard: Boolean? = null
            // drain the input state queue, only taking the most recent values
            var inputState: InputState? = command
            while (inputState != null) {
                when (inputState) {
                    InputState.RestartImmediately -> {
                        restartImmediately = true
                        showSoftKeyboard = true
                    }
                    InputState.RestartOnChange -> {
                        restartImmediately = false
                        showSoftKeyboard = false
                    }
                    InputState.HideKeyboard,
                    InputState.ShowKeyboard ->
                        if (restartImmediately != false) {
                            showSoftKeyboard = inputState == InputState.ShowKeyboard
                        }
                }
                inputState = this.inputState.tryReceive().getOrNull()
            }
            // An immediate restart runs before the keyboard is shown, and an on-change restart
            // runs after it is hidden.
            if (restartImmediately == true) {
                keyboardManager.restartInput(view)
            }
            when (showSoftKeyboard) {
                true -> keyboardManager.showSoftInput(view, 0)
                false -> keyboardManager.hideSoftInputFromWindow(view.windowToken, 0)
                null -> Unit
            }
            if (restartImmediately == false) {
                keyboardManager.restartInput(view)
            }
        }
    }
}
