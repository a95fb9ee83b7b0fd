// Stand-in for the obfuscated name of Kotlin's Lazy (bh.f_2).
package bh;

public interface f_2 {
    Object getValue();
}
