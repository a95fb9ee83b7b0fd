/*
 * Binds a card layout holding one TextView and tracks pending work in dirtyFlags. Observable-field
 * changes, variable sets and construction each set a flag bit. executeBindings takes and clears
 * all bits under the lock, then reapplies the card's click listener and resets the text as the
 * bits require.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.l_2;

import app.ui.base.BaseViewModel;

import app.adapter.ViewDataBindable;

import app.callback.PositionClickListener;

import com.velrobex.game2048.R;

import util.BindingAdapters;

import util.DataHelper;

public final class CardItemBinding extends CardViewBinding implements ViewDataBindable {


    public final PositionClickListener clickListener;
    // views
    public final TextView textView;

    // dirty flags: 0x1 observed field, 0x2 data, 0x4 click listener
    public long dirtyFlags = -1L;

    public CardItemBinding(View rootView) {
        this(rootView, ViewDataBinding.o(rootView, 2, null));
    }

    private CardItemBinding(View rootView, Object[] bindings) {

        // Index 0 of the bindings array is the card view and index 1 the text view, matching the
        // two slots requested.
        super(rootView, (CardView) bindings[0]
        );
        cardView.setTag(null);
        textView = (TextView) bindings[1];
        textView.setTag(null);
        rootView.setTag(R.id.dataBinding, this);

        clickListener = new PositionClickListener(this, 1, 1);
        synchronized (this) {
            // Replaces the all-ones field default with just the click-listener bit; that bit is
            // still within mask 7, so the first pass also clears the text.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int localFieldId) {

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a flag set while binding runs is kept for the
            // next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Mask 7 covers all three bits; after u(1, ...) sets 0x2, this branch and the text reset
        // run but the listener branch does not.
        if ((dirtyFlags & 7L) != 0) {
            v(0, null);
        }

        if ((dirtyFlags & 0x4L) != 0) {
            cardView.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 7L) != 0) {
            BindingAdapters.setText(textView, null);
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
        boolean exit;
        switch (localFieldId) {
            case 0:
                exit = onChangeAppBarTitle((l_2) object, fieldId);
                break;
            default:
                exit = false;
        }
        return exit;
    }

    private boolean onChangeAppBarTitle(l_2 AppBarTitle, int fieldId) {
        // Only field id 0 of the observed object marks the binding dirty; other ids return false
        // and leave the flags unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public final boolean u(int variableId, BaseViewModel data) {
        boolean variableSet = true;
        switch (variableId) {
            case 1:
                DataHelper.check(data);
                synchronized (this) {
                    dirtyFlags |= 0x2L;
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


}
