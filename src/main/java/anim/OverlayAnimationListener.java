/*
 * Acts only at the end of an animation, when it empties the given TextView. Start and repeat
 * events do nothing.
 */
package anim;

import android.view.animation.Animation;
import android.widget.TextView;

/** Clears a coin-change overlay once its fade has ended. */
public final class OverlayAnimationListener implements Animation.AnimationListener {
    public final TextView overlay;

    public OverlayAnimationListener(TextView overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // A repeating animation gets here only after its last run ends.
        overlay.setText("");
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
