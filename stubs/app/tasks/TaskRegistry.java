// Stands in for a Play services tasks internal under the name app.tasks.TaskRegistry: the
// TaskCompletionSources still pending, guarded by lock.
package app.tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;
import java.util.Set;

public final class TaskRegistry {
    public final Object lock = new Object();
    public final Set<TaskCompletionSource> pendingSources = new HashSet<>();
}
