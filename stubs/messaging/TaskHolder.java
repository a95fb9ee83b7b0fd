// Stand-in for FirebaseMessaging's WithinAppServiceConnection.BindRequest: the task finished when the intent is handled.
package messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskHolder {
    public final TaskCompletionSource completion = new TaskCompletionSource();
}
