// Stands in for kotlin.jvm.internal.Intrinsics under its obfuscated name: r = checkNotNullParameter,
// h = areEqual.
package ph;

import kotlin.jvm.internal.Intrinsics;

public final class j_2 {
    public static void r(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean h(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    // --- MULTI ---
    // e1 = a billing log event (as BILLING has it).
    public static String e1(int reason, int operation, d5.h_2 result) {
        return "billing event " + reason + "/" + operation + ": " + result;
    }
}
