// Obfuscated kotlin-reflect util (zh.o1_2): a(class) = the class's binary name (its class id).
package zh;

public final class o1_2 {
    public static String a(Class<?> jClass) {
        return jClass.getName();
    }
}
