// Stand-in for androidx.databinding.ObservableArrayList (data-binding runtime): an ArrayList that tells
// its callbacks after each change. Its obfuscated name is k_2.
package androidx.databinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

public class ObservableArrayList<T> extends ArrayList<T> implements n_2<T> {
    private final transient CopyOnWriteArrayList<OnPropertyChangedCallback> callbacks = new CopyOnWriteArrayList<>();

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.addIfAbsent(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }

    /**
     * Each change reaches every callback only as property id 0 with no positions, unlike the
     * data-binding library, whose ObservableArrayList tells OnListChangedCallback listeners what
     * kind of change happened (insert, remove, change) and which range it touched.
     */
    private <R> R changed(R result) {
        for (OnPropertyChangedCallback callback : callbacks) {
            callback.onPropertyChanged(this, 0);
        }
        return result;
    }

    @Override
    public boolean add(T item) {
        return changed(super.add(item));
    }

    @Override
    public void add(int index, T item) {
        super.add(index, item);
        changed(null);
    }

    @Override
    public boolean addAll(Collection<? extends T> items) {
        return super.addAll(items) ? changed(true) : false;
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> items) {
        return super.addAll(index, items) ? changed(true) : false;
    }

    @Override
    public void clear() {
        boolean wasEmpty = isEmpty();
        super.clear();
        if (!wasEmpty) {
            changed(null);
        }
    }

    @Override
    public T remove(int index) {
        return changed(super.remove(index));
    }

    @Override
    public boolean remove(Object item) {
        return super.remove(item) ? changed(true) : false;
    }

    @Override
    public T set(int index, T item) {
        return changed(super.set(index, item));
    }

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        super.removeRange(fromIndex, toIndex);
        changed(null);
    }
}
