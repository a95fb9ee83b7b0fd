// Stand-in for AppCompat's AlertDialog.Builder under its obfuscated name g.m_2: p setTitle,
// k/l setMessage, n/o setPositiveButton, m setNegativeButton, r show.
package g;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class m_2 extends AlertDialog.Builder {
    public m_2(Context context) {
        super(context);
    }

    public m_2 p(int titleId) {
        setTitle(titleId);
        return this;
    }

    public m_2 k(int messageId) {
        setMessage(messageId);
        return this;
    }

    public m_2 l(CharSequence message) {
        setMessage(message);
        return this;
    }

    public m_2 n(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(textId, listener);
        return this;
    }

    public m_2 o(CharSequence text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    public m_2 m(int textId, DialogInterface.OnClickListener listener) {
        setNegativeButton(textId, listener);
        return this;
    }

    public AlertDialog r() {
        return show();
    }
}
