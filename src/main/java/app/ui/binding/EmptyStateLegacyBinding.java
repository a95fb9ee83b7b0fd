/*
 * Mirrors EmptyStateBinding for the same layout ids: a LinearLayout root holding a button, an icon
 * and a message text. Binding passes act only on the button, attaching the shared click listener
 * when bit 0x2 is set. Variable 1 nulls the data slot and raises bit 0x1, which leads to a rebind
 * that changes no view.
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

public final class EmptyStateLegacyBinding extends ButtonPanelBinding implements ViewDataBindable {

    // views with ids
    public static final SparseIntArray sViewsWithIds;

    public final PositionClickListener clickListener;

    // dirty flags: 0x1 data, 0x2 click listener
    public long dirtyFlags = -1L;

    public EmptyStateLegacyBinding(View rootView) {
        this(rootView, ViewDataBinding.o(rootView, 4, sViewsWithIds));
    }

    private EmptyStateLegacyBinding(View rootView, Object[] bindings) {


        // The four requested slots hold the root layout at 0, the button at 1, and the id-mapped
        // icon and message at 2 and 3.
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
            // Starting with just bit 0x2 means the first pass does nothing but attach the
            // listener.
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
            // Taking and zeroing the flags inside the lock keeps bits raised mid-pass for the
            // following pass.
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
        // Nothing here is observed, so every field change is declined.
        return false;
    }

    @Override
    public final boolean u(int variableId, BaseViewModel data) {
        boolean variableSet = true;
        switch (variableId) {
            case 1:
                DataHelper.check(data);
                // DataHelper.check receives the argument; the field that onItemClick passes on is
                // left null.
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
        // Icon and message ids point to slots 2 and 3 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewEmpty, 2);
        sViewsWithIds.put(R.id.tv_message, 3);
    }

}
