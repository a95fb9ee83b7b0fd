// Stand-in for the obfuscated name of ObservableField (androidx.databinding.l_2); e() is its set().
package androidx.databinding;

public class l_2<T> extends ObservableField<T> {
    public l_2(T value) {
        super(value);
    }

    public void e(T value) {
        set(value);
    }
}
