package app.ui.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ActionHandler extends RecyclerView.ViewHolder
{
    /**
     * Subclasses define how each action code and its payload are handled.
     */
    public abstract void dispatch(final int action, final Object payload);

    protected ActionHandler(final View itemView) {
        super(itemView);
    }
}
