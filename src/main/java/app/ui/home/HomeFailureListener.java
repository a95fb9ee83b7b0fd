/*
 * Turns a failed Play services task into home-screen feedback. Every kind prints the exception's
 * stack trace first. Kinds 0 to 2 then show the try_again_later message. Any other kind logs
 * through ll.a_2.b and then signs the player out through HomeActivity. Both paths read the view
 * model's navigator and do nothing further when it is null, for example after the screen has gone.
 */
package app.ui.home;

import app.base.ViewCallbackAdapter;

import com.google.android.gms.tasks.OnFailureListener;
import com.velrobex.game2048.R;
import com.velrobex.game2048.ui.home.HomeActivity;
import com.velrobex.game2048.ui.home.HomeViewModel;

import app.ui.base.BaseActivity;

import ph.j_2;

public final class HomeFailureListener implements OnFailureListener {
    public final HomeViewModel viewModel;
    public final int kind;

    /**
     * kind picks the reaction in onFailure: 0, 1 and 2 only show a message, and every other value
     * takes the logging and sign-out path.
     */
    public HomeFailureListener(HomeViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(Exception exc) {
        switch (kind) {
            case 0:
                HomeViewModel homeViewModel = viewModel;
                j_2.r(homeViewModel, "this$0");
                j_2.r(exc, "e");
                exc.printStackTrace();
                // The navigator must be a HomeView and also a BaseActivity; any other object makes
                // these casts throw ClassCastException.
                HomeView homeView = (HomeView) homeViewModel.navigator;
                if (homeView != null) {
                    BaseActivity baseActivity = (BaseActivity) homeView;
                    baseActivity.showMessageRes(R.string.try_again_later);
                    return;
                }
                return;
            case 1:
                HomeViewModel homeViewModel2 = viewModel;
                j_2.r(homeViewModel2, "this$0");
                j_2.r(exc, "e");
                exc.printStackTrace();
                HomeView homeView2 = (HomeView) homeViewModel2.navigator;
                if (homeView2 != null) {
                    BaseActivity baseActivity2 = (BaseActivity) homeView2;
                    baseActivity2.showMessageRes(R.string.try_again_later);
                    return;
                }
                return;
            case 2:
                HomeViewModel homeViewModel3 = viewModel;
                j_2.r(homeViewModel3, "this$0");
                j_2.r(exc, "e");
                exc.printStackTrace();
                HomeView homeView3 = (HomeView) homeViewModel3.navigator;
                if (homeView3 != null) {
                    BaseActivity baseActivity3 = (BaseActivity) homeView3;
                    baseActivity3.showMessageRes(R.string.try_again_later);
                    return;
                }
                return;
            default:
                HomeViewModel homeViewModel4 = viewModel;
                j_2.r(homeViewModel4, "this$0");
                j_2.r(exc, "e");
                exc.printStackTrace();
                // The log call gets an empty argument array, so only the fact of the failure
                // reaches ll.a_2.b, not the exception.
                ll.a_2 logger = ll.b_2.a;
                Object[] logArgs = new Object[0];
                logger.getClass();
                ll.a_2.b(logArgs);
                HomeView homeView4 = (HomeView) homeViewModel4.navigator;
                if (homeView4 != null) {
                    // The adapter is built from this view model with the value 1 and handed to
                    // signOut; the navigator must be a HomeActivity here, not just any
                    // BaseActivity.
                    ViewCallbackAdapter callbackAdapter = new ViewCallbackAdapter(homeViewModel4, 1);
                    ((HomeActivity) homeView4).signOut(callbackAdapter);
                    return;
                }
                return;
        }
    }
}
