/*
 * Dialog button handler that flags one deferred home-screen action on HomeActivity and then calls
 * startAutoSignIn. Kind 0 sets pendingFunMode, kind 1 sets pendingRewardLoad, and any other kind
 * sets pendingPuzzleMode. Each flag is set before sign-in starts, so it is already in place
 * whenever startAutoSignIn runs.
 */
package app.ui.home;

import android.content.DialogInterface;

import com.velrobex.game2048.ui.home.HomeActivity;

import ph.j_2;

public final class HomeFlagClickListener implements DialogInterface.OnClickListener {
    public final HomeActivity activity;
    public final int kind;

    public HomeFlagClickListener(HomeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                int i2 = HomeActivity.initialState;
                j_2.r(activity, "this$0");
                activity.pendingFunMode = true;
                activity.startAutoSignIn();
                return;
            case 1:
                int i3 = HomeActivity.initialState;
                j_2.r(activity, "this$0");
                activity.pendingRewardLoad = true;
                activity.startAutoSignIn();
                return;
            default:
                int i4 = HomeActivity.initialState;
                j_2.r(activity, "this$0");
                activity.pendingPuzzleMode = true;
                activity.startAutoSignIn();
                return;
        }
    }
}
