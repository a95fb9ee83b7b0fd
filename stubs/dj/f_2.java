// Obfuscated kotlin-reflect Name.
package dj;

public final class f_2 {
}
