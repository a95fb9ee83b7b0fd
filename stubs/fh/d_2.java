// Obfuscated name of Kotlin's Continuation.
package fh;

public interface d_2 extends app.coroutines.context.Continuation {
}
