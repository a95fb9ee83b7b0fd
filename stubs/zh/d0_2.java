// Obfuscated kotlin-reflect KClassImpl (zh.d0_2): e() = its Java class.
package zh;

public class d0_2 {
    private final Class<?> jClass;

    public d0_2(Class<?> jClass) {
        this.jClass = jClass;
    }

    public Class<?> e() {
        return jClass;
    }
}
