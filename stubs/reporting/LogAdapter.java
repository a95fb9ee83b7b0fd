// Stand-in for Crashlytics' BlockingAnalyticsEventLogger: hands events on to the origin logger.
package reporting;

public final class LogAdapter {
    public final LogWrapper logger;

    public LogAdapter(LogWrapper logger) {
        this.logger = logger;
    }
}
