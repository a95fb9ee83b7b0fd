// Stand-in for kotlin-reflect's KotlinType: a type and the constructor it is built from.
package types;

public interface Type {
    TypeConstructor getConstructor();
}
