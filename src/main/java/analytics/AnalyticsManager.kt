/*
 * One shared instance, made when the class loads, holds the FirebaseAnalytics handle, which is
 * null until assigned.
 */
package analytics

import com.google.firebase.analytics.FirebaseAnalytics

/** The app's analytics instance. */
class AnalyticsManager {
    var analytics: FirebaseAnalytics? = null

    companion object {
        private val instance = AnalyticsManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
