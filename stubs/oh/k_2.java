// Stand-in for the obfuscated name of Kotlin's Function1 (oh.k_2).
package oh;

public interface k_2 {
    Object invoke(Object a);
}
