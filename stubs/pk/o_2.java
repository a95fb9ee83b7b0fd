// Obfuscated name of Compose's Alignment companion as the button content reaches it: b = Center.
package pk;

public final class o_2 {
    public static final q0.d_2 b = new q0.d_2(0f, 0f);
}
