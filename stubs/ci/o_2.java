// Obfuscated kotlin-reflect capability key (ci.o_2): h is the key of a descriptor's member scope.
package ci;

public final class o_2 {
    public static final o_2 h = new o_2();
}
