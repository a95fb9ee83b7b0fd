/*
 * Timer task that, on each run, calls o on one entry under "multiplayerMode" for the view model's
 * current room. Mode 0 uses the "gameStage" branch and any other mode uses "rooms". A run does
 * nothing when the device is offline or the room id is empty, so the task can stay scheduled
 * before a room exists.
 */
package race;

import android.content.Context;

import com.velrobex.game2048.data.local.NoOpCancelListener;
import com.velrobex.game2048.ui.multiplayer.race2048game.Race2048GameViewModel;

import java.util.TimerTask;

import services.GameServices;

public final class RaceRoomPollTask extends TimerTask {
    public final Race2048GameViewModel viewModel;
    public final int mode;

    public RaceRoomPollTask(Race2048GameViewModel viewModel, int mode) {
        super();
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                {
                    // The view model's dataManager must be a GameServices, or this cast throws
                    // ClassCastException.
                    Context context = ((GameServices) viewModel.dataManager).context;
                    Race2048GameViewModel vieModel = viewModel;
                    String id = vieModel.getRoomId();
                    if (app.util.helpers.AppUtils.isNetworkConnected(context) && !id.equals("")) {
                        bb.d_2 ref = bb.f_2.b().c().j("multiplayerMode").j("gameStage").j(id);
                        NoOpCancelListener listener = new NoOpCancelListener(1);
                        // The listener is built with 1 here and with 0 in the rooms branch.
                        ref.o(null, null, listener);
                    }
                    return;
                }
            default:
                {
                    Context context = ((GameServices) viewModel.dataManager).context;
                    String id = viewModel.getRoomId();
                    if (app.util.helpers.AppUtils.isNetworkConnected(context) && !id.equals("")) {
                        bb.d_2 ref = bb.f_2.b().c().j("multiplayerMode").j("rooms").j(id);
                        NoOpCancelListener listener = new NoOpCancelListener(0);
                        ref.o(null, null, listener);
                    }
                    return;
                }
        }
    }
}
