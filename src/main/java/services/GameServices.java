package services;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

/**
 * The data manager that every view model holds as {@code dataManager}. The first commit reaches it
 * under several names (GameServicesProvider, DataManager, AppDataManager, DataManagerImp, in the
 * packages data, datamanager, td, games, ...); they are all this class (build/names.md).
 */
public class GameServices {
    public final Context context;

    // The Play Games client of the signed-in account; left null while signed out.
    public void initGamesClient() {
        if (isSignedIn()) gamesClient = com.google.android.gms.games.Games.getGamesClient(context, account());
    }

    public com.google.android.gms.internal.games.zzcy playersClient;
    public com.google.android.gms.internal.games.zzay gamesClient;
    public com.google.android.gms.internal.games.zzbt leaderboardsClient;
    public com.google.android.gms.internal.games.zzn achievementsClient;

    public com.google.android.gms.auth.api.signin.GoogleSignInAccount account() {
        return com.google.android.gms.auth.api.signin.GoogleSignIn.getLastSignedInAccount(context);
    }

    public boolean isSignedIn() {
        return account() != null;
    }

    public void createPlayersClient() {
        if (isSignedIn()) playersClient = com.google.android.gms.games.Games.getPlayersClient(context, account());
    }

    public void initClients() {
        if (!isSignedIn()) return;
        gamesClient = com.google.android.gms.games.Games.getGamesClient(context, account());
        leaderboardsClient = com.google.android.gms.games.Games.getLeaderboardsClient(context, account());
        achievementsClient = com.google.android.gms.games.Games.getAchievementsClient(context, account());
    }

    public String getPlayerId() {
        return getUserId();
    }

    public void connectGameServices() {
        initClients();
    }

    public void initLeaderboardsClient() {
        initClients();
    }

    public String currentUserId() {
        return getUserId();
    }

    /**
     * The signed-in player's id, or null when nobody is signed in.
     */
    public String currentUserOrNull() {
        com.google.firebase.auth.FirebaseUser user = com.google.firebase.auth.FirebaseAuth.getInstance().getCurrentUser();
        return user == null ? null : user.getUid();
    }

    public ads.AdsRepository adsRepository;
    // True while a player is signed in (BaseAppViewModel.setSoundEnabled).
    public boolean soundEnabled;
    public com.google.android.gms.games.Player player;
    public String playerName;
    public android.net.Uri playerIcon;
    public Long playerScore;
    public Long playerRank;

    public GameServices(Context context, ads.AdsRepository adsRepository) {
        this.context = context;
        this.adsRepository = adsRepository;
    }

    public android.content.SharedPreferences getLocalStorage() {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(context);
    }

    // The signed-in player's id, or null.
    public String getUserId() {
        String id = util.Utils.getPlayerId(context);
        return android.text.TextUtils.isEmpty(id) ? null : id;
    }
}
