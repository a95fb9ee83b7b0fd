// Obfuscated library interface (kotlin-reflect / Firebase internals) named by AuthHelper's merged library parts.
package fi;

public interface d_2 {
}
