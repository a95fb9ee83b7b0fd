/*
 * Abstract ActionBase that is built from an item view; subclasses implement dispatch(action,
 * payload).
 */
package app.ui.base;

import actions.ActionBase;

public abstract class ActionHandler extends ActionBase
{
    public abstract void dispatch(final int action, final Object payload);

    protected ActionHandler(final android.view.View itemView) {
        super(itemView);
    }
}
