/*
 * Wraps one non-null View so composition code can remember it as a value.
 */
package app.compose.ui;

import android.view.View;

import util.Preconditions;

public final class ViewHolder {
    public final View view;

    public ViewHolder(View view) {
        Preconditions.checkNotNull(view, "view");
        this.view = view;
    }
}
