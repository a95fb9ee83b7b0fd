// Stand-in for Crashlytics' FileStore: the directory its files live in (the app's files dir, or a named subdirectory).
package files;

import android.content.Context;
import java.io.File;
import worker.DeferredInit;

public final class MarkerStore {
    public final Object directory;

    public MarkerStore(Context context) {
        directory = new File(context.getFilesDir(), ".com.google.firebase.crashlytics");
    }

    public MarkerStore(String name, MarkerStore parent, DeferredInit worker) {
        directory = new File((File) parent.directory, name);
    }
}
