// Stand-in for kotlinx.coroutines' launch: runs the task in the scope.
package asyncbuilders;

import async.Scope;

public final class CoroutineBuilders {
    public static void launch(Scope scope, Object context, int start, Runnable block, int defaults) {
        scope.execute(block);
    }
}
