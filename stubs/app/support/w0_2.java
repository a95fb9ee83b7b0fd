// Stands in for an obfuscated library type app.support.w0_2 that u1_2 is applied to: G0() a flag, F0() a number.
package app.support;

public interface w0_2 {
    boolean G0();

    int F0();
}
