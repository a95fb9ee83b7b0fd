// Stand-in for Compose's ParcelableSnapshotMutableState: a state holder of one value (f0.d2_2) and its policy.
package androidx.compose.runtime;

public class ParcelableSnapshotMutableState<T> extends f0.d2_2<T> {
    public final f0.e2_2 policy;

    public ParcelableSnapshotMutableState(T value) {
        this(value, f0.l2_2.a);
    }

    public ParcelableSnapshotMutableState(T value, f0.e2_2 policy) {
        super(value);
        this.policy = policy;
    }
}
