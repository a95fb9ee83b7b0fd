// Stand-in for FirebaseMessaging's WakeLockHolder: completes the wakeful intent (nothing is held here).
package messaging;

import android.content.Intent;

public final class IntentHandler {
    public static void complete(Intent intent) {
        intent.removeExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent");
    }
}
