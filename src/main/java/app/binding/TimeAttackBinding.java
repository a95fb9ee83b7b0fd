/*
 * Holds references to the views of a timed game screen: an arc progress indicator, three icon
 * views, two panels, a coin counter, current and best score views, a timer label and a divider.
 * Its single constructor stores the twelve views one to one in final fields. The view model field
 * is filled in separately after construction.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.game2048.ui.timeattack.TimeAttackViewModel;
import com.velrobex.game2048.ui.widget.CoinsCountView;
import com.velrobex.game2048.ui.widget.ScoreView;
import com.velrobex.game2048.ui.widget.SquareArcProgress;

public abstract class TimeAttackBinding extends androidx.databinding.v_2 {

    public final SquareArcProgress progress;

    public final FrameLayout frameLayout;

    public final IconTextView firstIcon;

    public final IconTextView secondIcon;

    public final IconTextView thirdIcon;

    public final LinearLayout leftPanel;

    public final LinearLayout rightPanel;

    public final CoinsCountView coinsCountView;

    public final ScoreView scoreView;

    /**
     * The constructor takes scoreView before bestScoreView, and both share the ScoreView type. If
     * a caller swaps the two arguments, the values shown for current and best score are swapped
     * too.
     */
    public final ScoreView bestScoreView;

    public final TextView timerLabel;

    public final View divider;

    /**
     * The constructor does not assign this field, so it remains null until a caller sets it.
     */
    public TimeAttackViewModel viewModel;

    public TimeAttackBinding(View _root, SquareArcProgress progress, FrameLayout frameLayout,
                             IconTextView firstIcon, IconTextView secondIcon, IconTextView thirdIcon,
                             LinearLayout leftPanel, LinearLayout rightPanel, CoinsCountView coinsCountView,
                             ScoreView scoreView, ScoreView bestScoreView, TextView timerLabel, View divider) {
        // The superclass receives 16 together with the root view and null.
        super(16, _root, null);

        this.progress = progress;
        this.frameLayout = frameLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.coinsCountView = coinsCountView;
        this.scoreView = scoreView;
        this.bestScoreView = bestScoreView;
        this.timerLabel = timerLabel;
        this.divider = divider;
    }

}
