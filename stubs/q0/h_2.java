// Obfuscated name of Compose's empty Modifier (a = the companion).
package q0;

public final class h_2 implements k_2 {
    public static final h_2 a = new h_2();
}
