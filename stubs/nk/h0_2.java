// Obfuscated kotlinx.coroutines.flow ReadonlyStateFlow over a MutableStateFlow (nk.w0_2).
package nk;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class h0_2 {
    public final StateFlow a;

    public h0_2(w0_2 state) {
        this.a = FlowKt.asStateFlow(state.a);
    }
}
