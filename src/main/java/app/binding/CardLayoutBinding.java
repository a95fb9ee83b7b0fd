/*
 * Abstract data-binding holder for a card layout: the constructor stores the card and its two text
 * views as final fields, while the public, non-final mViewModel is never set here and starts null
 * until assigned.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model.PlayerScoreState;

public abstract class CardLayoutBinding extends ViewDataBinding {

    public static final int VERSION;

    static {
        VERSION = 0;
    }
    public final CardView cardView;
    public final TextView titleView;
    public final TextView valueView;
    public PlayerScoreState mViewModel;

    public CardLayoutBinding(@NonNull final View view, final CardView cardView_, final TextView titleView_, final TextView valueView_) {
        super(4, view, null);
        this.cardView = cardView_;
        this.titleView = titleView_;
        this.valueView = valueView_;
    }
}
