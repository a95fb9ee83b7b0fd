// Stand-in for the obfuscated name of Kotlin's Function0 (oh.a_2): d = invoke.
package oh;

public interface a_2 extends kotlin.jvm.functions.Function0 {
    default Object d() {
        return invoke();
    }
}
