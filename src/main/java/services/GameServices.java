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

    // --- MULTI ---
    public com.google.android.gms.games.PlayersClient playersClient;

    public boolean isSignedIn() {
        return com.google.android.gms.auth.api.signin.GoogleSignIn.getLastSignedInAccount(context) != null;
    }

    public void createPlayersClient() {
        com.google.android.gms.auth.api.signin.GoogleSignInAccount account =
                com.google.android.gms.auth.api.signin.GoogleSignIn.getLastSignedInAccount(context);
        if (account != null) {
            playersClient = com.google.android.gms.games.Games.getPlayersClient(context, account);
        }
    }
}
