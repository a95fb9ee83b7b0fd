package base;

import android.content.DialogInterface;

import app.base.BaseGameActivity;

import com.velrobex.game2048.ui.officialpuzzle.OfficialPuzzleViewModel;

/**
 * The "watch an ad" choice offered when coins are short: shows the rewarded ad, whose reward
 * adds the coins.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final OfficialPuzzleViewModel model;
    public final int kind;

    public DialogActionListener(OfficialPuzzleViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((BaseGameActivity) model.navigator).onCancel();
    }
}
