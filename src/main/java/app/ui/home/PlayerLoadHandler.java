/*
 * Kotlin function object with two roles chosen by kind. Kinds 0 to 2 launch a given Intent for a
 * result from the home activity. Any other kind handles a freshly loaded Play Games Player. It
 * logs the player, marks the view model signed in, saves the id and name, and loads the avatar
 * onto the invite button. It then writes the user record, attaches the shared onlineUsers listener
 * and sends any pending puzzle record through CloudSync. HomeViewModel's observables
 * puzzleSyncDone, onlineStatusReady and playerLoaded carry the progress; HomeSyncCallback later
 * sets puzzleSyncDone back to true.
 */
package app.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import app.base.BaseGameActivity;

import app.binding.FragmentHomeBinding;

import cloud.CloudSync;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.PlayerLevel;
import com.google.android.gms.games.PlayerLevelInfo;
import com.velrobex.game2048.data.local.CoinSyncHelper;
import com.velrobex.game2048.data.local.OfficialPuzzleSuccessStore;
import com.velrobex.game2048.data.local.UpdateFailureListener;
import com.velrobex.game2048.data.model.PuzzleMidGameActivityRecord;
import com.velrobex.game2048.ui.home.HomeActivity;
import com.velrobex.game2048.ui.home.HomeViewModel;


import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import online.AvatarLoadListener;
import online.FabIconTarget;

import ph.j_2;


import app.remoteconfig.RemoteConfigFetcher;

import services.GameServices;

public final class PlayerLoadHandler extends Lambda implements Function1 {
    public final HomeViewModel viewModel;
    public final int kind;

    /**
     * super(1) declares arity one for the Kotlin Lambda base. kind 0, 1 or 2 means the argument is
     * an Intent; any other value means it is a Player.
     */
    public PlayerLoadHandler(HomeViewModel viewModel, int kind) {
        super(1);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * Does nothing when the navigator is null. Otherwise it sets stopSignInFlow before launching,
     * so the activity has the flag as soon as the launch starts. The request code follows kind: 0
     * gives 12003, 1 gives 12000, and anything else gives 12002.
     */
    public final void startForResult(Intent intent) {
        switch (kind) {
            case 0:
                HomeViewModel homeViewModel = viewModel;
                HomeView homeView = (HomeView) homeViewModel.navigator;
                if (homeView != null) {
                    j_2.q(intent, "intent");
                    BaseGameActivity baseGameActivity = (BaseGameActivity) homeView;
                    baseGameActivity.stopSignInFlow = true;
                    baseGameActivity.startActivityForResult(intent, 12003);
                    return;
                }
                return;
            case 1:
                HomeViewModel homeViewModel2 = viewModel;
                HomeView homeView2 = (HomeView) homeViewModel2.navigator;
                if (homeView2 != null) {
                    j_2.q(intent, "intent");
                    BaseGameActivity baseGameActivity2 = (BaseGameActivity) homeView2;
                    baseGameActivity2.stopSignInFlow = true;
                    baseGameActivity2.startActivityForResult(intent, 12000);
                    return;
                }
                return;
            default:
                HomeViewModel homeViewModel3 = viewModel;
                HomeView homeView3 = (HomeView) homeViewModel3.navigator;
                if (homeView3 != null) {
                    j_2.q(intent, "intent");
                    BaseGameActivity baseGameActivity3 = (BaseGameActivity) homeView3;
                    baseGameActivity3.stopSignInFlow = true;
                    baseGameActivity3.startActivityForResult(intent, 12002);
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                startForResult((Intent) obj);
                return unit;
            case 1:
                startForResult((Intent) obj);
                return unit;
            case 2:
                startForResult((Intent) obj);
                return unit;
            default: {
                // Any kind other than 0 to 2 lands here, so the argument must be a Player.
                Player player = (Player) obj;
                ll.a_2 logger = ll.b_2.a;
                Object[] playerIdArgs = {player.getPlayerId()};
                logger.getClass();
                ll.a_2.a(playerIdArgs);
                Object[] levelArgs = new Object[1];
                PlayerLevelInfo levelInfo = player.getLevelInfo();
                String imageUrl = "";
                PlayerLevel playerLevel;
                Object level;
                // The log value is levelInfo.c's a field, or an empty string when either levelInfo
                // or c is null.
                if (levelInfo != null && (playerLevel = levelInfo.c) != null) {
                    level = playerLevel.a;
                } else {
                    level = "";
                }
                levelArgs[0] = level;
                ll.a_2.a(levelArgs);
                // String.valueOf writes "null" when the player has no image URI.
                ll.a_2.a(String.valueOf(player.a()));
                HomeViewModel homeViewModel = viewModel;
                homeViewModel.isSignedIn = true;
                GameServices gameServices = (GameServices) homeViewModel.dataManager;
                // Id and name are saved under the keys playerId and playerName before any UI or
                // network work, so they are stored even when the navigator is gone.
                j_2.P0(gameServices.context, "playerId", player.getPlayerId());
                String displayName = player.getDisplayName();
                Context context = gameServices.context;
                j_2.P0(context, "playerName", displayName);
                HomeView homeView = (HomeView) homeViewModel.navigator;
                PuzzleMidGameActivityRecord puzzleMidGameActivityRecord = null;
                // The avatar is loaded only while a navigator exists; everything from the database
                // setup onward runs regardless.
                if (homeView != null) {
                    String playerId = player.getPlayerId();
                    j_2.q(playerId, "player.getPlayerId()");
                    Uri uri = player.a();
                    HomeActivity homeActivity = (HomeActivity) homeView;
                    FragmentHomeBinding fragmentHomeBinding = (FragmentHomeBinding) homeActivity.binding;
                    FloatingActionButton floatingActionButton;
                    // With no binding the button is null, and that null is still passed to
                    // whichever image target is built below.
                    if (fragmentHomeBinding != null) {
                        floatingActionButton = fragmentHomeBinding.fabInvite;
                    } else {
                        floatingActionButton = null;
                    }
                    // A player without an image URI leaves the invite button icon untouched.
                    if (uri != null) {
                        // Uses a cached image URL for this URI if there is one, else loads the URI itself
                        String uriKey = String.valueOf(uri.hashCode());
                        if (!TextUtils.isEmpty(uriKey)) {
                            HashMap imageUrlCache = j_2.l;
                            // When j_2.l is null, a new empty map is used, so the lookup yields
                            // null. TextUtils.isEmpty treats null as empty, so that case goes to
                            // the URI load below, just like a missing key.
                            imageUrl = (String) (imageUrlCache == null ? new HashMap<>() : imageUrlCache).get(uriKey);
                        }
                        if (!TextUtils.isEmpty(imageUrl)) {
                            // Cached URL path: a Bitmap request for imageUrl is built through the
                            // g5 classes and delivered to a kind 0 FabIconTarget that wraps the
                            // invite button.
                            g5.g_2 requestManager = g5.b_2.c(homeActivity).a(homeActivity);
                            requestManager.getClass();
                            Context requestContext = requestManager.b;
                            g5.b_2 imageLoader = requestManager.a;
                            g5.f_2 bitmapRequest = new g5.f_2(imageLoader, requestManager, Bitmap.class, requestContext).r(g5.g_2.l);
                            bitmapRequest.f0 = imageUrl;
                            bitmapRequest.g0 = true;
                            g5.f_2 styledRequest = bitmapRequest.r(new z5.c_2().b());
                            FabIconTarget fabIconTarget = new FabIconTarget(floatingActionButton, 0);
                            styledRequest.getClass();
                            styledRequest.t(fabIconTarget, styledRequest, d6.f_2.a);
                        } else {
                            // p7.b_2.i is created on first use with this activity and reused by
                            // every later load.
                            if (p7.b_2.i == null) {
                                p7.b_2.i = new p7.b_2(homeActivity);
                            }
                            p7.b_2 imageManager = p7.b_2.i;
                            // The listener gets the URI key and player id along with the button,
                            // which it needs to act on the result for this player and URI.
                            AvatarLoadListener avatarLoadListener = new AvatarLoadListener(homeActivity, uriKey, playerId, floatingActionButton);
                            imageManager.getClass();
                            p7.d_2 imageRequest = new p7.d_2(avatarLoadListener, uri);
                            // The message passed here states that this load must run on the main
                            // thread, so this handler is expected to be invoked there.
                            ag.f_2.J("ImageManager.loadImage() must be called in the main thread");
                            new com.google.android.gms.common.images.a_2(imageManager, imageRequest).run();
                        }
                    }
                }
                // The database object is kept on the view model before it is needed for the
                // onlineUsers reference below.
                homeViewModel.firebaseDatabase = bb.f_2.b();
                String userId = player.getPlayerId();
                String userName = player.getDisplayName();
                PlayerLevelInfo userLevelInfo = player.getLevelInfo();
                PlayerLevel userLevel;
                int levelNumber;
                // Unlike the log line, which falls back to an empty string, the stored level falls
                // back to 0 when level data is missing.
                if (userLevelInfo != null && (userLevel = userLevelInfo.c) != null) {
                    levelNumber = userLevel.a;
                } else {
                    levelNumber = 0;
                }
                bb.d_2 userReference = app.util.helpers.AppUtils.getUserRef(userId);
                // The user record holds the keys playerId, displayName and level. A successful
                // write only logs, and a failure goes to UpdateFailureListener with kind 1.
                HashMap userData = new HashMap<>();
                userData.put("playerId", userId);
                userData.put("displayName", userName);
                userData.put("level", levelNumber);
                userReference.p(userData, null).addOnSuccessListener(result -> ll.a_2.a())
                        .addOnFailureListener(new UpdateFailureListener(1));
                String currentPlayerId = player.getPlayerId();
                app.util.helpers.AppUtils.getUserRef(currentPlayerId).c(new bb.j_2(1, context, currentPlayerId));
                CoinSyncHelper.setUserId(player.getPlayerId());
                bb.f_2 database = homeViewModel.firebaseDatabase;
                HomeSyncCallback homeSyncCallback = new HomeSyncCallback(homeViewModel);
                // The onlineUsers reference is created once and kept in a static field, so later
                // player loads reuse it. gameHandler, however, is replaced on every call with a
                // callback bound to the current view model.
                if (OfficialPuzzleSuccessStore.databaseRef == null) {
                    OfficialPuzzleSuccessStore.databaseRef = database.d("onlineUsers");
                }
                OfficialPuzzleSuccessStore.gameHandler = homeSyncCallback;
                OfficialPuzzleSuccessStore.databaseRef.d(OfficialPuzzleSuccessStore.dispatcher);
                homeViewModel.onlineStatusReady.set(true);
                // A pending mid-game puzzle record is stored as JSON under this key. An empty
                // value, as written by HomeSyncCallback, means there is nothing to send.
                String recordJson = j_2.e0(context, "PUZZLE_MID_GAME_ACTIVITY_RECORD_DATA");
                if (!TextUtils.isEmpty(recordJson)) {
                    puzzleMidGameActivityRecord = PuzzleMidGameActivityRecord.fromJson(recordJson);
                }
                ObservableBoolean puzzleSyncDone = homeViewModel.puzzleSyncDone;
                // puzzleSyncDone stays false until HomeSyncCallback reports success or error, both
                // of which set it back to true. With no record it turns true immediately.
                if (puzzleMidGameActivityRecord != null) {
                    puzzleSyncDone.set(false);
                    String puzzleId = puzzleMidGameActivityRecord.getPuzzleId();
                    j_2.q(puzzleId, "puzzleMidGameActivityRecord.getPuzzleId()");
                    String recordPlayerId = player.getPlayerId();
                    String recordPlayerName = player.getDisplayName();
                    RemoteConfigFetcher remoteConfigFetcher = RemoteConfigFetcher.remoteConfig;
                    // The two reward amounts are read from local storage by their config key names
                    // and passed with the player's id, name and the record's puzzle id.
                    CloudSync.syncPuzzleRecord(false, recordPlayerId, recordPlayerName, puzzleId, j_2.Y(context, "puzzle_game_coin_reward"),
                            j_2.Y(context, "puzzle_fail_attempt_reward_increment"), new HomeSyncCallback(homeViewModel));
                } else {
                    puzzleSyncDone.set(true);
                }
                // playerLoaded is set last, once all the work above has been started. The user
                // write and the puzzle sync may still be running at this point.
                homeViewModel.playerLoaded.set(true);
                return unit;
            }
        }
    }
}
