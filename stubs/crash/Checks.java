// Stand-in for Crashlytics' CommonUtils: the argument check.
package crash;

public final class Checks {
    public static void checkArgument(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
