/*
 * An AlertDialog that can also be closed through the Dismissible interface; dismissDialog and
 * close both just dismiss it.
 */
package compat;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import dialog.Dismissible;

/**
 * The alert dialog that DialogBuilder shows.
 */
public class AppDialog extends AlertDialog implements Dismissible {
    public AppDialog(Context context) {
        super(context);
    }

    @Override
    public void dismissDialog() {
        dismiss();
    }

    public void close() {
        dismiss();
    }
}
