// Stand-in for Compose's ComposerImpl: groups, remembered slots (read in order, from the start of each
// outermost group), composition-local values (else the local's default) and the node being updated.
package composition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * skipToGroupEnd does nothing here, whereas Compose's ComposerImpl moves past the rest of the
 * group's slots; group keys are ignored, so slots match by position only.
 */
public class ComposeContextImpl implements ComposeContext {
    public final Map<Object, Object> locals = new HashMap<>();
    public final List<Object> slots = new ArrayList<>();
    public final List<Object> emitted = new ArrayList<>();
    public Object currentNode;
    public boolean skipping;
    private int cursor;
    private int depth;

    public boolean getSkipping() {
        return skipping;
    }

    public void skipToGroupEnd() {
    }

    public void startGroup(int key) {
        if (depth++ == 0) {
            cursor = 0;
        }
    }

    public void endGroup(boolean isNode) {
        depth--;
    }

    public Object consume(Object key) {
        if (!locals.containsKey(key) && key instanceof runtime.ProvidableLocal) {
            return ((runtime.ProvidableLocal) key).defaultFactory.invoke();
        }
        return locals.get(key);
    }

    private Object nextSlot() {
        if (cursor == slots.size()) {
            slots.add(support.ComposerConstants.EMPTY);
        }
        return slots.get(cursor++);
    }

    public boolean changed(Object value) {
        if (Objects.equals(nextSlot(), value)) {
            return false;
        }
        slots.set(cursor - 1, value);
        return true;
    }

    public Object rememberedValue() {
        return nextSlot();
    }

    public void updateRememberedValue(Object value) {
        slots.set(cursor - 1, value);
    }
}
