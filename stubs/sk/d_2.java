// Stands in for kotlinx.serialization.PolymorphicSerializer under its obfuscated name: new d_2(kClass); a() descriptor.
package sk;

import kotlin.reflect.KClass;
import kotlinx.serialization.PolymorphicSerializer;

public final class d_2 extends SerializerAdapter<Object> {
    public d_2(KClass kClass) {
        super(new PolymorphicSerializer(kClass));
    }
}
