// Obfuscated kotlin.jvm.internal.TypeReference (ph.z_2): d(convertPrimitiveToWrapper) = the type as
// a string.
package ph;

public class z_2 {
    private final Class<?> classifier;
    private final boolean nullable;

    public z_2(Class<?> classifier, boolean nullable) {
        this.classifier = classifier;
        this.nullable = nullable;
    }

    /**
     * No type arguments are added here, and arrays keep Java names, unlike Kotlin's TypeReference.
     */
    public String d(boolean convertPrimitiveToWrapper) {
        Class<?> type = convertPrimitiveToWrapper && classifier.isPrimitive()
                ? kotlin.jvm.JvmClassMappingKt.getJavaObjectType(kotlin.jvm.JvmClassMappingKt.getKotlinClass(classifier))
                : classifier;
        return type.getName() + (nullable ? "?" : "");
    }
}
