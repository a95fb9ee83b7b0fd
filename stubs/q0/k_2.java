// Obfuscated name of Compose's Modifier.
package q0;

public interface k_2 {
}
