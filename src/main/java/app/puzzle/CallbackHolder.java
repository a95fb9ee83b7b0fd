/*
 * Adapts a SuccessCallback to an ErrorAwareCallback: when work completes it dismisses the progress
 * dialog of the view model's navigator, cast to BaseActivity, and then reports success.
 */
package app.puzzle;

import callback.SuccessCallback;

import com.velrobex.game2048.data.local.ErrorAwareCallback;
import com.velrobex.game2048.ui.officialpuzzle.OfficialPuzzleViewModel;

public final class CallbackHolder implements SuccessCallback {
    public final ErrorAwareCallback callback;
    public final OfficialPuzzleViewModel model;
    public final boolean flag;

    public CallbackHolder(ErrorAwareCallback callback, OfficialPuzzleViewModel model, boolean flag) {
        this.callback = callback;
        this.model = model;
        this.flag = flag;
    }

    /**
     * The success is recorded: the progress dialog goes and the callback is told.
     */
    @Override
    public void onComplete() {
        ((app.ui.base.BaseActivity) model.navigator).dismissProgressDialog();
        // The dialog is dismissed first, so it is already gone when the callback runs.
        callback.onSuccess();
    }
}
