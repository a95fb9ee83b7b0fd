// Obfuscated Compose SnapshotStateObserver.ObservedScopeMap (o0.a0_2): a = onChanged, g = the
// changed values waiting for it, c(value) = records a read.
package o0;

import kotlin.jvm.functions.Function1;

public class a0_2 {
    public final Function1<Object, Object> a;
    public final IdentityArraySet g = new IdentityArraySet();
    public final IdentityArraySet reads = new IdentityArraySet();

    public a0_2(Function1<Object, Object> onChanged) {
        a = onChanged;
    }

    public void c(Object value) {
        reads.add(value);
    }
}
