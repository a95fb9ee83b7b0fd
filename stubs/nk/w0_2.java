// Obfuscated kotlinx.coroutines.flow MutableStateFlow: getValue(), j(expect, update) = compareAndSet.
// It hands on to the real one in field a.
package nk;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class w0_2 {
    public final MutableStateFlow a;

    public w0_2(MutableStateFlow a) {
        this.a = a;
    }

    public Object getValue() {
        return a.getValue();
    }

    public boolean j(Object expect, Object update) {
        return a.compareAndSet(expect, update);
    }
}
