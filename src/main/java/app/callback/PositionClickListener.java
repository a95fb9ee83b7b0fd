/*
 * Click listener that forwards the position fixed at construction to its target, treating the
 * target as one of two callback types chosen by an integer kind.
 */
package app.callback;

import android.view.View;

import app.adapter.ViewDataBindable;

public final class PositionClickListener implements View.OnClickListener {

    public final Object target;

    public final int position;
    public final int kind;


    public PositionClickListener(Object target, int position, int kind) {
        this.target = target;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        int pos = this.position;
        // Kind 0 casts the target to PositionClickCallback and every other kind casts it to
        // ViewDataBindable, so a target of the wrong type throws ClassCastException on click.
        switch(this.kind) {
            case 0:
                ((PositionClickCallback) this.target).onPositionClick(pos);
                break;
            default:
                ((ViewDataBindable) this.target).onItemClick(pos);
        }
    }
}
