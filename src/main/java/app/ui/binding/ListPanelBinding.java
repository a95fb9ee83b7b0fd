/*
 * Abstract data-binding base whose root is a LinearLayout, exposed to subclasses as layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ListPanelBinding extends ViewDataBinding {

    // views
    public final LinearLayout layout;

    public ListPanelBinding(View rootView, LinearLayout layout) {
        super(0, rootView, null);
        this.layout = layout;
    }

}
