/*
 * Binds the get-coins layout to GetCoinsViewModel, showing the coin count on coinsCountView and
 * hiding that view unless coinsCountVisible is true. Field changes arrive through p and a new view
 * model through u. executeBindings takes and clears the flags under the lock and then applies only
 * the parts whose bits are set. The listener attached to coinsLabel is built around this object,
 * so its clicks reach onPositionClick, which cancels through the navigator.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.velrobex.game2048.R;
import com.velrobex.game2048.ui.getcoins.GetCoinsViewModel;
import com.velrobex.game2048.ui.widget.CoinsCountView;

import app.callback.PositionClickCallback;
import app.callback.PositionClickListener;
import app.base.ResultCallback;
import app.ui.base.BaseViewModel;
import util.BindingAdapters;
import util.Preconditions;

/**
 * Dirty bits: 0x1 count (slot 0), 0x2 coinsCountVisible (slot 1), 0x4 view model replaced, 0x8 first
 * pass. Bits 0x10 and 0x20 exist only in the local copy and are never read.
 */
public final class GetCoinsBinding extends GetCoinsBindingBase implements PositionClickCallback {

    /**
     * Indices 3, 4 and 5 are mapped here but are not kept as fields.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final PositionClickListener clickListener_;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.linear_layout_rectangle, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.icon_text_view_empty_list, 5);
    }

    public GetCoinsBinding(View bindingComponent) {
        // Six-entry view array: 0 root RelativeLayout, 1 coinsCountView, 2 coinsLabel, and 3 to 5
        // from sViewsWithIds.
        this(bindingComponent, ViewDataBinding.o(bindingComponent, 6, sViewsWithIds));
    }

    // Receives the views mapped from the layout so they can be handed to the base constructor.
    private GetCoinsBinding(View bindingComponent, Object[] objects) {
        super(
                bindingComponent,
                ((CoinsCountView) objects[1]),
                ((TextView) objects[2])
        );
        ((RelativeLayout) objects[0]).setTag(null);
        this.coinsLabel.setTag(null);
        this.coinsCountView.setTag(null);
        bindingComponent.setTag(R.id.dataBinding, this);
        this.clickListener_ = new PositionClickListener(this, 1, 0);
        synchronized (this) {
            // Only 0x8 is set, so the first pass satisfies every mask and attaches the click
            // listener.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * Handles slot 1, coinsCountVisible; only field id 0 marks bit 0x2.
     */
    public final boolean onChangeEmptyFlag(int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onPositionClick(final int n) {
        final GetCoinsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // The navigator must implement ResultCallback or the cast throws; the click reads
            // nothing from the model and only calls onCancel.
            final Object value = viewModel.navigator;
            Preconditions.checkNotNull(value);
            ((ResultCallback) value).onCancel();
        }
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes made during the pass are kept for the
            // next one.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        long visibilityHint;
        int visibility2 = 0;
        int n6;
        final GetCoinsViewModel viewModel = this.viewModel;
        if ((0xFL & mDirtyFlags) != 0L) {
            ObservableBoolean coinsCountVisible = null;
            // 0xD is 0x8 | 0x4 | 0x1, so count is re-read on the first pass, on a new view model
            // or on a count change; a missing field gives 0.
            final long n2 = mDirtyFlags & 0xDL;
            if (n2 != 0L) {
                ObservableInt count;
                if (viewModel != null) {
                    count = viewModel.count;
                } else {
                    count = null;
                }
                this.updateRegistration(0, count);
                if (count != null) {
                    n6 = count.b;
                }
                else {
                    n6 = 0;
                }
            }
            else {
                n6 = 0;
            }
            // 0xE is 0x8 | 0x4 | 0x2. coinsCountView is GONE (8) unless coinsCountVisible is true; a
            // missing view model or field also hides it.
            final long n3 = mDirtyFlags & 0xEL;
            if (n3 != 0L) {
                if (viewModel != null) {
                    coinsCountVisible = viewModel.coinsCountVisible;
                }
                this.updateRegistration(1, coinsCountVisible);
                boolean visibilityHintIsTrue = false;
                if (coinsCountVisible != null) {
                    visibilityHintIsTrue = coinsCountVisible.b;
                }
                if (n3 != 0L) {
                    visibilityHint = 16L;
                    if (visibilityHintIsTrue) {
                        visibilityHint = 32L;
                    }
                    mDirtyFlags |= visibilityHint;
                }
                if (!visibilityHintIsTrue) {
                    visibility2 = 8;
                }
            }
        } else {
            n6 = 0;
        }
        // Setters are gated by the same masks as the reads, so the 0 defaults are never written to
        // a view.
        if ((mDirtyFlags & 0xEL) != 0L) {
            coinsCountView.setVisibility(visibility2);
        }
        if ((mDirtyFlags & 0xDL) != 0L) {
            BindingAdapters.setCoinsCount(this.coinsCountView, n6);
        }
        // The listener is attached on the first pass only.
        if ((mDirtyFlags & 0x8L) != 0L) {
            this.coinsLabel.setOnClickListener(this.clickListener_);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean p(final int n, final int n2, final Object o) {
        // Slot 0 is count (bit 0x1) and slot 1 is coinsCountVisible (bit 0x2); other ids return false.
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                return this.onChangeEmptyFlag(n2);
            }
            case 0: {
                boolean changed = false;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
    }

    @Override
    public final boolean u(final int n, final BaseViewModel baseViewModel) {

        // Accepts only id 1; bit 0x4 makes the next pass re-read both count and coinsCountVisible.
        if (1 == n) {
            this.viewModel = (GetCoinsViewModel) baseViewModel;
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            this.d();
            this.requestRebind();
            return true;
        }
        return false;
    }
}
