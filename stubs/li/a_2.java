// Obfuscated kotlin-reflect cache of Parameter.getParameters / getName.
package li;

import java.lang.reflect.Method;

public final class a_2 {
    public final Method a, b;

    public a_2(Method a, Method b) {
        this.a = a;
        this.b = b;
    }
}
