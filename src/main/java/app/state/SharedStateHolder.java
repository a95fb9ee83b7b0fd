/*
 * Process-wide singleton holding a weak activity reference and a shared mutable key-value map.
 */
package app.state;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class SharedStateHolder {
    public static final SharedStateHolder instance = new SharedStateHolder();
    public WeakReference activityRef;
    public final HashMap values = new HashMap<>();
}
