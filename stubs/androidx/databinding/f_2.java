// Stand-in for the obfuscated name of DataBindingUtil (androidx.databinding.f_2): b(inflater, layoutId,
// parent) is inflate(inflater, layoutId, parent, false).
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class f_2 extends DataBindingUtil {
    public static <T extends ViewDataBinding> T b(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return inflate(inflater, layoutId, parent, false);
    }
}
