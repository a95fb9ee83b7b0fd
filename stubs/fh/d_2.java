// Stand-in for the obfuscated name of Kotlin's Continuation (fh.d_2).
package fh;

public interface d_2 {
}
