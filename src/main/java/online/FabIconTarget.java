package online;

import android.graphics.Bitmap;

import com.github.clans.fab.FloatingActionButton;

/** Puts a loaded picture on a menu button as its icon. */
public final class FabIconTarget implements g5.f_2.Target {
    public final FloatingActionButton button;
    public final int kind;

    public FabIconTarget(FloatingActionButton button, int kind) {
        this.button = button;
        this.kind = kind;
    }

    @Override
    public void onResourceReady(Bitmap bitmap) {
        if (button != null) button.setImageBitmap(bitmap);
    }
}
