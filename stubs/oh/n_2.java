// Obfuscated name of Kotlin's Function2.
package oh;

public interface n_2 extends kotlin.jvm.functions.Function2 {
}
