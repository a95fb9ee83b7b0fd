package services;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.games.Games;
import com.google.android.gms.internal.games.zzbt;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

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

    // --- PLAY ---

    /**
     * The Play Games leaderboards client of the signed-in player; null until connectGameServices
     * finds a signed-in account.
     */
    public zzbt leaderboardsClient;

    public void connectGameServices() {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
        if (account != null) {
            leaderboardsClient = Games.getLeaderboardsClient(context, account);
        }
    }

    public void initLeaderboardsClient() {
        connectGameServices();
    }

    /**
     * The Firebase uid of the signed-in user, or null.
     */
    public String getUserId() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        return user == null ? null : user.getUid();
    }

    public String currentUserId() {
        return getUserId();
    }
}
