// Stand-in for Kotlin's Unit as the merged lambdas name it.
package core;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
}
