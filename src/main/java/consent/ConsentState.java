package consent;

import android.content.Context;

/** The stored consent of the player, as a state from 1 (full consent) to 5. */
public interface ConsentState {
    int getConsentState(Context context);
}
