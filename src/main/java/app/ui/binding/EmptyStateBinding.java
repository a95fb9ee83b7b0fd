/*
 * Binds an empty-state layout: a LinearLayout root with a button, an icon and a message text. The
 * only view it updates is the button, which gets the shared click listener whenever the listener
 * bit is set. Setting variable 1 clears the data slot, marks the data bit and requests a rebind,
 * but that bit causes no view change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseViewModel;

import app.adapter.ViewDataBindable;

import app.callback.PositionClickListener;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.game2048.R;

import util.DataHelper;

public final class EmptyStateBinding extends ButtonPanelBinding implements ViewDataBindable {

    // views with ids
    public static final SparseIntArray sViewsWithIds;

    public final PositionClickListener clickListener;

    // dirty flags: 0x1 data, 0x2 click listener
    public long dirtyFlags = -1L;

    public EmptyStateBinding(View rootView) {
        this(rootView, ViewDataBinding.o(rootView, 4, sViewsWithIds));
    }

    private EmptyStateBinding(View rootView, Object[] bindings) {


        // Slots 0 and 1 are the layout and the button; slots 2 and 3 come from sViewsWithIds, so
        // the bindings array is requested with 4 entries.
        super(rootView, (Button) bindings[1],
                (LinearLayout) bindings[0], 0
        );

        IconTextView imageView = (IconTextView) bindings[2];
        TextView tvPESDESC = (TextView) bindings[3];
        button.setTag(null);
        layout.setTag(null);
        rootView.setTag(R.id.dataBinding, this);

        clickListener = new PositionClickListener(this, 1, 1);
        synchronized (this) {
            // Only the listener bit is pending after construction, so the first pass attaches the
            // click listener.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int localFieldId) {
        android.support.v4.media.a_2.o(data);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock so bits set during binding survive for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(clickListener);
        }


    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean p(int localFieldId, int fieldId, Object object) {
        // No observed fields, so every change notification is refused.
        return false;
    }

    @Override
    public final boolean u(int variableId, BaseViewModel data) {
        boolean variableSet = true;
        switch (variableId) {
            case 1:
                DataHelper.check(data);
                // The argument goes only to DataHelper.check; the data slot read by onItemClick is
                // set to null.
                this.data = null;
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                d();
                requestRebind();
                break;

            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }


    static {
        // Maps the icon and message view ids to binding slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewEmpty, 2);
        sViewsWithIds.put(R.id.tv_message, 3);
    }

}
