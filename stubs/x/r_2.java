// Obfuscated name of Compose's Arrangement.Vertical.
package x;

public class r_2 {
}
