/*
 * Holds the observable state of one official puzzle card for data binding: badge and icon
 * resources, visibility and enabled flags, and title and subtitle text. The constructor only
 * stores the puzzle and the tap handler. Every display field starts at zero, false or null, and it
 * stays that way until something sets it.
 */
package app.model;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.l_2;

import com.velrobex.game2048.data.model.OfficialPuzzleGame;

import puzzlelist.OfficialPuzzleListItemHandler;

/**
 * What one official puzzle card shows, and the puzzle and screen its taps go to.
 */
public final class GameItem {
    public final ObservableInt badgeRes = new ObservableInt(0);
    public final ObservableBoolean iconVisible = new ObservableBoolean(false);
    public final ObservableBoolean triangleVisible = new ObservableBoolean(false);
    public final ObservableInt iconRes = new ObservableInt(0);
    public final ObservableBoolean cardEnabled = new ObservableBoolean(false);
    public final l_2 title = new l_2(null);
    public final ObservableBoolean contentEnabled = new ObservableBoolean(false);
    public final l_2 subtitle = new l_2(null);
    public final l_2 officialPuzzleGame = new l_2(null);
    public final OfficialPuzzleListItemHandler handler;

    public GameItem(OfficialPuzzleGame game, OfficialPuzzleListItemHandler handler) {
        this.officialPuzzleGame.set(game);
        this.handler = handler;
    }
}
