// Stand-in for Kotlin's Unit as the composable lambdas name it.
package common;

public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();
}
