// Obfuscated Compose ModifierLocal key (g1.h_2).
package g1;

public class h_2 {
}
