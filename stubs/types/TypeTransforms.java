// Stand-in for kotlin-reflect's type helper that ResultExtractor calls: extract gives the classifier a type names.
package types;

public final class TypeTransforms {
    public static Object extract(ResolvedType type) {
        return type.getConstructor().getDeclaration();
    }
}
