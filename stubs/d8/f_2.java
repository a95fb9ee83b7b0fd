// Obfuscated androidx.lifecycle helper (d8.f_2): v(owner) = the owner's view-model store.
package d8;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.g1_2;

public final class f_2 {
    public static ViewModelStore v(g1_2 owner) {
        return owner.getViewModelStore();
    }
}
