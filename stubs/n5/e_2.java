// Obfuscated Glide BitmapPool: e = get, d = getDirty, b = put, n = trimMemory, q = clearMemory.
package n5;

import android.graphics.Bitmap;

public interface e_2 {
    Bitmap e(int width, int height, Bitmap.Config config);

    Bitmap d(int width, int height, Bitmap.Config config);

    void b(Bitmap bitmap);

    void n(int level);

    void q();
}
