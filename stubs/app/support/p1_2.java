// Stand-in for an unidentified library type under its obfuscated name, read through app.support.u1_2.
package app.support;

public interface p1_2 {
    boolean D0();

    int E0();
}
