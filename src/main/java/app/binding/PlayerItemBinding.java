/*
 * Binds one player row of a multiplayer room, copying the model's display name, leader flag, role
 * label and visibility flag onto the value text, its colour, the title text and the icon. Each
 * observable and the model variable own one bit of mDirtyFlags. p, u and setItem only set bits and
 * request a rebind, and executeBindings later snapshots the bits and updates only the views whose
 * bits are set. Bit 32 is set once at construction, so the first pass updates every view and
 * attaches the click listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.game2048.R;

import app.multiplayer.ui.MultiplayerRoomItemListener;
import app.ui.base.BaseViewModel;
import app.callback.PositionClickCallback;
import app.callback.PositionClickListener;
import app.multiplayer.ui.MultiplayerRoomPlayerViewModel;
import util.BindingAdapters;
import util.Preconditions;

public final class PlayerItemBinding extends IconTextBinding implements PositionClickCallback {
    /**
     * Assigns these three layout ids to slots 4, 5 and 6 of the constructor's array; the
     * constructor itself only casts slots 0 to 3.
     */
    public static final SparseIntArray VIEW_INDEXES;

    /**
     * Bits are 1 display name, 2 leader flag, 4 role label, 8 visibility flag, 16 model variable
     * and 32 first pass; every read and write happens inside synchronized(this).
     */
    public long mDirtyFlags;
    /**
     * Attached to iconView only in a pass where bit 32 is set, which here means the first pass.
     */
    public final PositionClickListener mClickListener;

    public PlayerItemBinding(View view) {
        this(view, ViewDataBinding.o(view, 7, VIEW_INDEXES));
    }

    private PlayerItemBinding(View view, Object[] os) {
        // Slot 3 is the icon, 2 the title, 1 the value text and 0 the root RelativeLayout.
        super(view, (IconTextView) os[3], (TextView) os[2], (TextView) os[1]);
        this.mDirtyFlags  = -1L;
        this.mClickListener = new PositionClickListener(this, 1, 0);
        this.iconView.setTag(null);
        ((RelativeLayout) os[0]).setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Mark every binding as dirty for the first pass.
        synchronized(this) {
            // This replaces the -1 written above; 32 lies inside every mask executeBindings tests
            // (49, 50, 52, 56).
            this.mDirtyFlags  = 32L;
        }
        requestRebind();
    }

    /**
     * Marks bit 8, which drives the icon visibility; any field id other than 0 returns false
     * without marking.
     */
    public final boolean onChangeDividerVisibility(int i) {
        if ( i == 0 ) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 2, which drives the value text colour from the leader flag; nonzero field ids are
     * ignored.
     */
    public final boolean onChangeNameVisibility(int i) {
        if ( i == 0 ) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 4, which drives the title text and its visibility; nonzero field ids are ignored.
     */
    public final boolean onChangeValueText(int i) {
        if ( i == 0 ) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onPositionClick(int i) {
        MultiplayerRoomPlayerViewModel multiplayerRoomPlayerViewModel = this.item;
        boolean z = multiplayerRoomPlayerViewModel != null;
        if ( z ) {
            int i2 = multiplayerRoomPlayerViewModel.position;
            ((MultiplayerRoomItemListener) multiplayerRoomPlayerViewModel.listener).getClass();
            Preconditions.checkNotNullParameter(multiplayerRoomPlayerViewModel.player, "item");
        }
    }

    @Override
    public final boolean p(int i, int i1, Object o) {
        boolean z = false;
        switch(i) {
            case 0 :
                ObservableField displayName = (ObservableField) o;
                if (i1 == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1L;
                        z = true;
                    }
                }
                return z;
            case 1 :
                ObservableBoolean isLeader = (ObservableBoolean) o;
                return onChangeNameVisibility(i1);
            case 2 :
                ObservableField roleLabel = (ObservableField) o;
                return onChangeValueText(i1);
            case 3 :
                ObservableBoolean isVisible = (ObservableBoolean) o;
                return onChangeDividerVisibility(i1);
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        String str;
        int i;
        String str2;
        int visibility;
        long j;
        int colorValue2;
        String titletext;
        long j3;
        long j4;
        synchronized(this) {
            // Reading and clearing in one locked step means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MultiplayerRoomPlayerViewModel multiplayerRoomPlayerViewModel = this.item;
        // Every later mask lies within 63, so when none of bits 1 to 32 is set, no view is
        // touched.
        if ((j & 63) == 0) {
            str = null;
            titletext = null;
            colorValue2 = 0;
            i = 0;
            visibility = 0;
        }
        else {
            // 49 is 32|16|1, so this runs on the first pass, on a model swap, or on a name change.
            // Example: a name change alone gives j = 1, so only this branch and the final setText
            // on valueText run.
            if ((j & 49) != 0) {
                ObservableField displayName;
                if ( multiplayerRoomPlayerViewModel != null ) {
                    displayName = multiplayerRoomPlayerViewModel.displayName;
                }
                else {
                    displayName = null;
                }
                // Registering again on every pass makes id 0 follow the new model's name after a
                // swap; with a null model, null is passed and the text becomes null.
                updateRegistration(0, displayName);
                if ( displayName != null ) {
                    str = (String) displayName.b;
                }
                else {
                    str = null;
                }
            }
            else {
                str = null;
            }
            if ((j & 50) != 0) {
                ObservableBoolean isLeader;
                if ( multiplayerRoomPlayerViewModel != null ) {
                    isLeader = multiplayerRoomPlayerViewModel.isLeader;
                }
                else {
                    isLeader = null;
                }
                updateRegistration(1, isLeader);
                // A null model or observable counts as not leader, giving text_black; a leader
                // gets colorPrimary.
                boolean z2 = isLeader != null ? isLeader.b : false;
                if (!((j & 50)  == 0)) {
                    if ( z2) {
                        j4 = 128;
                    }
                    else {
                        j4 = 64;
                    }
                    j = j | j4;
                }
                colorValue2 = z2 ? ViewDataBinding.getColorFromResource(this.valueText, R.color.colorPrimary) : ViewDataBinding.getColorFromResource(this.valueText, R.color.text_black);
            }
            else {
                colorValue2 = 0;
            }
            if ((j & 52) != 0) {
                ObservableField roleLabel;
                if ( multiplayerRoomPlayerViewModel != null ) {
                    roleLabel = multiplayerRoomPlayerViewModel.roleLabel;
                }
                else {
                    roleLabel = null;
                }
                updateRegistration(2, roleLabel);
                if ( roleLabel != null ) {
                    titletext = (String) roleLabel.b;
                }
                else {
                    titletext = null;
                }
                // Only the empty string hides the title: "" gives 8, while null or any other text
                // gives 0.
                boolean equals = titletext != null ? titletext.equals("") : false;
                if ((j & 52) != 0) {
                    if ( equals) {
                        j = j | 512;
                    }
                    else {
                        j = j | 256;
                    }
                }
                // An empty label hides the view.
                i = equals ? 8 : 0;
            }
            else {
                titletext = null;
                i = 0;
            }
            if ((j & 56) != 0) {
                ObservableBoolean isVisible;
                if ( multiplayerRoomPlayerViewModel != null ) {
                    isVisible = multiplayerRoomPlayerViewModel.isVisible;
                }
                else {
                    isVisible = null;
                }
                updateRegistration(3, isVisible);
                // A missing model or observable counts as false, so the icon is hidden (8) unless
                // the flag is true.
                boolean z3 = isVisible != null ? isVisible.b : false;
                if (!((j & 56)  == 0)) {
                    if ( z3) {
                        j3 = 2048;
                    }
                    else {
                        j3 = 1024;
                    }
                    j = j | j3;
                }
                visibility = z3 ? 0 : 8;
            }
            else {
                visibility = 0;
            }
        }
        str2 = titletext;
        // No code in this class sets bit 32 after construction, so the listener is attached once.
        if ((j & 32) != 0) {
            this.iconView.setOnClickListener(this.mClickListener);
        }
        if ((j & 56) != 0) {
            this.iconView.setVisibility(visibility);
        }
        if ((j & 52) != 0) {
            BindingAdapters.setText(this.titleText, str2);
            this.titleText.setVisibility(i);
        }
        if ((j & 49) != 0) {
            BindingAdapters.setText(this.valueText, str);
        }
        if ((j & 50) != 0) {
            this.valueText.setTextColor(colorValue2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, because of bit 32.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean u(int variableId, BaseViewModel viewModel) {
        boolean z = true;
        if (1 == variableId) {
            this.item = (MultiplayerRoomPlayerViewModel) (Object) viewModel;
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }
            d();
            requestRebind();
        }
        else {
            z = false;
        }
        return z;
    }

    @Override
    public final void setItem(MultiplayerRoomPlayerViewModel item) {
        // Same effect as u with id 1, without the id check.
        this.item = item;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }
        d();
        requestRebind();
    }

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.cardView, 4);
        VIEW_INDEXES.put(R.id.relative_layout_header, 5);
        VIEW_INDEXES.put(R.id.item_profile_image, 6);
    }
}
