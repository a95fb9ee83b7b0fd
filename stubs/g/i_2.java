// Obfuscated AppCompat AlertController.AlertParams: a = the context, k/l = the neutral button text
// and listener; the other parts as g.m_2 sets them.
package g;

import android.content.Context;
import android.content.DialogInterface;

public class i_2 {
    public final Context a;
    public CharSequence title, message, positive, negative, k;
    public DialogInterface.OnClickListener positiveListener, negativeListener, l;
    public CharSequence[] items;
    public DialogInterface.OnClickListener itemsListener;

    public i_2(Context a) {
        this.a = a;
    }
}
