/*
 * Abstract data-binding holder whose constructor stores a frame layout, an icon view, three linear
 * layouts and four text views as final fields. mViewModel, the only mutable field, holds a
 * PuzzleBuilderViewModel but is never set by the constructor, so it stays null until assigned.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.game2048.ui.puzzlebuilder.PuzzleBuilderViewModel;

public abstract class PuzzleBuilderBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;
    public final LinearLayout leftLayout;
    public final LinearLayout centerLayout;
    public final LinearLayout rightLayout;
    public final TextView labelView;
    public final TextView valueView;
    public final TextView subtitleView;
    public final TextView actionView;
    public final IconTextView iconView;
    public PuzzleBuilderViewModel mViewModel;

    /**
     * Each argument is stored unchanged with no null check; iconView_ comes second in the
     * parameter list although its field is declared last, so callers must follow the parameter
     * order.
     */
    public PuzzleBuilderBinding(@NonNull final View view, final FrameLayout frameLayout_, final IconTextView iconView_, final LinearLayout leftLayout_, final LinearLayout centerLayout_, final LinearLayout rightLayout_, final TextView labelView_, final TextView valueView_, final TextView subtitleView_, final TextView actionView_) {
        super(4, view, null);
        this.frameLayout = frameLayout_;
        this.iconView = iconView_;
        this.leftLayout = leftLayout_;
        this.centerLayout = centerLayout_;
        this.rightLayout = rightLayout_;
        this.labelView = labelView_;
        this.valueView = valueView_;
        this.subtitleView = subtitleView_;
        this.actionView = actionView_;
    }
}
