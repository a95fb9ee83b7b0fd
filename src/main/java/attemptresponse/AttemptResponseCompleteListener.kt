package attemptresponse

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import timber.log.Timber

/** Hands a recorded attempt's answer on to its listener; a failed call is only logged. */
class AttemptResponseCompleteListener(val listener: AttemptResponseListener) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        if (task.isSuccessful) listener.onResponse() else Timber.e(task.exception)
    }
}
