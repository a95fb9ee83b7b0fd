// Stand-in for the R8-merged Crashlytics startup task that finishes initialization with the settings.
package checks;

import crash.CrashController;
import settings.SettingsFetcher;

public final class CallbackCheckTask implements Runnable {
    public final int kind;
    public final CrashController controller;
    public final SettingsFetcher settings;

    public CallbackCheckTask(int kind, CrashController controller, SettingsFetcher settings) {
        this.kind = kind;
        this.controller = controller;
        this.settings = settings;
    }

    @Override
    public void run() {
        settings.load(kind);
    }
}
