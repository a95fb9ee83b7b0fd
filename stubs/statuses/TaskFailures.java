// Stand-in for Play Games' helper that fails a task with the ApiException of a status code.
package statuses;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskFailures {
    public static void setStatusException(int code, TaskCompletionSource source) {
        source.setException(new ApiException(StatusFactory.fromCode(code)));
    }
}
