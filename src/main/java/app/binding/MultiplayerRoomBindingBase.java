/*
 * Holds the views of a multiplayer room screen as public final fields set once by the constructor;
 * viewModel is the only mutable field and stays null until a caller assigns it.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.game2048.ui.multiplayer.multiplayerroom.MultiplayerRoomViewModel;

public abstract class MultiplayerRoomBindingBase extends androidx.databinding.v_2 {

    public MultiplayerRoomViewModel viewModel;

    /**
     * Arguments are stored by position, not by parameter name: the second goes to roomNameText and
     * the fourth to infoText.
     */
    public MultiplayerRoomBindingBase(View _root, Button button, TextView unpromoteButton, RecyclerView rankList, TextView playButton) {
        super(8, _root, null);
        this.startButton = button;
        this.roomNameText = unpromoteButton;
        this.rankList = rankList;
        this.infoText = playButton;
    }

    public final Button startButton;

    public final TextView roomNameText;

    public final RecyclerView rankList;

    public final TextView infoText;
}
