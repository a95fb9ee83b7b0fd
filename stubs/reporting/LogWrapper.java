// Stand-in for Crashlytics' CrashlyticsOriginAnalyticsEventLogger: logs events to the analytics connector once there.
package reporting;

import inject.DependencyProvider;

public final class LogWrapper {
    public final DependencyProvider analytics;

    public LogWrapper(DependencyProvider analytics) {
        this.analytics = analytics;
    }
}
