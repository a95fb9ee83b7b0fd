// Stand-in for kotlin-reflect's TypeParameterResolver.
package lazyjava;

public interface TypeParameterResolver {
}
