// Stand-in for the obfuscated name of ObservableArrayList (androidx.databinding.k_2), untyped (raw) as
// its callers use it.
package androidx.databinding;

@SuppressWarnings("rawtypes")
public class k_2 extends ObservableArrayList {
}
