package callbacks;

import app.ui.base.BaseActivity;
import app.ui.base.BaseViewModel;

/**
 * The puzzle list that asked for a change (type 0 the official list view model, any other type the
 * community list view model), for the answer of the request.
 */
public final class PuzzleListHolder {
    public final Object target;
    public final int type;

    public PuzzleListHolder(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    public void onRequestFailed() {
        BaseActivity activity = (BaseActivity) ((app.base.BaseAppViewModel) target).navigator;
        activity.dismissProgressDialog();
        activity.showMessageRes(com.velrobex.game2048.R.string.error_occurred);
    }
}
