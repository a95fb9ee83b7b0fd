// Stand-in for androidx.databinding.ObservableBoolean (data-binding runtime). The value is the public
// field b (the obfuscated name the bindings read) or get()/set(); e() is the obfuscated set().
package androidx.databinding;

public class ObservableBoolean extends BaseObservable {
    public boolean b;

    public ObservableBoolean(boolean value) {
        b = value;
    }

    public boolean get() {
        return b;
    }

    public void set(boolean value) {
        if (value != b) {
            b = value;
            notifyChange();
        }
    }

    public void e(boolean value) {
        set(value);
    }
}
