package callbacks;

import app.base.BaseAppViewModel;
import app.ui.base.BaseActivity;

import com.velrobex.game2048.R;

/**
 * The view model of a puzzle list (type 0 the official list, otherwise GallaDex) waiting on a
 * promotion request (TaskCompleteListener type 2).
 */
public final class PuzzleListHolder {

    public final Object target;
    public final int type;

    public PuzzleListHolder(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    public void onRequestFailed() {
        BaseAppViewModel viewModel = (BaseAppViewModel) target;
        ((BaseActivity) viewModel.navigator).dismissProgressDialog();
        ((BaseActivity) viewModel.navigator).onError(viewModel.getString(R.string.error_occurred));
    }
}
