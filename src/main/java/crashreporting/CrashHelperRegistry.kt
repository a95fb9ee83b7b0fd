/*
 * A shared list of crash-reporting helpers that starts null.
 */
package crashreporting

import crash.CrashReportingHelper

object CrashHelperRegistry {
    @JvmField
    var crashReportingHelpers: ArrayList<CrashReportingHelper>? = null
}
