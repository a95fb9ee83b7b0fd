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

    // --- AUTH ---
    public com.google.android.gms.internal.games.zzay gamesClient;

    // The Play Games client of the signed-in account; left null while signed out.
    public void initGamesClient() {
        com.google.android.gms.auth.api.signin.GoogleSignInAccount account =
                com.google.android.gms.auth.api.signin.GoogleSignIn.getLastSignedInAccount(context);
        if (account != null) {
            gamesClient = com.google.android.gms.games.Games.getGamesClient(context, account);
        }
    }
}
