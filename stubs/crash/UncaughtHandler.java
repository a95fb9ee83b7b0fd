// Stand-in for Crashlytics' CrashlyticsUncaughtExceptionHandler: records the crash, then hands on to the previous handler.
package crash;

import app.flags.FlagSource;
import sessions.SessionRunnable;
import settings.SettingsFetcher;

/**
 * Settings and flags go unused; a null thread or throwable still reaches the listener, unlike in
 * Crashlytics.
 */
public final class UncaughtHandler implements Thread.UncaughtExceptionHandler {
    public final SessionRunnable listener;
    public final Thread.UncaughtExceptionHandler previous;

    public UncaughtHandler(SessionRunnable listener, SettingsFetcher settings, Thread.UncaughtExceptionHandler previous, FlagSource flags) {
        this.listener = listener;
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            listener.onUncaughtException(thread, throwable);
        } finally {
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        }
    }
}
