// Stand-in for androidx.databinding.DataBinderMapper (data-binding runtime): makes the binding for an
// inflated layout, or null if it does not know the layout. b and c are the obfuscated names of its
// getDataBinder for one root view and for several; its obfuscated name is e_2.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding b(View view, int layoutId);

    public abstract ViewDataBinding c(View[] views, int layoutId);

    /** The other mappers to ask for layouts this one does not know. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
