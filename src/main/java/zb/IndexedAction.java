package zb;

import android.view.View;

/**
 * An action on a list row, chosen by index. 17: the race's player cards take no taps.
 */
public final class IndexedAction {
    public final int index;

    public IndexedAction(int index) {
        this.index = index;
    }

    public void run(View itemView, int position) {
        if (index == 17) {
            itemView.setClickable(false);
        }
    }
}
