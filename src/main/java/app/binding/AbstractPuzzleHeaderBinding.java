/*
 * Holds the header views of a puzzle screen: the frame layout, the start button, the coins
 * counter, and the moves-left and target texts. It also holds the view model they show. A subclass
 * finds the views and passes them to the constructor, which keeps them in final fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.game2048.ui.widget.CoinsCountView;

import app.base.BaseAppViewModel;

public abstract class AbstractPuzzleHeaderBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;

    public final IconTextView iconTextViewStartButton;

    public final CoinsCountView layoutCoinsCount;

    public final TextView textViewMovesLeft;

    public final TextView textViewTargetNumber;

    /**
     * Typed as BaseAppViewModel, so a subclass casts it back to its own model, as
     * OfficialPuzzleBinding does on each bind and each click.
     */
    public BaseAppViewModel mViewModel;

    public AbstractPuzzleHeaderBinding(View root,
                                          FrameLayout frameLayout, IconTextView iconTextViewStartButton,
                                          CoinsCountView layoutCoinsCount, TextView textViewMovesLeft, TextView textViewTargetNumber) {
        super(4, root, null);
        this.frameLayout = frameLayout;
        this.iconTextViewStartButton = iconTextViewStartButton;
        this.layoutCoinsCount = layoutCoinsCount;
        this.textViewMovesLeft = textViewMovesLeft;
        this.textViewTargetNumber = textViewTargetNumber;
    }

}
