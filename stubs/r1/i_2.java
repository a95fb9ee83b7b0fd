// Obfuscated Compose TextInputServiceAndroid (r1.i_2): a = its view.
package r1;

import android.view.View;

public class i_2 {
    public final View a;

    public i_2(View a) {
        this.a = a;
    }
}
