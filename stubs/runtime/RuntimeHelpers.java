// Stand-in for Compose runtime's mutableStateOf: a new state holder of a value.
package runtime;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class RuntimeHelpers {
    public static ParcelableSnapshotMutableState newMutableState(Object value) {
        return new ParcelableSnapshotMutableState(value);
    }
}
