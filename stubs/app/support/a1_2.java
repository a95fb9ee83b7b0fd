// Stand-in for an unidentified library type under its obfuscated name, read through app.support.u1_2.
package app.support;

public interface a1_2 {
    boolean b();

    int c();
}
