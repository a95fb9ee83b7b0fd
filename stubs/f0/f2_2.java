// Stand-in for the obfuscated name of Compose's SnapshotThreadLocal (f0.f2_2, the derived-state
// observer stack a): n = get, z = set.
package f0;

public final class f2_2 extends ThreadLocal<Object> {
    public static final f2_2 a = new f2_2();

    public Object n() {
        return get();
    }

    public void z(Object value) {
        set(value);
    }
}
