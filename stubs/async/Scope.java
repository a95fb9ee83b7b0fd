// Stand-in for kotlinx.coroutines' CoroutineScope: where launched work runs.
package async;

import java.util.concurrent.Executor;

public interface Scope extends Executor {
}
