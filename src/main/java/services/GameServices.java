package services;

import android.content.Context;

/**
 * The data manager that every view model holds as {@code dataManager}. The first commit reaches it
 * under several names (GameServicesProvider, DataManager, AppDataManager, DataManagerImp, in the
 * packages data, datamanager, td, games, ...); they are all this class (build/names.md).
 */
public class GameServices {
    public final Context context;

    public GameServices(Context context) {
        this.context = context;
    }

    // --- PUZZLE ---
    /**
     * The signed-in player's id, or null when nobody is signed in.
     */
    public String currentUserOrNull() {
        com.google.firebase.auth.FirebaseUser user = com.google.firebase.auth.FirebaseAuth.getInstance().getCurrentUser();
        return user == null ? null : user.getUid();
    }
}
