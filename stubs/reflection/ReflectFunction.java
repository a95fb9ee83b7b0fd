// Stand-in for kotlin-reflect's KFunctionImpl: a function of a container by its JVM signature.
package reflection;

public final class ReflectFunction {
    public final DeclarationContainer container;
    public final String signature;

    public ReflectFunction(DeclarationContainer container, String signature) {
        this.container = container;
        this.signature = signature;
    }
}
