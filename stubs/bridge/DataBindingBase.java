// Stand-in for Firebase components' OptionalProvider: a value that may arrive later; registered handlers hear when it does.
package bridge;

import holder.ConsentInfoHolder;
import java.util.ArrayList;
import java.util.List;
import provider.SourceHandle;

/**
 * A second set() replaces the value and notifies any handlers registered since the first call,
 * whereas Firebase's OptionalProvider throws when it is set twice.
 */
public class DataBindingBase implements SourceHandle {
    private final List<ConsentInfoHolder> handlers = new ArrayList<>();
    private Object value;

    public void register(ConsentInfoHolder handler) {
        Object now;
        synchronized (this) {
            now = value;
            if (now == null) {
                handlers.add(handler);
            }
        }
        if (now != null) {
            handler.onAvailable(now);
        }
    }

    public void set(Object value) {
        List<ConsentInfoHolder> waiting;
        synchronized (this) {
            this.value = value;
            waiting = new ArrayList<>(handlers);
            handlers.clear();
        }
        for (ConsentInfoHolder handler : waiting) {
            handler.onAvailable(value);
        }
    }
}
