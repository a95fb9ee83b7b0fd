// Stand-in for androidx ViewCompat.isAttachedToWindow.
package viewsupport;

import android.view.View;

public final class ViewStates {
    /**
     * Calls the API 19 method directly, without ViewCompat's window-token fallback for older
     * platforms.
     */
    public static boolean isAttached(View view) {
        return view.isAttachedToWindow();
    }
}
