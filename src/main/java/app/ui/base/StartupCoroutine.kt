package app.ui.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.ui.ads.AdsActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Started from BaseActivity.onCreate: the screen's ad jobs run while it is started. */
class StartupCoroutine(private val activity: BaseActivity<*, *>, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CollectSessionLambda(activity)()
    }
}

/** Runs the jobs that [block] starts each time [owner] is started; they are cancelled when it stops. */
suspend fun collectWithin(owner: LifecycleOwner, block: suspend (CoroutineScope) -> List<Job>) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) { block(this) }
}
