// Stand-in for Compose runtime helpers: mutableStateOf (a new state holder of a value) and Updater.set.
package runtime;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class RuntimeHelpers {
    public static ParcelableSnapshotMutableState newMutableState(Object value) {
        return new ParcelableSnapshotMutableState(value);
    }

    // Updater.set: sets the value on the composer's current node when it changed.
    public static void applyUpdate(composition.ComposeContext composer, Object value, app.util.function.Function2 setter) {
        composition.ComposeContextImpl impl = (composition.ComposeContextImpl) composer;
        if (impl.changed(value)) {
            setter.invoke(impl.currentNode, value);
        }
    }
}
