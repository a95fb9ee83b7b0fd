package util;

import android.widget.TextView;

import com.velrobex.game2048.ui.widget.CoinsCountView;

import java.util.HashMap;

/**
 * What the bindings do to a view for a bound value, and the cached puzzle images (puzzle id to
 * JPEG path).
 */
public final class BindingAdapters {
    public static HashMap imagePaths;

    public static void setText(TextView view, String text) {
        view.setText(text);
    }

    public static void setCoinsCount(CoinsCountView view, int coins) {
        view.setCoinsCount(coins);
    }

    public static void setCoins(CoinsCountView view, int coins) {
        view.setCoinsCount(coins);
    }

    // value held within [min, max] (androidx MathUtils.clamp).
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
