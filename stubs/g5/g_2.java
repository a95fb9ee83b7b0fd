// Stand-in for Glide's RequestManager (obfuscated g5.g_2): a = the Glide stand-in, b = the context;
// l = the decode-as-bitmap options.
package g5;

import android.content.Context;

public class g_2 {
    public static final Object l = new Object();
    public final b_2 a;
    public final Context b;

    g_2(b_2 glide, Context context) {
        a = glide;
        b = context;
    }
}
