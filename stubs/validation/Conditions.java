// Stand-in for Play services' Asserts: verify fails when its condition is false.
package validation;

public final class Conditions {
    public static void verify(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }
}
