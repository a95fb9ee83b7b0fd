/*
 * Holds one Race2048GameViewModel reference, fixed at construction and never reassigned.
 */
package race;

import com.velrobex.game2048.ui.multiplayer.race2048game.Race2048GameViewModel;

public final class RaceViewModelHolder {
    public final Race2048GameViewModel viewModel;
    public RaceViewModelHolder(Race2048GameViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
