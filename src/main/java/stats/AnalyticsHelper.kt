/*
 * Logs a screen_view event to Firebase Analytics with the screen name attached.
 */
package stats

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** Reports screens to analytics. */
class AnalyticsHelper(private val context: Context) {
    fun logScreen(activity: Activity, screenName: String, extras: Bundle?) {
        // Without extras a new bundle is used; given extras are written into, so the caller's
        // bundle gains the screen_name entry.
        val params = extras ?: Bundle()
        params.putString("screen_name", screenName)
        FirebaseAnalytics.getInstance(context).logEvent("screen_view", params)
    }
}
