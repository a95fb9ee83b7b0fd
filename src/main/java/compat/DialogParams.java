/*
 * A plain holder with no checks; every field starts null except cancelable, which starts true, so
 * a dialog is cancelable unless a caller changes it.
 */
package compat;

import android.content.DialogInterface;

/**
 * What a DialogBuilder collects before show() builds the dialog.
 */
public class DialogParams {
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveText;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener positiveListener;
    public DialogInterface.OnClickListener negativeListener;
    public DialogInterface.OnDismissListener onDismissListener;
    public boolean cancelable = true;
}
