// Stand-in for Glide's RequestBuilder (obfuscated g5.f_2): f0 = the model (a local file path),
// g0 = model set; r(options) applies options (none change the picture here); u(view) and
// t(target, builder, executor) decode the file and hand the bitmap over on the main thread.
package g5;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.util.concurrent.Executor;

public class f_2 {
    public interface Target {
        void onResourceReady(Bitmap bitmap);
    }

    public Object f0;
    public boolean g0;

    public f_2(b_2 glide, g_2 requestManager, Class<?> resourceClass, Context context) {
    }

    public f_2 r(Object options) {
        return this;
    }

    public void u(ImageView view) {
        t(view::setImageBitmap, this, new Handler(Looper.getMainLooper())::post);
    }

    public void t(Target target, f_2 builder, Executor executor) {
        Bitmap bitmap = null;
        // Through a stream: decodeFile's own close needs java.io opened to Robolectric.
        if (g0 && f0 != null && new java.io.File(f0.toString()).isFile())
            try (java.io.InputStream in = new java.io.FileInputStream(f0.toString())) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (java.io.IOException e) {
                bitmap = null;
            }
        Bitmap decoded = bitmap;
        if (decoded != null) executor.execute(() -> target.onResourceReady(decoded));
    }
}
