// Stand-in for the obfuscated name of ViewDataBinding (androidx.databinding.v_2): the same class, so that
// bases extending either name meet (see ViewDataBinding for the member names).
package androidx.databinding;

import android.view.View;

public abstract class v_2 extends ViewDataBinding {
    protected v_2(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
