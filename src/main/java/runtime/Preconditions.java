package runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Argument checks of the decompiled Kotlin code.
 */
public final class Preconditions {
    // Throws NullPointerException naming the parameter when value is null.
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
