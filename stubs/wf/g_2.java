// Obfuscated Hilt RetainedLifecycleImpl: the lifecycle of the activity-retained component; its
// listeners hear when it is cleared.
package wf;

import java.util.HashSet;
import java.util.Set;

public final class g_2 {
    public final Set<Runnable> listeners = new HashSet<>();

    public void a() {
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
