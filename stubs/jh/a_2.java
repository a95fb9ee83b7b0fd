// Stand-in for the obfuscated holder of Throwable.addSuppressed found by reflection (jh.a_2); null where absent.
package jh;

import java.lang.reflect.Method;

public final class a_2 {
    public static final Method a = find();

    private static Method find() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
