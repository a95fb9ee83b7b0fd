package bb;

import com.velrobex.game2048.data.model.MultiplayerGameStage;
import com.velrobex.game2048.data.model.MultiplayerPlayerGameState;
import com.velrobex.game2048.ui.multiplayer.race2048game.Race2048GameViewModel;

import org.json.JSONObject;

import java.util.Collections;
import java.util.Map;

import race.RaceViewModelHolder;

/**
 * The app's value listeners, by kind. 2: the race's game stage (first = stage id, second =
 * RaceViewModelHolder): the players' states go to the list, and once there is a winner the race ends.
 */
public final class j_2 implements n_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public j_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void a(a_2 snapshot) {
        if (kind == 2) {
            Race2048GameViewModel viewModel = ((RaceViewModelHolder) second).viewModel;
            Object value = snapshot.a() ? snapshot.a.a.getValue() : null;
            MultiplayerGameStage stage = value instanceof Map
                    ? MultiplayerGameStage.fromJSON((String) first, new JSONObject((Map) value)) : null;
            if (stage == null) {
                return;
            }
            viewModel.onGameStageChanged(stage);
        }
    }

    @Override
    public void b(b_2 error) {
        if (kind == 2) {
            ((RaceViewModelHolder) second).viewModel.hasSubscribeError = true;
        }
    }
}
