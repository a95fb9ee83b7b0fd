// Stand-in for Glide under its obfuscated name g5.b_2: c(context) gives it, a(activity)/b(context) a
// request manager (g5.g_2). Images are local files only (see g5.f_2).
package g5;

import android.app.Activity;
import android.content.Context;

public class b_2 {
    final Context context;

    b_2(Context context) {
        this.context = context.getApplicationContext();
    }

    public static b_2 c(Context context) {
        return new b_2(context);
    }

    public g_2 a(Activity activity) {
        return new g_2(this, activity);
    }

    public g_2 b(Context context) {
        return new g_2(this, context);
    }
}
