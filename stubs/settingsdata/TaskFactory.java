// Stand-in for the R8-merged Crashlytics settings helpers (persistence, JSON transform, fetch continuation): passes a value on as a finished task.
package settingsdata;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class TaskFactory implements SuccessContinuation {
    public final Object owner;

    public TaskFactory(Object owner) {
        this.owner = owner;
    }

    @Override
    public Task then(Object value) {
        return Tasks.forResult(value);
    }
}
