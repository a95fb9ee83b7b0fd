/*
 * Binds the settings layout with no observed fields. It maps four view slots, passes the frame
 * layout at slot 3 to the base class and keeps the root. Its flags track only whether the first
 * pass is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseViewModel;

import com.velrobex.game2048.R;
import com.velrobex.game2048.ui.settings.SettingsViewModel;

public final class SettingsBinding2 extends FrameLayoutBinding {
	public static final SparseIntArray sViewsWithIds;
	public long mDirtyFlags;
	/**
	 * The layout's root, slot 0, which sViewsWithIds doesn't list.
	 */
	public final FrameLayout rootFrameLayout;

	static {

		SparseIntArray array = new SparseIntArray();
		sViewsWithIds = array;
		array.put(R.id.linear_layout_bottom_portion, 1);
		sViewsWithIds.put(R.id.relative_layout_adview, 2);
		sViewsWithIds.put(R.id.frame_layout, 3);
	}

	public SettingsBinding2(@NonNull View view) {
		this(view, ViewDataBinding.o(view, 4, sViewsWithIds));
	}

	private SettingsBinding2(View view, Object[] bindings) {
		super(view, ((FrameLayout) bindings[3]));
		mDirtyFlags = -1L;

		rootFrameLayout = ((FrameLayout) bindings[0]);
		rootFrameLayout.setTag(null);
		view.setTag(R.id.dataBinding, this);

		synchronized (this) {
			// Overwrites the all-ones start value with bit 2, so j() stays true until e() clears
			// the flags.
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
		// Nothing is observed, so every change report returns false.
		switch (localFieldId) {
			default:
				return false;
		}
	}

	@Override
	public final boolean u(int variableId, @Nullable BaseViewModel o) {
		boolean setVariableResult = false;
		// Accepts only variable id 1; the cast throws ClassCastException for another BaseViewModel
		// subtype.
		if (1 == variableId) {
			setVariableResult = true;
			SettingsViewModel viewModel = (SettingsViewModel) o;
		}
		return setVariableResult;
	}
}
