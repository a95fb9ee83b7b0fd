// Stand-in for Glide's RequestManager under its obfuscated name: a the Glide, b the context.
package g5;

import android.content.Context;

public class g_2 {
    public final b_2 a;
    public final Context b;

    public g_2(b_2 glide, Context context) {
        this.a = glide;
        this.b = context;
    }
}
