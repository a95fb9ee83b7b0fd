// Obfuscated name of Compose's Arrangement companion as the button content reaches it: a = Top.
package x;

public final class g0_2 {
    public static final r_2 a = new r_2();
}
