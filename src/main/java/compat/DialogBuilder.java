/*
 * Setters store into the shared params object and return the builder so calls chain; resource
 * setters resolve the text at once with the builder's context. create copies params into a new
 * AppDialog, and show creates it and then shows it. Params is public, so cancelable and the
 * dismiss listener, which have no setters, are set on it directly.
 */
package compat;

import android.content.Context;
import android.content.DialogInterface;

/**
 * The app's alert-dialog builder: collects title, message, buttons and flags in params, and
 * show() makes and shows an AppDialog from them.
 */
public class DialogBuilder {
    private final Context context;
    public final DialogParams params = new DialogParams();

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder setTitle(int resId) {
        params.title = context.getText(resId);
        return this;
    }

    public DialogBuilder setTitle(CharSequence title) {
        params.title = title;
        return this;
    }

    public DialogBuilder setMessage(int resId) {
        params.message = context.getText(resId);
        return this;
    }

    public DialogBuilder setMessage(CharSequence message) {
        params.message = message;
        return this;
    }

    public DialogBuilder setPositiveButton(int resId, DialogInterface.OnClickListener listener) {
        params.positiveText = context.getText(resId);
        params.positiveListener = listener;
        return this;
    }

    public DialogBuilder setNegativeButton(int resId, DialogInterface.OnClickListener listener) {
        params.negativeText = context.getText(resId);
        params.negativeListener = listener;
        return this;
    }

    public AppDialog create() {
        AppDialog dialog = new AppDialog(context);
        dialog.setTitle(params.title);
        dialog.setMessage(params.message);
        // A button is added only if its text was set; a null listener leaves a button that just
        // closes the dialog.
        if (params.positiveText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, params.positiveText, params.positiveListener);
        }
        if (params.negativeText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, params.negativeText, params.negativeListener);
        }
        // cancelable stays true unless params was changed, and a null dismiss listener clears any
        // earlier one.
        dialog.setCancelable(params.cancelable);
        dialog.setOnDismissListener(params.onDismissListener);
        return dialog;
    }

    public AppDialog show() {
        AppDialog dialog = create();
        dialog.show();
        return dialog;
    }
}
