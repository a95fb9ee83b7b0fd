/*
 * Holds direct references to the child views of a settings-style screen so that callers can reach
 * them without looking them up. Each of the three constructors receives the root view and eleven
 * views of different concrete types, and stores them in the same final fields in a different
 * parameter order. Because of this, the fields are declared with general types such as View,
 * ViewGroup and TextView, so one class can serve three layouts. Only the third constructor also
 * fills the six extra named fields. The model field is left for callers to set after construction.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.game2048.ui.widget.ScoreView;

import app.base.BaseAppViewModel;

public abstract class SettingsBinding extends androidx.databinding.v_2 {

    /**
     * Declared as a plain View because the constructors pass either a FrameLayout or an
     * IconTextView here.
     */
    public final View headerPanel;

    public final IconTextView titleIcon;

    public final LinearLayout topPanel;

    public final View bottomPanel;

    /**
     * The first and third constructors pass a RelativeLayout here and the second passes a Spinner,
     * which is why this field and rightGroup are typed as ViewGroup.
     */
    public final ViewGroup leftGroup;

    public final ViewGroup rightGroup;

    public final TextView firstLabel;

    public final TextView secondLabel;

    /**
     * Depending on the constructor, this holds a TextView, a Spinner or an IconTextView.
     */
    public final View separatorTop;

    public final View separatorBottom;

    /**
     * Depending on the constructor, this holds a TextView, a TextInputLayout or a ScoreView.
     */
    public final View separatorMiddle;

    /**
     * No constructor assigns this field, so it stays null until a caller sets it.
     */
    public BaseAppViewModel settingsModel;

    // The views of activity_play2048 under their own names (third constructor only).
    public IconTextView clearRandomTileButton;
    public IconTextView resetButton;
    public IconTextView undoButton;
    public LinearLayout highScoreLayout;
    public ScoreView scoreView;
    public TextView highScoreTextView;

    public SettingsBinding(View _root, FrameLayout headerPanel, IconTextView titleIcon, LinearLayout topPanel, LinearLayout bottomPanel,
                           RelativeLayout leftGroup, RelativeLayout rightGroup, TextView firstLabel, TextView secondLabel, TextView separatorTop,
                           TextView separatorBottom, TextView separatorMiddle) {
        // The superclass receives a different integer from each constructor (0, 13 and 6),
        // together with the root view and null.
        super(0, _root, null);

        this.headerPanel = headerPanel;
        this.titleIcon = titleIcon;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.leftGroup = leftGroup;
        this.rightGroup = rightGroup;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.separatorTop = separatorTop;
        this.separatorBottom = separatorBottom;
        this.separatorMiddle = separatorMiddle;
    }

    public SettingsBinding(View _root, IconTextView titleIcon, IconTextView headerPanel, LinearLayout topPanel,
                           LinearLayout bottomPanel, Spinner leftGroup, Spinner rightGroup, Spinner separatorTop, TextView firstLabel,
                           Spinner separatorBottom, TextView secondLabel, TextInputLayout separatorMiddle) {
        // The parameters come in a different order from the first constructor: titleIcon precedes
        // headerPanel, and the two labels sit between Spinners. Callers must match these positions
        // exactly, because several neighbouring parameters share a type.
        super(13, _root, null);

        this.titleIcon = titleIcon;
        this.headerPanel = headerPanel;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.leftGroup = leftGroup;
        this.rightGroup = rightGroup;
        this.separatorTop = separatorTop;
        this.firstLabel = firstLabel;
        this.separatorBottom = separatorBottom;
        this.secondLabel = secondLabel;
        this.separatorMiddle = separatorMiddle;
    }

    public SettingsBinding(View _root, FrameLayout headerPanel, IconTextView titleIcon, IconTextView bottomPanel,
                           IconTextView separatorTop, LinearLayout topPanel, RelativeLayout leftGroup, RelativeLayout rightGroup,
                           RelativeLayout separatorBottom, ScoreView separatorMiddle, TextView firstLabel, TextView secondLabel) {
        super(6, _root, null);

        this.headerPanel = headerPanel;
        this.titleIcon = titleIcon;
        this.bottomPanel = bottomPanel;
        this.separatorTop = separatorTop;
        this.topPanel = topPanel;
        this.leftGroup = leftGroup;
        this.rightGroup = rightGroup;
        this.separatorBottom = separatorBottom;
        this.separatorMiddle = separatorMiddle;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        // These fields alias objects that the fields above already hold. For example, scoreView
        // and separatorMiddle refer to the same ScoreView instance, so a change made through
        // either name shows in both.
        this.clearRandomTileButton = titleIcon;
        this.resetButton = bottomPanel;
        this.undoButton = separatorTop;
        this.highScoreLayout = topPanel;
        this.scoreView = separatorMiddle;
        this.highScoreTextView = firstLabel;
    }
}
