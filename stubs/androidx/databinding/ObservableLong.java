// Stand-in for androidx.databinding.ObservableLong (data-binding runtime). The value is the field b
// (obfuscated name) and mValue (real name). Callers write one of them directly and then notify:
// mValue then notifyChange(), or b then c() (the obfuscated notifyChange); each copies the written
// field into the other before telling the callbacks.
package androidx.databinding;

public class ObservableLong extends BaseObservable {
    public long b;
    public long mValue;

    public ObservableLong(long value) {
        b = mValue = value;
    }

    public long get() {
        return b;
    }

    public void set(long value) {
        if (value != b) {
            b = mValue = value;
            super.notifyChange();
        }
    }

    @Override
    public void notifyChange() {
        b = mValue;
        super.notifyChange();
    }

    public void c() {
        mValue = b;
        super.notifyChange();
    }
}
