// Obfuscated library interface (kotlin-reflect / Firebase internals) named by AuthHelper's merged library parts.
package oi;

public interface h_2 {
}
