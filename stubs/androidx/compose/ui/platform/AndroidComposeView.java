// Stand-in for Compose's AndroidComposeView (internal there; R8 names kept): F0 = the last motion
// event, G0 = when it was resent, J0 = the resend runnable, snapshotObserver = its observer.
package androidx.compose.ui.platform;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import h1.c1_2;

public class AndroidComposeView extends View {
    public MotionEvent F0;
    public long G0;
    public Runnable J0;
    private final c1_2 snapshotObserver = new c1_2();

    public AndroidComposeView(Context context) {
        super(context);
    }

    public c1_2 getSnapshotObserver() {
        return snapshotObserver;
    }
}
