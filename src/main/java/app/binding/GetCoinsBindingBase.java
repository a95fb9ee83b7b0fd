/*
 * Holds coinsCountView, coinsLabel and the view model for GetCoinsBinding; super receives 2,
 * matching the two observable slots the subclass registers.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velrobex.game2048.ui.getcoins.GetCoinsViewModel;
import com.velrobex.game2048.ui.widget.CoinsCountView;

public abstract class GetCoinsBindingBase extends ViewDataBinding {
    public final CoinsCountView coinsCountView;
    public final TextView coinsLabel;
    /**
     * Null until u accepts id 1, and replaced on each later call.
     */
    public GetCoinsViewModel viewModel;

    public GetCoinsBindingBase(View root, CoinsCountView coinsCountView, TextView coinsLabel) {
        super(2, root, null);
        this.coinsCountView = coinsCountView;
        this.coinsLabel = coinsLabel;
    }
}
