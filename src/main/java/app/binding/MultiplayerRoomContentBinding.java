/*
 * Declares the views of a multiplayer room item layout, five text views and a button, together
 * with the MultiplayerRoomItemViewModel they display, and leaves setViewModel to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import adapter.MultiplayerRoomItemViewModel;

public abstract class MultiplayerRoomContentBinding extends androidx.databinding.v_2 {
    public static final int defaultFlag = 0;
    public final TextView movesTextView;
    public final TextView highScoreTextView;
    public final TextView labelTextView;
    public final Button actionButton;
    public final TextView scoreTextView;
    public final TextView titleTextView;
    public MultiplayerRoomItemViewModel viewModel;

    /**
     * Stores arguments by position, not by matching name: timeText goes to scoreTextView,
     * stageText to highScoreTextView, startButton to actionButton, levelText to movesTextView and
     * statusText to labelTextView.
     */
    public MultiplayerRoomContentBinding(final View view, final TextView titleText, final TextView timeText, final TextView stageText, final Button startButton, final TextView levelText, final TextView statusText) {
        super(7, view, null);
        this.titleTextView = titleText;
        this.scoreTextView = timeText;
        this.highScoreTextView = stageText;
        this.actionButton = startButton;
        this.movesTextView = levelText;
        this.labelTextView = statusText;
    }

    public abstract void setViewModel(final MultiplayerRoomItemViewModel viewModel);
}
