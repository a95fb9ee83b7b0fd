/*
 * Holds a context and a kind; invoking it returns the input method service for kind 0 and a
 * Firebase Analytics instance with collection enabled for any other kind.
 */
package app.input

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.google.firebase.analytics.FirebaseAnalytics

class LazyServiceProvider(val context: Context, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            else -> FirebaseAnalytics.getInstance(context).apply { setAnalyticsCollectionEnabled(true) }
        }
    }
}
