// Stand-in for Crashlytics' Utils: the direct executor and a blocking wait for a task's result.
package crash;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class TaskAwaiter {
    public static final ExecutorService directExecutor = Executors.newSingleThreadExecutor();

    public static Object awaitResult(Task task) throws Exception {
        return Tasks.await(task, 4, TimeUnit.SECONDS);
    }
}
