// Stand-in for the R8-merged Crashlytics session task: opens the named session on the handler's worker.
package runnables;

import crash.CrashHandler;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final CrashHandler handler;
    public final String sessionId;

    public TaskRunnable(int kind, CrashHandler handler, String sessionId) {
        this.kind = kind;
        this.handler = handler;
        this.sessionId = sessionId;
    }

    @Override
    public void run() {
        handler.reportManager.breadcrumbs.breadcrumbs.add(sessionId);
    }
}
