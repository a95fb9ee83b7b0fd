// Obfuscated kotlin-reflect ReflectClassUtil: d = the class's safe class loader.
package li;

public final class d_2 {
    public static ClassLoader d(Class<?> c) {
        ClassLoader loader = c.getClassLoader();
        return loader != null ? loader : ClassLoader.getSystemClassLoader();
    }
}
