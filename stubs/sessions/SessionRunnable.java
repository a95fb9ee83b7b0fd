// Stand-in for Crashlytics' crash listener: hands an uncaught throwable to the handler.
package sessions;

import crash.CrashHandler;

public final class SessionRunnable {
    public final CrashHandler handler;
    public final int kind;

    public SessionRunnable(CrashHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    public void onUncaughtException(Thread thread, Throwable throwable) {
        handler.record(throwable);
    }
}
