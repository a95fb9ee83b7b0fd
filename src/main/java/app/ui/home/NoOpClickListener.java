/*
 * Dialog click listener that returns without acting for every kind. Kind 0 only reads
 * HomeActivity.initialState into a local before returning, so either button choice just lets the
 * dialog close.
 */
package app.ui.home;

import android.content.DialogInterface;

import com.velrobex.game2048.ui.home.HomeActivity;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public NoOpClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                int i2 = HomeActivity.initialState;
                return;
            default:
                return;
        }
    }
}
