package app.util;

import android.widget.TextView;

import com.velrobex.game2048.ui.widget.CoinsCountView;

/** The binding adapters the generated bindings call. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void setText(TextView view, String text) {
        view.setText(text);
    }

    public static void setCoinsCount(CoinsCountView view, int coins) {
        view.setCoinsCount(coins);
    }
}
