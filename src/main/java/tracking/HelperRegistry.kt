package tracking

import android.app.Activity
import android.os.Bundle
import stats.AnalyticsHelper

/** The registered analytics helpers; a screen view goes to each. */
object HelperRegistry {
    @JvmField
    var analyticsHelpers: ArrayList<AnalyticsHelper>? = null

    @JvmStatic
    fun logScreen(activity: Activity, screenName: String, extras: Bundle?) {
        analyticsHelpers?.forEach { it.logScreen(activity, screenName, extras) }
    }
}
