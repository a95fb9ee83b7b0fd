// Stands in for kotlin.jvm.internal.Intrinsics under its obfuscated name: r = checkNotNullParameter,
// h = areEqual, c = a new coroutine scope (util.Preconditions.newScope).
package ph;

import kotlin.jvm.internal.Intrinsics;

public final class j_2 {
    public static void r(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean h(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static kotlinx.coroutines.CoroutineScope c() {
        return util.Preconditions.newScope();
    }
}
