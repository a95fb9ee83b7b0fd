// Stand-in for Crashlytics' final startup step: answers whether the startup was temporal.
package startup;

import crash.CrashController;
import java.util.concurrent.Callable;
import settings.SettingsFetcher;

public final class InitCallable implements Callable<Boolean> {
    public final int kind;
    public final CrashController controller;
    public final SettingsFetcher settings;
    public final boolean temporal;

    public InitCallable(int kind, CrashController controller, SettingsFetcher settings, boolean temporal) {
        this.kind = kind;
        this.controller = controller;
        this.settings = settings;
        this.temporal = temporal;
    }

    @Override
    public Boolean call() {
        return temporal;
    }
}
