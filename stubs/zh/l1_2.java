// Obfuscated kotlin-reflect KTypeImpl (zh.l1_2): a kotlin type and an optional computation of its
// Java type.
package zh;

import java.lang.reflect.Type;

import kotlin.jvm.functions.Function0;

public class l1_2 {
    public final Object a;
    public final Function0<Type> b;

    public l1_2(Object a, Function0<Type> b) {
        this.a = a;
        this.b = b;
    }
}
