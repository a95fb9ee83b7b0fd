/*
 * Binds the splash layout: the sign-in button (slot 4) and the linear layout (slot 3) go to
 * ButtonPanelBinding, and the root's tag is cleared. The view model is only stored. With no
 * observables watched, e() just clears the first-pass flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseViewModel;
import app.ui.binding.ButtonPanelBinding;

import com.velrobex.game2048.R;
import com.velrobex.game2048.ui.splash.SplashViewModel;

public final class SplashBinding extends ButtonPanelBinding {
    /**
     * Set by u(); e() never reads it into any view.
     */
    public SplashViewModel viewModel;
	public static final SparseIntArray sViewsWithIds;
	public long mDirtyFlags;

	static {
		SparseIntArray array = new SparseIntArray();
		sViewsWithIds = array;
		array.put(R.id.icon_text_view_settings, 1);
		sViewsWithIds.put(R.id.image_view_logo, 2);
		sViewsWithIds.put(R.id.linearLayout, 3);
		sViewsWithIds.put(R.id.button_signin, 4);
	}

	public SplashBinding(@NonNull View view) {
		this(view, ViewDataBinding.o(view, 5, sViewsWithIds));
	}

	private SplashBinding(View view, Object[] bindings) {
		super(view, ((Button) bindings[4]), ((LinearLayout) bindings[3]));
		mDirtyFlags = -1L;

		((ConstraintLayout) bindings[0]).setTag(null);
		view.setTag(R.id.dataBinding, this);

		synchronized (this) {
			// Bit 2 replaces the all-ones start value, keeping j() true until the first e() call.
			mDirtyFlags = 2;
		}
		r();
	}

	@Override
	public final void e() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	public final boolean j() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean p(int localFieldId, int fieldId, Object object) {
		switch (localFieldId) {
			default:
				return false;
		}
	}

	@Override
	public final boolean u(int variableId, @Nullable BaseViewModel o) {
		// Stores the model for variable id 1 without setting a dirty bit, so no view changes
		// follow; other ids return false.
		boolean setVariableResult = false;
		if (1 == variableId) {
			setVariableResult = true;
			viewModel = (SplashViewModel) o;
		}
		return setVariableResult;
	}
}
