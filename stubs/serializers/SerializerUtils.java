// Stands in for kotlinx-serialization's `KSerializer.nullable` (kotlinx.serialization.builtins), under the
// name the decompiled serializers call it by.
package serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class SerializerUtils {
    public static <T> KSerializer<T> nullable(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
