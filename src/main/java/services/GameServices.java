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

    // --- COMMUNITY ---
    // The signed-in player's id, as sign-in stores it ("playerId"), or null.
    public String getPlayerId() {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(context).getString("playerId", null);
    }
}
