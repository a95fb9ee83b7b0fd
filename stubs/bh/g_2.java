// Stand-in for the obfuscated name of Kotlin's LazyThreadSafetyMode (bh.g_2).
package bh;

public enum g_2 {
    SYNCHRONIZED, PUBLICATION, NONE
}
