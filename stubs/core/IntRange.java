// Stand-in for Kotlin's Pair as the merged lambdas use it: two values.
package core;

public final class IntRange {
    public final Object first;
    public final Object second;

    public IntRange(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
