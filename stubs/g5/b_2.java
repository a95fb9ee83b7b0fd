// Stand-in for Glide under its obfuscated name g5.b_2: c(Context) is Glide.with's retriever, whose
// b(Context) gives the RequestManager (g5.g_2).
package g5;

import android.content.Context;

public class b_2 {
    private static b_2 glide;

    public static b_2 c(Context context) {
        if (glide == null) {
            glide = new b_2();
        }
        return glide;
    }

    public g_2 b(Context context) {
        return new g_2(this, context);
    }
}
