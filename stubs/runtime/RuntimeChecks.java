// Stand-in for Kotlin's Intrinsics and MainScope as the decompiled Kotlin calls them; hands on to util.Preconditions.
package runtime;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import util.Preconditions;

public final class RuntimeChecks {
    public static void checkParameter(Object value, String name) {
        Preconditions.checkNotNullParameter(value, name);
    }

    public static void checkNotNull(Object value) {
        Preconditions.checkNotNull(value);
    }

    public static CoroutineScope mainScope() {
        return CoroutineScopeKt.MainScope();
    }
}
