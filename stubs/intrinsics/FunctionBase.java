// Obfuscated name of Kotlin's Lambda (kotlin.jvm.internal.Lambda): the base of a compiled lambda of some arity.
package intrinsics;

public abstract class FunctionBase extends kotlin.jvm.internal.Lambda {
    public FunctionBase(int arity) {
        super(arity);
    }
}
