package util;

/**
 * One step of a data-class hash: adds the string's hash (0 for null) and multiplies by the factor.
 */
public final class Hashing {
    public static int mix(String value, int acc, int factor) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }
}
