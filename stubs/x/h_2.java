// Obfuscated name of Compose's Arrangement: a = Start, c = Center (both with no space between children).
package x;

public final class h_2 {
    public static final d_2 a = new d_2(0f);
    public static final d_2 c = new d_2(0f);
}
