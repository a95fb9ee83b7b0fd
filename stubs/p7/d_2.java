// Obfuscated Play services ImageManager image request: the listener and the image Uri.
package p7;

import android.net.Uri;

import com.google.android.gms.common.images.ImageManager;

public class d_2 {
    public final ImageManager.OnImageLoadedListener listener;
    public final Uri uri;

    public d_2(ImageManager.OnImageLoadedListener listener, Uri uri) {
        this.listener = listener;
        this.uri = uri;
    }
}
