// Obfuscated library interface (kotlin-reflect / Firebase internals) named by AuthHelper's merged library parts.
package app.coroutines.context;

public interface g_2 {
}
