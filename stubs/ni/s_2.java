// Obfuscated library interface (kotlin-reflect / Firebase internals) named by AuthHelper's merged library parts.
package ni;

public interface s_2 {
}
