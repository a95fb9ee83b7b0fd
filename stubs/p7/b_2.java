// Obfuscated name of Play services' ImageManager; i = the shared instance.
package p7;

import android.content.Context;

import com.google.android.gms.common.images.ImageManager;

public class b_2 extends ImageManager {
    public static b_2 i;

    public b_2(Context context) {
        super(context);
    }
}
