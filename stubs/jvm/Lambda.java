// Stand-in for Kotlin's Lambda (kotlin.jvm.internal.Lambda) under the name the merged kind classes use.
package jvm;

public abstract class Lambda extends kotlin.jvm.internal.Lambda {
    public Lambda(int arity) {
        super(arity);
    }
}
