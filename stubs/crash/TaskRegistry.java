// Stand-in for Crashlytics' DataCollectionArbiter: the tasks that say when data collection may run.
package crash;

import com.google.android.gms.tasks.TaskCompletionSource;
import core.FirebaseAppInfo;

public final class TaskRegistry {
    public final FirebaseAppInfo app;
    public final Object lock = new Object();
    public final TaskCompletionSource primarySource = new TaskCompletionSource();
    public final TaskCompletionSource secondarySource = new TaskCompletionSource();

    public TaskRegistry(FirebaseAppInfo app) {
        this.app = app;
    }
}
