/*
 * Runnable that builds and shows a non-cancelable two-button AlertDialog on its activity and then
 * colours both buttons with the theme accent. BaseActivity.showConfirmDialog posts it to its task
 * queue, so the dialog appears when the queue runs the task.
 */
package app.ui.base;

import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;

import androidx.appcompat.app.AlertDialog;

import com.velrobex.game2048.R;

public final class AlertDialogTask implements Runnable {
    public final BaseActivity activity;
    public final java.lang.String title;
    public final java.lang.String message;
    public final java.lang.String positiveText;
    public final java.lang.String negativeText;
    public final android.content.DialogInterface.OnClickListener positiveListener;
    public final android.content.DialogInterface.OnClickListener negativeListener;
    
    /**
     * negativeListener is always null here, so tapping the negative button only triggers the
     * dialog's default dismissal.
     */
    public AlertDialogTask(final BaseActivity activity, final java.lang.String title, final java.lang.String message, final java.lang.String positiveText, final java.lang.String negativeText, final android.content.DialogInterface.OnClickListener positiveListener) {
        super();
        this.activity = activity;
        this.title = title;
        this.message = message;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.positiveListener = positiveListener;
        this.negativeListener = null;
    }
    
    @java.lang.Override
    public final void run() {
        // BaseActivity is an AppCompatActivity, so it serves as the Context for both the builder
        // and the theme lookup.
        final Context context = this.activity;
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(this.title);
        builder.setMessage(this.message);
        // Back presses and outside touches cannot close it; the user must pick a button.
        builder.setCancelable(false);
        builder.setPositiveButton(this.positiveText, this.positiveListener);
        builder.setNegativeButton(this.negativeText, this.negativeListener);
        // The buttons exist only after show(), so the tinting below must follow this call.
        final AlertDialog dialog = builder.show();
        // Tint both buttons with the theme's accent colour
        final TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.colorAccent, value, true);
        final int color = value.data;
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(color);
    }
}
