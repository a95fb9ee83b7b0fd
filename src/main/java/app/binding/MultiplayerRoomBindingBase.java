package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.game2048.ui.multiplayer.multiplayerroom.MultiplayerRoomViewModel;

/**
 * Holds four view references, each fixed at construction; mViewModel stays null until it is
 * assigned.
 */
public abstract class MultiplayerRoomBindingBase extends androidx.databinding.v_2 {

    public MultiplayerRoomViewModel mViewModel;

    public MultiplayerRoomBindingBase(View _root, Button button, TextView unpromoteButton, RecyclerView rankList, TextView playButton) {
        super(8, _root, null);
        this.button = button;
        this.unpromoteButton = unpromoteButton;
        this.rankList = rankList;
        this.playButton = playButton;
    }

    public final Button button;

    public final TextView unpromoteButton;

    public final RecyclerView rankList;

    public final TextView playButton;
}
