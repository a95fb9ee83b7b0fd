/*
 * Keeps the current InputSource in Compose snapshot state, starting from the given int, so that
 * readers can observe changes to it.
 */
package app.input2;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import runtime.RuntimeHelpers;

public final class InputSourceState implements InputSourceHolder {
    public final ParcelableSnapshotMutableState state;

    public InputSourceState(int i) {
        this.state = RuntimeHelpers.newMutableState(new InputSource(i));
    }
}
