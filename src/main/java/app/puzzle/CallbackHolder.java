package app.puzzle;

import com.velrobex.game2048.data.local.ErrorAwareCallback;
import com.velrobex.game2048.ui.officialpuzzle.OfficialPuzzleViewModel;

/**
 * Holds a callback with the official view model and a flag; nothing in this class reads them.
 */
public final class CallbackHolder {
    public final ErrorAwareCallback callback;
    public final OfficialPuzzleViewModel model;
    public final boolean flag;

    public CallbackHolder(ErrorAwareCallback callback, OfficialPuzzleViewModel model, boolean flag) {
        this.callback = callback;
        this.model = model;
        this.flag = flag;
    }
}
