/*
 * Abstract binding for a row with an icon and two text views, exposed as final fields; each
 * subclass supplies setItem and decides how the row model reaches those views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;

import app.multiplayer.ui.MultiplayerRoomPlayerViewModel;

public abstract class IconTextBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public MultiplayerRoomPlayerViewModel item;
    public final IconTextView iconView;
    public final TextView titleText;
    public final TextView valueText;

    static {
        DEFAULT_FLAGS = 0;
    }

    public IconTextBinding(View view, IconTextView iconTextView, TextView textView, TextView textView2) {
        // The 4 matches the four registration ids, 0 to 3, that PlayerItemBinding uses.
        super(4, view, null);
        this.iconView = iconTextView;
        this.titleText = textView;
        this.valueText = textView2;
    }

    public abstract void setItem(MultiplayerRoomPlayerViewModel player);
}
