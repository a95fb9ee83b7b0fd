// Stand-in for androidx.databinding.ObservableField (data-binding runtime). The value is the public field
// b (the obfuscated name the bindings read) or get()/set(). Its obfuscated name is l_2.
package androidx.databinding;

public class ObservableField<T> extends BaseObservable {
    public T b;

    public ObservableField(T value) {
        b = value;
    }

    public T get() {
        return b;
    }

    public void set(T value) {
        if (value != b) {
            b = value;
            notifyChange();
        }
    }
}
