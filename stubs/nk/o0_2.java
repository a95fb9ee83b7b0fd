// Obfuscated kotlinx.coroutines internal Symbol, made from an int.
package nk;

public final class o0_2 {
    public final int a;

    public o0_2(int a) {
        this.a = a;
    }
}
