// Stand-in for Compose Material's default Typography.
package material;

public final class TypeDefaults {
    public static final TypeDefaults DEFAULT = new TypeDefaults();
}
