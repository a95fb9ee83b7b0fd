package app.ui.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ActionHandler extends RecyclerView.ViewHolder
{
    /**
     * Subclasses define how each action code and its payload are handled.
     */
    public abstract void dispatch(final int action, final Object payload);

<<<<<<< HEAD
    protected ActionHandler(final View itemView) {
=======
    protected ActionHandler(final android.view.View itemView) {
>>>>>>> integ
        super(itemView);
    }
}
