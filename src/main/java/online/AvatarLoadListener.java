/*
 * Receives the callback of an ImageManager load. The icon changes only when the drawable is
 * non-null, the button exists and the activity is not finishing.
 */
package online;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.gms.common.images.ImageManager;

/** Shows the player's avatar, once loaded, as the icon of a menu button. */
public final class AvatarLoadListener implements ImageManager.OnImageLoadedListener {
    public final Activity activity;
    public final String uriKey;
    public final String playerId;
    public final FloatingActionButton button;

    public AvatarLoadListener(Activity activity, String uriKey, String playerId, FloatingActionButton button) {
        this.activity = activity;
        this.uriKey = uriKey;
        this.playerId = playerId;
        this.button = button;
    }

    @Override
    public void onImageLoaded(Uri uri, Drawable drawable, boolean isRequestedDrawable) {
        // A failed load delivers a null drawable, so the button keeps its current icon. A
        // finishing activity is skipped so that no view of a closing screen is changed.
        if (drawable != null && button != null && !activity.isFinishing()) {
            button.setImageDrawable(drawable);
        }
    }
}
