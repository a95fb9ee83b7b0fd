// Stands in for an obfuscated two-method library interface app.support.u1_2: a(item) a flag, b(item) a number.
package app.support;

public interface u1_2 {
    boolean a(Object item);

    int b(Object item);
}
