/*
 * Holds process-wide ad state: one AdRequest built on first access through AdRequestFactory, with
 * Kotlin's default synchronized lazy, and a shared string map.
 */
package ads2;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.HashMap;

public final class AdsHolder {
    public static final AdsHolder instance;
    public static final Lazy adRequestLazy = LazyKt.lazy(AdRequestFactory.instance);
    public static final HashMap<String, String> cache = new HashMap<>();

    static {
        AdsHolder holder = new AdsHolder();
        instance = holder;
    }
}
