// Obfuscated kotlinx.coroutines.flow StateFlowKt: a = MutableStateFlow(value).
package n7;

public final class g_2 {
    public static nk.w0_2 a(Object value) {
        return new nk.w0_2(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value));
    }
}
