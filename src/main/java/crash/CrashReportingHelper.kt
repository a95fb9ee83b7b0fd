package crash

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Reports caught errors to crash reporting. */
class CrashReportingHelper {
    fun log(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }
}
