// Stand-in for Play services' ImageManager: loads a content: or file: image Uri (other schemes give
// no drawable) and reports to the listener on the main thread.
package com.google.android.gms.common.images;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;

public class ImageManager {
    public interface OnImageLoadedListener {
        void onImageLoaded(Uri uri, Drawable drawable, boolean isRequestedDrawable);
    }

    private final Context context;

    public ImageManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public void loadImage(OnImageLoadedListener listener, Uri uri) {
        Drawable drawable = null;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            drawable = Drawable.createFromStream(in, uri.toString());
        } catch (Exception e) {
            // not loadable: reported with no drawable
        }
        Drawable result = drawable;
        new Handler(Looper.getMainLooper()).post(() -> listener.onImageLoaded(uri, result, result != null));
    }
}
