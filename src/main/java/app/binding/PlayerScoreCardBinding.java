/*
 * Binds one player's score card: a win flag picks the card background colour, a dimmed flag sets
 * its alpha, and two text observables fill the title and value views. p and u only set bits of
 * mDirtyFlags and request a rebind. executeBindings snapshots the bits and updates only the views
 * whose bits are set, and bit 32 from the constructor forces a full first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.velrobex.game2048.R;

import app.ui.base.BaseViewModel;
import app.model.PlayerScoreState;
import util.BindingAdapters;

public final class PlayerScoreCardBinding extends CardLayoutBinding {
    /**
     * Assigns these four layout ids to slots 3 to 6 of the constructor's array; the constructor
     * casts only slots 0 to 2.
     */
    public static final SparseIntArray VIEW_INDEXES;

    /**
     * Bits are 1 win flag, 2 dimmed flag, 4 wins label, 8 rank label, 16 view model and 32 first
     * pass.
     */
    public long mDirtyFlags;

    public PlayerScoreCardBinding(View view) {
        this(view, ViewDataBinding.o(view, 7, VIEW_INDEXES));
    }

    private PlayerScoreCardBinding(View view, Object[] os) {
        super(view, (CardView) os[0], (TextView) os[1], (TextView) os[2]);
        this.mDirtyFlags  = -1L;
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Mark every binding as dirty for the first pass.
        synchronized(this) {
            this.mDirtyFlags  = 32L;
        }
        requestRebind();
    }

    /**
     * Marks bit 4, the wins label shown in titleView; nonzero field ids are ignored.
     */
    public final boolean onChangeWinsLabel(int i) {
        if ( i == 0 ) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRankLabel(int i) {
        if ( i == 0 ) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 2, which drives the card alpha; case 1 of p routes the dimmed observable here.
     */
    public final boolean onChangeWinState(int i) {
        if ( i == 0 ) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean p(int i, int i1, Object o) {
        boolean z = false;
        switch(i) {
            case 0 :
                ObservableBoolean winState = (ObservableBoolean) o;
                if (i1 == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1L;
                        z = true;
                    }
                }
                return z;
            case 1 :
                ObservableBoolean dimmedState = (ObservableBoolean) o;
                return onChangeWinState(i1);
            case 2 :
                ObservableField winsLabel = (ObservableField) o;
                return onChangeWinsLabel(i1);
            case 3 :
                ObservableField rankLabel = (ObservableField) o;
                return onChangeRankLabel(i1);
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        String str;
        int cardBackgroundColor;
        long j;
        float cardViewAlpha = 0.0f;
        String rankLabelValue = null;
        long j2;
        synchronized(this) {
            j = this.mDirtyFlags;
            // Reading and clearing together under the lock sends a change made during this pass to
            // the next one.
            this.mDirtyFlags = 0L;
        }
        PlayerScoreState playerScoreState = this.mViewModel;
        if ((63 & j) == 0) {
            str = null;
            cardBackgroundColor = 0;
        }
        else {
            if ((j & 49) != 0) {
                ObservableBoolean winState;
                if ( playerScoreState != null ) {
                    winState = playerScoreState.winState;
                }
                else {
                    winState = null;
                }
                updateRegistration(0, winState);
                // A null model or observable counts as no win, giving the plain card colour.
                boolean z2 = winState != null ? winState.b : false;
                if ((j & 49) != 0) {
                    j = j | (z2 ? 512L : 256L);
                }
                cardBackgroundColor = z2 ? ViewDataBinding.getColorFromResource(this.cardView, R.color.multiplayer_player_score_card_win) : ViewDataBinding.getColorFromResource(this.cardView, R.color.multiplayer_player_score_card);
            }
            else {
                cardBackgroundColor = 0;
            }
            if (!((j & 50) == 0)) {
                ObservableBoolean dimmedState;
                if ( playerScoreState != null ) {
                    dimmedState = playerScoreState.dimmedState;
                }
                else {
                    dimmedState = null;
                }
                updateRegistration(1, dimmedState);
                // Dimmed gives alpha 0.2, otherwise 1.0. Example: the dimmed flag flips, so j = 2,
                // and only this branch and the alpha write run.
                boolean z3 = dimmedState != null ? dimmedState.b : false;
                if (!((j & 50)  == 0)) {
                    if ( z3) {
                        j2 = 128;
                    }
                    else {
                        j2 = 64;
                    }
                    j = j | j2;
                }
                cardViewAlpha = z3 ? 0.2f : 1.0f;
            }
            if ((j & 52) != 0) {
                ObservableField winslabel;
                if ( playerScoreState != null ) {
                    winslabel = playerScoreState.winsLabel;
                }
                else {
                    winslabel = null;
                }
                updateRegistration(2, winslabel);
                if ( winslabel != null ) {
                    str = (String) winslabel.b;
                }
                else {
                    str = null;
                }
            }
            else {
                str = null;
            }
            // rankLabelValue starts as null and is assigned only from a non-null observable, so a
            // missing model or observable clears valueView.
            if ((j & 56) != 0) {
                ObservableField ranklabel;
                if ( playerScoreState != null ) {
                    ranklabel = playerScoreState.rankLabel;
                }
                else {
                    ranklabel = null;
                }
                updateRegistration(3, ranklabel);
                if ( ranklabel != null ) {
                    rankLabelValue = (String) ranklabel.b;
                }
            }
        }
        // cardViewAlpha keeps 0.0 whenever mask 50 misses, but the same mask gates this write. The
        // alpha is set only when SDK_INT is at least 11.
        if (((50 & j) != 0) && (ViewDataBinding.SDK_INT >= 11)) {
            this.cardView.setAlpha(cardViewAlpha);
        }
        if ((49 & j) != 0) {
            this.cardView.setCardBackgroundColor(cardBackgroundColor);
        }
        if ((j & 52) != 0) {
            BindingAdapters.setText(this.titleView, str);
        }
        if ((j & 56) != 0) {
            BindingAdapters.setText(this.valueView, rankLabelValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bit 32 before the first pass.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean u(int variableId, BaseViewModel viewModel) {
        boolean z = true;
        if ( 1 == variableId ) {
            this.mViewModel = (PlayerScoreState) (Object) viewModel;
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

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.linear_layout_body, 3);
        VIEW_INDEXES.put(R.id.relative_layout_header, 4);
        VIEW_INDEXES.put(R.id.item_profile_image, 5);
        VIEW_INDEXES.put(R.id.linear_layout_score, 6);
    }
}
