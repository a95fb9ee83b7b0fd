// Stand-in for Material SideSheetBehavior's settle runnable: settles the sheet's view to the state.
package behavior;

import android.view.View;
import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SettleRunnable implements Runnable {
    public final SideSheetBehavior behavior;
    public final int state;
    public final int kind;

    public SettleRunnable(SideSheetBehavior behavior, int state, int kind) {
        this.behavior = behavior;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        behavior.u((View) behavior.p.get(), state, false);
    }
}
