// Stand-in for a Compose default object that does nothing (kind 1 of DefaultValueProvider).
package app.dispatch;

public final class NoOpValue {
    public static final NoOpValue INSTANCE = new NoOpValue();
}
