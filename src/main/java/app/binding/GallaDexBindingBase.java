/*
 * Holds the views and the view model that GallaDexBinding updates; the subclass fills the view
 * fields from its view array and assigns viewModel through u.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.joanzapata.iconify.widget.IconButton;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.game2048.ui.galladex.GallaDexViewModel;
import com.velrobex.game2048.ui.widget.CoinsCountView;

public abstract class GallaDexBindingBase extends ViewDataBinding {
    public final IconButton buildButton;
    public final CoinsCountView coinsCountView;
    public final View divider;
    public final IconTextView emptyListIcon;
    /**
     * Not final: it is replaced whenever u receives id 1 and is null before that, a case
     * executeBindings treats as missing values.
     */
    public GallaDexViewModel viewModel;
    public final LinearLayout rectangleLayout;
    public final RecyclerView recyclerView;

    public GallaDexBindingBase(View root, IconButton buildButton, View divider, IconTextView emptyListIcon, LinearLayout rectangleLayout, RecyclerView recyclerView, CoinsCountView coinsCountView) {
        // Passes 7, the number of observable slots (0 to 6) the subclass registers.
        super(7, root, null);
        this.buildButton = buildButton;
        this.divider = divider;
        this.emptyListIcon = emptyListIcon;
        this.rectangleLayout = rectangleLayout;
        this.recyclerView = recyclerView;
        this.coinsCountView = coinsCountView;
    }
}
