// Obfuscated name of androidx ComponentActivity; f() = getViewModelStore().
package androidx.activity;

import androidx.lifecycle.ViewModelStore;

public abstract class m_2 extends ComponentActivity {
    public ViewModelStore f() {
        return getViewModelStore();
    }
}
