/*
 * Binds the race screen's layout but watches no view-model fields. Views are mapped into a 15-slot
 * array, and the frame layout is handed to the base class. The dirty flags only record whether the
 * first pass is still pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseViewModel;

import com.velrobex.game2048.R;
import com.velrobex.game2048.ui.race2048.Race2048ViewModel;

public final class Race2048Binding extends FrameLayoutBinding {
	/**
	 * Maps each layout view id to its slot in the bindings array; slot 0, the root, isn't listed,
	 * and slot 12 is the one passed to FrameLayoutBinding.
	 */
	public static final SparseIntArray sViewsWithIds;
	public long mDirtyFlags;

	static {
		SparseIntArray array = new SparseIntArray();
		sViewsWithIds = array;
		array.put(R.id.relative_layout_adview, 1);
		sViewsWithIds.put(R.id.recycler_view, 2);
		sViewsWithIds.put(R.id.linear_layout_score, 3);
		sViewsWithIds.put(R.id.linear_layout_own_score, 4);
		sViewsWithIds.put(R.id.text_view_score_label, 5);
		sViewsWithIds.put(R.id.text_view_greatest_tile_value, 6);
		sViewsWithIds.put(R.id.text_view_score, 7);
		sViewsWithIds.put(R.id.linear_layout_opponent_score, 8);
		sViewsWithIds.put(R.id.text_view_opponent_score_label, 9);
		sViewsWithIds.put(R.id.text_view_opponent_greatest_tile_value, 10);
		sViewsWithIds.put(R.id.text_view_opponent_score, 11);
		sViewsWithIds.put(R.id.frame_layout, 12);
		sViewsWithIds.put(R.id.relative_layout_loading, 13);
		sViewsWithIds.put(R.id.icon_text_view, 14);
	}

	public Race2048Binding(@NonNull View view) {
		// 15 is the highest slot in the table, 14, plus one.
		this(view, ViewDataBinding.o(view, 15, sViewsWithIds));
	}

	private Race2048Binding(View view, Object[] bindings) {
		super(view, ((FrameLayout) bindings[12]));
		mDirtyFlags = -1L;

		((CoordinatorLayout) bindings[0]).setTag(null);
		view.setTag(R.id.dataBinding, this);

		synchronized (this) {
			// Bit 2 replaces the all-ones start value, so j() answers true until e() clears the
			// flags.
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
		// No local fields are observed, so every change report returns false.
		switch (localFieldId) {
			default:
				return false;
		}
	}

	@Override
	public final boolean u(int variableId, @Nullable BaseViewModel o) {
		// Returns true only for variable id 1; the cast makes a BaseViewModel of another subtype
		// throw ClassCastException, while null passes.
		boolean setVariableResult = false;
		if (1 == variableId) {
			setVariableResult = true;
			Race2048ViewModel viewModel = (Race2048ViewModel) o;
		}
		return setVariableResult;
	}
}
