// Obfuscated AppCompat AlertDialog (built by g.m_2): e = dismiss.
package g;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class n_2 extends AlertDialog {
    public n_2(i_2 p) {
        super(p.a);
        setTitle(p.title);
        setMessage(p.message);
        if (p.positive != null) setButton(BUTTON_POSITIVE, p.positive, p.positiveListener);
        if (p.negative != null) setButton(BUTTON_NEGATIVE, p.negative, p.negativeListener);
        if (p.k != null) setButton(BUTTON_NEUTRAL, p.k, p.l);
    }

    public void e() {
        dismiss();
    }
}
