// Obfuscated library interface named by AuthHelper's merged library parts.
package app.valrenix.bridge;

public interface f_2 {
}
