// Stand-in for Compose's focus-state read after a focus request: whether the state holds true.
package app.dispatch;

import snapshots.StateValue;

public final class FocusStateResolver {
    public static Boolean resolve(StateValue state) {
        return Boolean.TRUE.equals(state.getValue());
    }
}
