// Stand-in for the R8-merged Crashlytics continuation that ends a chain: hands the task's result on.
package support;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class ResultHandler implements Continuation {
    public final int kind;

    public ResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        return task.isSuccessful() ? task.getResult() : null;
    }
}
