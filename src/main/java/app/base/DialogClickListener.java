/*
 * One listener class serves two dialog buttons, chosen by kind. The button index passed to onClick
 * plays no part.
 */
package app.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Dialog buttons of the game screens: 0 opens the app's store page (update), 1 starts sign-in.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final BaseGameActivity activity;
    public final int kind;

    public DialogClickListener(BaseGameActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            // The market scheme opens the store app on this app's own package page.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        } else {
            // Any kind other than 0 lands here.
            activity.startSignInIntent();
        }
    }
}
