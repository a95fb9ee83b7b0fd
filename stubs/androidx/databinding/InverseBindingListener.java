// Stand-in for androidx.databinding.InverseBindingListener (data-binding runtime): told when a view's
// value changed, for two-way binding.
package androidx.databinding;

public interface InverseBindingListener {
    void onChange();
}
