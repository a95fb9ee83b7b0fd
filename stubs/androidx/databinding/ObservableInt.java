// Stand-in for androidx.databinding.ObservableInt (data-binding runtime). The value is read as the field
// b (obfuscated name), as mValue (real name) or through get(); set() writes both fields, e() is the
// obfuscated set().
package androidx.databinding;

public class ObservableInt extends BaseObservable {
    public int b;
    public int mValue;

    public ObservableInt(int value) {
        b = mValue = value;
    }

    public int get() {
        return b;
    }

    public void set(int value) {
        if (value != b) {
            b = mValue = value;
            notifyChange();
        }
    }

    public void e(int value) {
        set(value);
    }
}
