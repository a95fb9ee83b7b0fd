// Stand-in for androidx.databinding.Observable (data-binding runtime): something whose changes can be
// watched. Here ObservableList extends it too, so that a binding watches fields and lists alike.
package androidx.databinding;

public interface Observable {
    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    abstract class OnPropertyChangedCallback {
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
