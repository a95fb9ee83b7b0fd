package app.support;

import java.util.Objects;

/**
 * Small helpers shared by value classes and message formatting.
 */
public final class EncoderImpl {
    private EncoderImpl() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
