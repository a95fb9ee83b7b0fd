/*
 * Receives the result of a puzzle-record sync started by the player-load handler. Success and
 * error both overwrite the stored record under PUZZLE_MID_GAME_ACTIVITY_RECORD_DATA with an empty
 * string and set puzzleSyncDone back to true. The player-load handler reads that key and skips the
 * sync when the value is empty. Only the error path also shows a message to the player.
 */
package app.ui.home;

import com.velrobex.game2048.R;
import com.velrobex.game2048.ui.home.HomeViewModel;

import online.SyncCallback;

import services.GameServices;

import app.ui.base.BaseActivity;

import ph.j_2;

public final class HomeSyncCallback implements SyncCallback {
    public final HomeViewModel viewModel;

    public HomeSyncCallback(HomeViewModel homeViewModel) {
        viewModel = homeViewModel;
    }

    @Override
    public void onSyncError() {
        HomeViewModel homeViewModel = viewModel;
        GameServices dataManager = (GameServices) homeViewModel.dataManager;
        // The record is discarded even though the sync failed, so it will not be sent again on the
        // next player load.
        j_2.P0(dataManager.context, "PUZZLE_MID_GAME_ACTIVITY_RECORD_DATA", "");
        homeViewModel.puzzleSyncDone.set(true);
        HomeView homeView = (HomeView) homeViewModel.navigator;
        if (homeView != null) {
            BaseActivity baseActivity = (BaseActivity) homeView;
            baseActivity.showMessageRes(R.string.puzzle_error_syncing_data);
        }
    }

    @Override
    public void onSyncSuccess() {
        HomeViewModel homeViewModel = viewModel;
        GameServices dataManager = (GameServices) homeViewModel.dataManager;
        j_2.P0(dataManager.context, "PUZZLE_MID_GAME_ACTIVITY_RECORD_DATA", "");
        homeViewModel.puzzleSyncDone.set(true);
    }
}
