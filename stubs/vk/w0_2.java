// Stands in for kotlinx's MapSerializer (LinkedHashMapSerializer) under its obfuscated name; made by da.b_2.e.
package vk;

import java.util.Map;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class w0_2 extends sk.SerializerAdapter<Map> {
    public w0_2(sk.b_2 keySerializer, sk.b_2 valueSerializer) {
        super((kotlinx.serialization.KSerializer) BuiltinSerializersKt.MapSerializer(keySerializer, valueSerializer));
    }
}
