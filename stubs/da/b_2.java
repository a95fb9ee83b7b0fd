// Obfuscated kotlinx.coroutines BuildersKt: Z = launch$default(scope, context, start, block, mask); and
// kotlinx.serialization.builtins: d(element) = ListSerializer, e(key, value) = MapSerializer.
package da;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class b_2 {
    /**
     * Ignores start and mask and always launches with CoroutineStart.DEFAULT, whereas kotlinx
     * launch$default honors a given start.
     */
    public static Job Z(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }

    public static sk.b_2 d(sk.b_2 elementSerializer) {
        return new sk.SerializerAdapter(kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(elementSerializer)) {
        };
    }

    public static vk.w0_2 e(sk.b_2 keySerializer, sk.b_2 valueSerializer) {
        return new vk.w0_2(keySerializer, valueSerializer);
    }
}
