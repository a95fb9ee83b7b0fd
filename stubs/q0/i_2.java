// Obfuscated Compose Modifier.Element (q0.i_2).
package q0;

public interface i_2 {
}
