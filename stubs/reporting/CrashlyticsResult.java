// Stand-in for FirebaseCrashlytics as the component factory returns it.
package reporting;

public final class CrashlyticsResult {
}
