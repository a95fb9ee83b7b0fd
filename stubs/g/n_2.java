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
        if (p.items != null) {
            android.widget.ListView list = new android.widget.ListView(p.a);
            // Rows use the platform's simple_list_item_1 layout, unlike AppCompat, which lays out
            // list items with its own dialog item layout.
            list.setAdapter(new android.widget.ArrayAdapter<>(p.a, android.R.layout.simple_list_item_1, p.items));
            list.setOnItemClickListener((parent, view, position, id) -> {
                p.itemsListener.onClick(this, position);
                dismiss();
            });
            setView(list);
        }
    }

    public void e() {
        dismiss();
    }
}
