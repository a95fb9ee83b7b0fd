// Obfuscated name of Kotlin's Function3 (g = invoke) for composable content with a receiver.
package oh;

public interface o_2 {
    Object g(Object receiver, Object composer, Object changed);
}
