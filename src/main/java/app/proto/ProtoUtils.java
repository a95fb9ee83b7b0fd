/*
 * Shows the message in a short toast over the activity; the third argument is never read.
 */
package app.proto;

import android.app.Activity;
import android.widget.Toast;

/** Short messages on the screen. */
public final class ProtoUtils {
    public static void showToast(Activity activity, String message, Object unused) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
