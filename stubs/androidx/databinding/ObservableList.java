// Stand-in for androidx.databinding.ObservableList (data-binding runtime): a list that tells its callbacks
// when it changes (as an Observable, property id 0). Its obfuscated name is n_2.
package androidx.databinding;

import java.util.List;

public interface ObservableList<T> extends List<T>, Observable {
}
