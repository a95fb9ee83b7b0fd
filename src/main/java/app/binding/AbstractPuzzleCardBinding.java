/*
 * Holds the views that a puzzle card binding writes to: the card, the reward icon, the description
 * row, and the creator and description texts. It also holds the PuzzleGameViewModel those views
 * read from. A subclass finds the views and passes them to the constructor, which keeps them in
 * final fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;

import app.puzzlelist.PuzzleGameViewModel;

public abstract class AbstractPuzzleCardBinding extends ViewDataBinding {

    public final CardView cardView;

    public final IconTextView iconTextViewPuzzleReward;

    public final LinearLayout linearLayoutDescription;

    public final TextView textViewCreator;

    public final TextView textViewDescription;

    /**
     * Not set by this class; PuzzleItemBinding assigns it in u and reads it in executeBindings and
     * onPositionClick.
     */
    public PuzzleGameViewModel mViewModel;

    public AbstractPuzzleCardBinding(View root,
                              CardView cardView, IconTextView iconTextViewPuzzleReward,
                              LinearLayout linearLayoutDescription, TextView textViewCreator, TextView textViewDescription) {
        super(3, root, null);
        this.cardView = cardView;
        this.iconTextViewPuzzleReward = iconTextViewPuzzleReward;
        this.linearLayoutDescription = linearLayoutDescription;
        this.textViewCreator = textViewCreator;
        this.textViewDescription = textViewDescription;
    }

}
