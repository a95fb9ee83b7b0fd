/*
 * Base binding holding one FrameLayout from its layout, which each subclass shown passes in after
 * mapping its views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {
	public final FrameLayout frameLayout;

	public FrameLayoutBinding(View root, FrameLayout frameLayout) {
		super(0, root, null);
		this.frameLayout = frameLayout;
	}
}
