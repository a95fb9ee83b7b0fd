// Obfuscated name of Compose's Shape.
package v0;

public interface u_2 {
}
