// Obfuscated name of Kotlin's Function0.
package oh;

public interface a_2 extends kotlin.jvm.functions.Function0 {
}
