// Obfuscated AppCompat AlertDialog.Builder: p = setTitle, k/l = setMessage, n/o = setPositiveButton,
// m = setNegativeButton, r = show; c = its params (g.i_2).
package g;

import android.content.Context;
import android.content.DialogInterface;

public class m_2 {
    public final i_2 c;

    public m_2(Context context) {
        c = new i_2(context);
    }

    public m_2 p(int title) {
        c.title = c.a.getText(title);
        return this;
    }

    public m_2 k(int message) {
        return l(c.a.getText(message));
    }

    public m_2 l(CharSequence message) {
        c.message = message;
        return this;
    }

    public m_2 n(int text, DialogInterface.OnClickListener listener) {
        return o(c.a.getText(text), listener);
    }

    public m_2 o(CharSequence text, DialogInterface.OnClickListener listener) {
        c.positive = text;
        c.positiveListener = listener;
        return this;
    }

    public m_2 m(int text, DialogInterface.OnClickListener listener) {
        c.negative = c.a.getText(text);
        c.negativeListener = listener;
        return this;
    }

    // i = setItems: a list of choices; a tap calls the listener with its position and closes the dialog.
    public m_2 i(int items, DialogInterface.OnClickListener listener) {
        c.items = c.a.getResources().getTextArray(items);
        c.itemsListener = listener;
        return this;
    }

    public n_2 r() {
        n_2 dialog = new n_2(c);
        dialog.show();
        return dialog;
    }
}
