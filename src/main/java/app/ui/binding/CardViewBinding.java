/*
 * Abstract data-binding base exposing a CardView root to subclasses, passing 1 to the superclass
 * constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardViewBinding extends ViewDataBinding {

    // views
    public final CardView cardView;

    public CardViewBinding(View rootView, CardView cardView) {
        super(1, rootView, null);
        this.cardView = cardView;
    }

}
