// Obfuscated Firebase ComponentContainer (the name R8 gave it in this app); R8 also gave the name to Crashlytics' AppData
// (a = app id, b = build id, c = installer, d = package, e = version code, f = version name, g = development-platform marker).
package androidx.appcompat.widget;

import inject.DependencyProvider;
import java.util.HashMap;
import java.util.Map;

public class l4_2 {
    public final Map<Class<?>, Object> components = new HashMap<>();
    public Object a, b, c, d, e, f, g;

    public l4_2() {
    }

    public l4_2(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    public Object a(Class<?> type) {
        return components.get(type);
    }

    public DependencyProvider g(Class<?> type) {
        return () -> components.get(type);
    }
}
