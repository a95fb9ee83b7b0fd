// Stand-in for Glide's LruBitmapPool under its obfuscated name: e get, d getDirty (a new bitmap of
// that size), b put (the bitmap is let go).
package i6;

import android.graphics.Bitmap;

public class c_2 {
    public final long maxSize;

    public c_2(long maxSize) {
        this.maxSize = maxSize;
    }

    public Bitmap e(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    public Bitmap d(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    public void b(Bitmap bitmap) {
    }
}
