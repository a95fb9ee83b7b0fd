package app.base;

import android.content.DialogInterface;

import app.ui.base.BaseViewModel;

/**
 * A dialog button that belongs to a view model's screen. Kind 4 acknowledges the play screen's
 * "not enough coins" message: the dialog closes and the game goes on.
 */
public final class ModelClickListener implements DialogInterface.OnClickListener {
    public final BaseViewModel viewModel;
    public final int kind;

    public ModelClickListener(BaseViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
