/*
 * Holds the home screen's bindable flags and counters and routes the results of the current-player
 * load and the remote-config refresh. loadDataFromLocal reads the stored player id from default
 * preferences and hands it to CoinSyncHelper only when that id is non-empty and the data manager
 * reports a sign-in. Success and failure of the player load both go to helper objects built with
 * this model and kind 3. Strings are resolved through the data manager's context, not a screen's.
 */
package com.velrobex.game2048.ui.home;

import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.google.android.gms.games.Player;
import com.velrobex.game2048.data.local.CoinSyncHelper;
import com.velrobex.game2048.ui.multiplayer.multiplayerlobby.MultiplayerLobbyActivity;

import app.base.BaseAppViewModel;
import app.ui.home.HomeFailureListener;
import app.ui.home.HomeView;
import app.ui.home.PlayerLoadHandler;
import scheduler.SchedulerProvider;
import services.GameServices;

/**
 * Home screen state: the signed-in flags, the coin balance and the players-online count that the
 * layout binds, and the loads that fill them.
 */
public class HomeViewModel extends BaseAppViewModel<HomeView> {
    public boolean isSignedIn;
    public boolean isRequestPending;
    public boolean playServicesAvailable;
    public long lastRewardCheck;
    public bb.f_2 firebaseDatabase;

    public final ObservableBoolean isLoading = new ObservableBoolean(false);
    public final ObservableBoolean isJoining = new ObservableBoolean(false);
    public final ObservableBoolean isRefreshing = new ObservableBoolean(false);
    public final ObservableBoolean puzzleSyncDone = new ObservableBoolean(false);
    public final ObservableBoolean playerLoaded = new ObservableBoolean(false);
    public final ObservableBoolean onlineStatusReady = new ObservableBoolean(false);
    /**
     * The three mode flags start true, so those modes show as on before anything changes them.
     */
    public final ObservableBoolean funModeEnabled = new ObservableBoolean(true);
    public final ObservableBoolean puzzleModeEnabled = new ObservableBoolean(true);
    public final ObservableBoolean multiplayerEnabled = new ObservableBoolean(true);
    public final ObservableInt onlineUserCount = new ObservableInt(0);
    // The base's coin total under the name the layout binds.
    public final ObservableInt coinsCount = count;

    public HomeViewModel(GameServices dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public final void checkPlayServices() {
        playServicesAvailable = true;
    }

    /** Attaches the coin listener of the player stored on this device, if one is. */
    public final void loadDataFromLocal() {
        checkPlayServices();
        // A missing key gives the empty default, which the isEmpty check below rejects just like
        // an empty stored value.
        String playerId = android.preference.PreferenceManager.getDefaultSharedPreferences(dataManager.context).getString("playerId", "");
        // Both conditions are needed: a stored id without a current sign-in attaches nothing.
        if (!TextUtils.isEmpty(playerId) && dataManager.isSignedIn()) {
            CoinSyncHelper.setUserId(playerId);
        }
    }

    public final void onCurrentPlayerLoaded(Player player) {
        // A new handler is made for each result, given this model and kind 3.
        new PlayerLoadHandler(this, 3).invoke(player);
    }

    public final void onCurrentPlayerFailed(Exception e) {
        new HomeFailureListener(this, 3).onFailure(e);
    }

    /** The multiplayer entry: reached once remote config is fresh, it opens the lobby. */
    public final void onRemoteConfigLoaded() {
        // The cast assumes the navigator is a HomeActivity; with no navigator nothing starts.
        HomeActivity activity = (HomeActivity) navigator;
        if (activity != null) {
            // Set before startActivity, so it is already true when the launch begins.
            activity.activityIsStartingActivity = true;
            activity.startActivity(new Intent(activity, MultiplayerLobbyActivity.class));
        }
    }

    public final String getString(int resId, Object... formatArgs) {
        return dataManager.context.getString(resId, formatArgs);
    }
}
