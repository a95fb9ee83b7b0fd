/*
 * Binds a LinearLayout holding a message TextView, but its binding passes apply no values to its
 * views. The first pass and every later one only clear dirtyFlags. Setting variable 1 passes the
 * argument to DataHelper.check without marking anything dirty, so it requests no rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseViewModel;

import com.velrobex.game2048.R;

import util.DataHelper;

public final class MessageBinding extends ListPanelBinding {

    // views with ids
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1L;

    public MessageBinding(View rootView) {
        this(rootView, ViewDataBinding.o(rootView, 2, sViewsWithIds));
    }

    private MessageBinding(View rootView, Object[] bindings) {


        // Slot 0 is the root layout; slot 1 is the message text view mapped in sViewsWithIds.
        super(rootView, (LinearLayout) bindings[0]
        );

        TextView tvPESDESC = (TextView) bindings[1];
        layout.setTag(null);
        rootView.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // The nonzero flag makes hasPendingBindings report true until the first
            // executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
        // No observed fields, so change notifications are refused.
        return false;
    }

    @Override
    public final boolean u(int variableId, BaseViewModel data) {
        boolean variableSet = true;
        switch (variableId) {
            case 1:
                DataHelper.check(data);
                break;

            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }


    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_message, 1);
    }

}
