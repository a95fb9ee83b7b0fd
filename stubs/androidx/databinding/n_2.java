// Stand-in for the obfuscated name of ObservableList (androidx.databinding.n_2); every
// ObservableArrayList is one.
package androidx.databinding;

public interface n_2<T> extends ObservableList<T> {
}
