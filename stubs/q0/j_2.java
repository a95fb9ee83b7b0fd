// Obfuscated Compose Modifier.Node (q0.j_2).
package q0;

public abstract class j_2 {
}
