// Stands in for kotlin.jvm.internal.Reflection under its obfuscated name: a(class) = getOrCreateKotlinClass.
package ph;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class w_2 {
    public static KClass a(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }
}
