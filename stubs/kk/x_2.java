// Obfuscated Compose composableLambda (t): the content lambda under its group key.
package kk;

public final class x_2 {
    public static oh.n_2 t(f0.f_2 composer, int key, oh.n_2 block) {
        return block;
    }
}
