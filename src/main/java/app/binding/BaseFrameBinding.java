/*
 * Abstract binding base that stores either a content view or a FrameLayout, depending on which
 * constructor runs; the field it does not set stays null.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFrameBinding extends ViewDataBinding {
    public View contentView;
    public FrameLayout frameLayout;

    public BaseFrameBinding(View view, View contentView) {
        super(0, view, null);
        this.contentView = contentView;
    }

    public BaseFrameBinding(View view, FrameLayout frameLayout2) {
        super(0, view, null);
        this.frameLayout = frameLayout2;
    }
}
