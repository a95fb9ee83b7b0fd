/*
 * Keeps the race game screen in step with its view model. Three observables, the player status
 * list, the loading flag and the opponent-left flag, map to dirty bits 1, 2 and 4. A new view
 * model sets bit 8, and bit 16 marks the first pass. p() and u() only set bits, while e() takes
 * and clears them under the lock, re-reads each flagged observable, and updates visibilities and
 * the player adapter.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapter.PlayerAdapter;
import app.ui.base.BaseViewModel;
import app.callback.PositionClickCallback;
import app.callback.PositionClickListener;

import com.velrobex.game2048.R;
import com.velrobex.game2048.ui.multiplayer.race2048game.Race2048GameViewModel;

import java.util.ArrayList;

public final class Race2048GameBindingImpl extends Race2048GameBinding implements PositionClickCallback {
	public final FrameLayout frameLayoutSecond;
	/**
	 * Lists only the ad view at slot 5; slots 0 to 4 are read by position in the private
	 * constructor.
	 */
	public static final SparseIntArray sViewsWithIds;
	public long mDirtyFlags;

	static {
		SparseIntArray array = new SparseIntArray();
		sViewsWithIds = array;
		array.put(R.id.relative_layout_adview, 5);
	}

	public final PositionClickListener mCallback;

	public Race2048GameBindingImpl(@NonNull View view) {
		this(view, ViewDataBinding.o(view, 6, sViewsWithIds));
	}

	private Race2048GameBindingImpl(View view, Object[] bindings) {
		super(view, ((Button) bindings[4]), ((FrameLayout) bindings[3]), ((RecyclerView) bindings[2]));
		mDirtyFlags = -1L;

		leaveButton.setTag(null);
		frameLayout.setTag(null);
		((CoordinatorLayout) bindings[0]).setTag(null);
		frameLayoutSecond = ((FrameLayout) bindings[1]);
		frameLayoutSecond.setTag(null);
		recyclerView.setTag(null);
		view.setTag(R.id.dataBinding, this);

		mCallback = new PositionClickListener(this, 1, 0);
		synchronized (this) {
			// Bit 16 lies in every mask e() tests (0x19, 0x1a, 0x1c, 0x10), so the first pass sets
			// every view and attaches the click listener.
			mDirtyFlags = 16;
		}
		r();
	}

	/**
	 * Called from p() for the opponent-left observable; only field id 0 sets bit 4, and any other
	 * id returns false.
	 */
	public final boolean markDirtyFlag4(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 4;
				return true;
			}
		}
		return false;
	}

	/**
	 * Implement Callback Interfaces
	 */
	@Override
	public final void onPositionClick(int sourceId) {
		// sourceId isn't read; with no view model bound the click does nothing.
		Race2048GameViewModel viewModel = this.viewModel;
		if (viewModel != null) {
			viewModel.leaveGame();
		}
	}

	@Override
	public final void e() {
		// Field declarations
		long dirtyFlags;
		// Copy-and-clear under the lock keeps any bit set during this pass in mDirtyFlags for the
		// next one.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		Race2048GameViewModel viewModel = this.viewModel;
		int frameLayoutVisibility = 0;
		int leaveButtonVisibility = 0;
		int frameLayoutSecondVisibility = 0;
		ObservableArrayList gameStatusList = null;

		// Example: an opponent-left change alone gives dirtyFlags 4, which misses 0x19 and 0x1a,
		// so only the 0x1c block runs and only the two frame layouts change.
		if ((0x1fL & dirtyFlags) != 0) {
			if ((dirtyFlags & 0x19L) != 0) {

				if (viewModel != null) {
					// read viewModel.observableFieldHolder
					gameStatusList = viewModel.observableFieldHolder;
				}
				w(0, gameStatusList);
			}
			if ((dirtyFlags & 0x1aL) != 0) {
				ObservableBoolean observableLoading = null;
				if (viewModel != null) {
					// read viewModel.observableLoading
					observableLoading = viewModel.observableLoading;
				}
				v(1, observableLoading);
				boolean loading = false;
				if (observableLoading != null) {
					// read viewModel.observableLoading.get()
					loading = observableLoading.b;
				}
				// Example: loading true hides the leave button (GONE); loading false, or no view
				// model, leaves it VISIBLE.
				boolean notLoading = !loading;
				if ((dirtyFlags & 0x1aL) != 0) {
					if (notLoading) {
						dirtyFlags |= 0x100L;
					}
					else {
						dirtyFlags |= 0x80L;
					}
				}

				leaveButtonVisibility = notLoading ? View.VISIBLE : View.GONE;
			}
			if ((dirtyFlags & 0x1cL) != 0) {
				ObservableBoolean opponentLeft = null;
				if (viewModel != null) {
					// read viewModel.opponentLeft
					opponentLeft = viewModel.opponentLeft;
				}
				v(2, opponentLeft);
				boolean opponentLeftValue = false;
				if (opponentLeft != null) {
					// read viewModel.opponentLeft.get()
					opponentLeftValue = opponentLeft.b;
				}
				if ((dirtyFlags & 0x1cL) != 0) {
					if (opponentLeftValue) {
						dirtyFlags |= 0x40L;
						dirtyFlags |= 0x400L;
					}
					else {
						dirtyFlags |= 0x20L;
						dirtyFlags |= 0x200L;
					}
				}

				// The two frame layouts swap: without the opponent-left flag the first shows and
				// the second is GONE, and once it's true the second shows instead.
				frameLayoutVisibility = opponentLeftValue ? View.GONE : View.VISIBLE;
				frameLayoutSecondVisibility = opponentLeftValue ? View.VISIBLE : View.GONE;
			}
		}
		if ((dirtyFlags & 0x10L) != 0) {
			this.leaveButton.setOnClickListener(this.mCallback);
		}
		if ((dirtyFlags & 0x1aL) != 0) {
			this.leaveButton.setVisibility(leaveButtonVisibility);
		}
		if ((dirtyFlags & 0x1cL) != 0) {
			this.frameLayout.setVisibility(frameLayoutVisibility);
			this.frameLayoutSecond.setVisibility(frameLayoutSecondVisibility);
		}
		if ((dirtyFlags & 0x19L) != 0) {
			// Replaces the adapter's items with the observed list's contents and notifies it; with
			// no adapter attached the update is skipped.
			PlayerAdapter playerAdapter = (PlayerAdapter) (this.recyclerView.getAdapter());
			if (playerAdapter != null) {
				ArrayList items = playerAdapter.items;
				items.clear();
				items.addAll(gameStatusList);
				playerAdapter.notifyItemsChanged();
			}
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
		// Turns a change in local field 0, 1 or 2 into dirty bit 1, 2 or 4, only for field id 0.
		switch (localFieldId) {
			case 0:
				boolean result = false;
				if (fieldId == 0) {
					synchronized (this) {
						mDirtyFlags |= 1;
						result = true;
					}
				}
				return result;
			case 1:
				return markDirtyFlag2(fieldId);
			case 2:
				return markDirtyFlag4(fieldId);
			default:
				return false;
		}
	}

	@Override
	public final boolean u(int variableId, @Nullable BaseViewModel o) {
		// Variable id 1 stores the view model and sets bit 8, which lies in all three observable
		// masks, so everything is re-read for the new model.
		boolean setVariableResult = false;
		if (1 == variableId) {
			setVariableResult = true;
			viewModel = (Race2048GameViewModel) o;
			{
				synchronized (this) {
					mDirtyFlags |= 8;
				}
			}
			d();
			r();
		}
		return setVariableResult;
	}

	/**
	 * Loading-observable counterpart of markDirtyFlag4, setting bit 2.
	 */
	public final boolean markDirtyFlag2(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 2;
				return true;
			}
		}
		return false;
	}
}
