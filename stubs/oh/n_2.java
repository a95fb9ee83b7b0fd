// Stand-in for the obfuscated name of Kotlin's Function2 (oh.n_2).
package oh;

public interface n_2 {
    Object invoke(Object a, Object b);
}
