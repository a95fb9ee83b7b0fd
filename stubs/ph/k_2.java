// Obfuscated name of Kotlin's Lambda (kotlin.jvm.internal.Lambda) in the composable lambdas.
package ph;

public abstract class k_2 extends kotlin.jvm.internal.Lambda {
    public k_2(int arity) {
        super(arity);
    }
}
