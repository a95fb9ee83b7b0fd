// Obfuscated library interface (kotlin-reflect / Firebase internals) named by AuthHelper's merged library parts.
package mi;

public interface b_2 {
}
