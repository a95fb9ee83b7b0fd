/*
 * Shows a coin total and, when it changes, flashes the signed difference on one of two overlay
 * labels that then fade out. The constructor inflates the layout and finds the three text views.
 * setCoinsCount compares the new value with the stored one and chooses between a plain update and
 * an animated delta. setHasLeftView lets callers make the next change show no delta.
 */
package com.velrobex.game2048.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrobex.game2048.R;

import anim.OverlayAnimationListener;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

public class CoinsCountView extends RelativeLayout {

    // Views
    public TextView positiveOverlay;
    public TextView negativeOverlay;
    public TextView coinsCountText;

    // Fields
    public int coinsCount;

    // Flag
    public boolean hasLeftView;

    public CoinsCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_coins_count_view, this);
        this.positiveOverlay = findViewById(R.id.view_positive_overlay);
        this.negativeOverlay = findViewById(R.id.view_negative_overlay);
        this.coinsCountText = findViewById(R.id.text_view_coins_count);
        this.hasLeftView = false;
    }

    public TextView getTvCoinsCount() {
        return this.coinsCountText;
    }

    public void setCoinsCount(int coins) {

        // An unchanged value touches no text, but clearing the flag lets a later change animate
        // again.
        if (this.coinsCount == coins) {
            this.hasLeftView = false;
        } else {
            String newScore = "" + coins;
            // From 0, or after setHasLeftView(true), the number is written with no overlay. For
            // example, 30 to 0 flashes -30, but 0 to 5 then just shows 5.
            if (this.coinsCount == 0 || this.hasLeftView) {
                this.coinsCount = coins;
                this.coinsCountText.setText(newScore);
                this.hasLeftView = false;
            } else {
                // Equal values never reach this point, so the positive overlay serves increases
                // and the negative one decreases. For example, 150 to 100 puts -50 there, with the
                // minus coming from String.valueOf.
                TextView overlay = (coins >= this.coinsCount) ? this.positiveOverlay : this.negativeOverlay;
                overlay.setText(String.valueOf(coins - this.coinsCount));

                // Only gains get a sign added, so 120 to 150 reads +30.
                if (coins - this.coinsCount > 0) {
                    overlay.setText("+" + overlay.getText());
                }

                this.coinsCount = coins;
                this.coinsCountText.setText(newScore);

                // Cancelling the running fade keeps two quick changes from leaving the old fade
                // active on the same label.
                if (overlay.getAnimation() != null) {
                    overlay.getAnimation().cancel();
                }

                // Fades from fully opaque to invisible over 4000 ms, speeding up toward the end.
                final AlphaAnimation animation = new AlphaAnimation(1f, 0f);
                animation.setInterpolator(new FastOutLinearInInterpolator());
                animation.setDuration(4000);
                animation.setAnimationListener(new OverlayAnimationListener(overlay));
                overlay.startAnimation(animation);
            }
        }
    }

    public void setHasLeftView(boolean hasLeftView) {
        this.hasLeftView = hasLeftView;
    }
}
