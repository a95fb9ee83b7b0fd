// Stand-in for kotlin-reflect's UnwrappedType: a type with nothing left to resolve.
package types;

public interface ResolvedType extends Type {
}
