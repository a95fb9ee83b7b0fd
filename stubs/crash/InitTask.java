// Stand-in for Crashlytics' initialization-marker task: writes the marker file and answers whether it was made.
package crash;

import files.MarkerStore;
import java.io.File;
import java.util.concurrent.Callable;

public final class InitTask implements Callable<Boolean> {
    public final CrashController controller;
    public final int kind;

    public InitTask(CrashController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Boolean call() throws Exception {
        File directory = (File) ((MarkerStore) controller.initMarker.store).directory;
        directory.mkdirs();
        return new File(directory, (String) controller.initMarker.name).createNewFile();
    }
}
