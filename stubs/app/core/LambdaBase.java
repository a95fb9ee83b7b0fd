// Obfuscated name of Kotlin's Lambda (kotlin.jvm.internal.Lambda): the base of a compiled lambda of some arity.
package app.core;

public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
