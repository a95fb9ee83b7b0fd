// Stands in for kotlinx.serialization.internal.PluginExceptionsKt under its obfuscated name:
// S(seen, goldenMask, descriptor) = throwMissingFieldException; p = Int.coerceAtLeast.
package jl;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class o_2 {
    public static void S(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static int p(int value, int min) {
        return Math.max(value, min);
    }
}
