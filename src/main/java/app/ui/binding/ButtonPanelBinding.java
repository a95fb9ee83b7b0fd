/*
 * Abstract data-binding base for a layout with a button inside a LinearLayout, exposing both views
 * and an untyped data slot to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonPanelBinding extends ViewDataBinding {

    // variables
    public Object data;

    // views
    public final Button button;
    public final LinearLayout layout;

    public ButtonPanelBinding(View rootView, Button button, LinearLayout layout, int i) {
        super(0, rootView, null);
        this.button = button;
        this.layout = layout;
    }

    public ButtonPanelBinding(View rootView, Button button, LinearLayout layout) {
        super(0, rootView, null);
        this.button = button;
        this.layout = layout;
    }

}
