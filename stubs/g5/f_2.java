// Stand-in for Glide's RequestBuilder under its obfuscated name: f0 the model (an image file path),
// g0 isModelSet, u(ImageView) into(): decodes the file and shows it.
package g5;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

public class f_2 {
    public Object f0;
    public boolean g0;

    public f_2(b_2 glide, g_2 requestManager, Class<?> resourceClass, Context context) {
    }

    public void u(ImageView view) {
        if (g0 && f0 instanceof String) {
            view.setImageBitmap(BitmapFactory.decodeFile((String) f0));
        }
    }
}
