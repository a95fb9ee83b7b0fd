// Stand-in: RecyclerView.ViewHolder under the name the list rows' base (app.ui.base.ActionHandler)
// extends; hands on to the d4.g1_2 stand-in, which is the served ViewHolder.
package actions;

import android.view.View;

public abstract class ActionBase extends d4.g1_2 {
    public ActionBase(View itemView) {
        super(itemView);
    }
}
