// Stand-in for Compose's ParcelableSnapshotMutableState: a state holder of one value.
package androidx.compose.runtime;

public class ParcelableSnapshotMutableState {
    public Object value;

    public ParcelableSnapshotMutableState(Object value) {
        this.value = value;
    }
}
