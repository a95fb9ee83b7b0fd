/*
 * Binds the home screen layout to a HomeViewModel and turns clicks on its views into navigation,
 * dialogs and game-services requests. Seven observable view-model fields report changes through p,
 * which sets one bit per field in dirtyFlags; u sets another bit when a view model is attached,
 * and the constructor sets a bit that wires the click listeners. e copies and clears those bits,
 * rereads only the fields whose bits are set, and pushes enabled state, visibility, coin total and
 * online-user text into the views. Each click listener is built with this binding and a fixed id,
 * and onPositionClick switches on that id, reaching the screen through the view model's navigator
 * and dataManager.
 */
package app.binding;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.internal.games.zzay;
import com.google.android.gms.internal.games.zzbt;
import com.google.android.gms.internal.games.zzn;
import com.velrobex.game2048.R;
import com.velrobex.game2048.ui.home.HomeActivity;
import com.velrobex.game2048.ui.home.HomeViewModel;
import com.velrobex.game2048.ui.play2048.Play2048Activity;
import com.velrobex.game2048.ui.puzzlemode.PuzzleModeActivity;
import com.velrobex.game2048.ui.settings.SettingsActivity;
import com.velrobex.game2048.ui.timeattack.TimeAttackActivity;
import com.velrobex.game2048.ui.widget.CoinsCountView;
import com.velrobex.game2048.ui.widget.SquareIconTextView;
import app.base.BaseGameActivity;
import app.callback.PositionClickCallback;
import app.callback.PositionClickListener;
import app.remoteconfig.RemoteConfigFetcher;
import services.GameServices;
import app.remoteconfig.RemoteConfigFetcher;
import app.ui.base.BaseActivity;
import app.ui.base.BaseViewModel;
import app.ui.home.HomeFailureListener;
import app.ui.home.HomeFlagClickListener;
import app.ui.home.HomeSyncCallback;
import app.ui.home.HomeView;
import app.ui.home.FunctionSuccessListener;
import app.ui.home.NoOpClickListener;
import app.ui.home.PlayerLoadHandler;
import app.ui.home.SyncCallbackHolder;
import util.BindingAdapters;
import app.util.CommonUtils;

/**
 * Bits of dirtyFlags: 0x1 onlineUserCount, 0x2 funModeEnabled, 0x4 multiplayerEnabled, 0x8
 * puzzleModeEnabled, 0x10 signedIn, 0x20 coinsCount, 0x40 coinsCountVisible, 0x80 view model
 * replaced, 0x100 first pass. Every mask in e combines one field bit with 0x80 and 0x100, so
 * attaching a new view model or the first pass recomputes every view.
 */
public final class HomeBindingImpl extends FragmentHomeBinding implements PositionClickCallback {

    /**
     * Maps seven layout ids (four guidelines, the logo, the button container and the quick-start
     * button) to slots 14 to 20, above slots 0 to 13 that the private constructor casts to typed
     * views; these seven are not passed to the superclass.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    // fields
    public long dirtyFlags = -1L;

    // listeners
    public final PositionClickListener onFunModeClick;
    /**
     * Each listener carries this binding and the id that onPositionClick switches on; the id, not
     * the field name, selects the action, and e decides which view each listener is attached to.
     */
    public final PositionClickListener onContinueClick;
    public final PositionClickListener onLeaderboardClick;
    public final PositionClickListener onAchievementsClick;
    public final PositionClickListener onSettingsClick;
    public final PositionClickListener onMenuClick;
    public final PositionClickListener onHomeClick;
    public final PositionClickListener onMenuToggleClick;
    public final PositionClickListener onStoreClick;
    public final PositionClickListener onCoinsInfoClick;
    public final PositionClickListener onRateClick;
    public final PositionClickListener onSettingsIntentClick;

    static {
        viewIndexes.put(R.id.guideline_x_25, 14);
        viewIndexes.put(R.id.guideline_x_42, 15);
        viewIndexes.put(R.id.guideline_x_58, 16);
        viewIndexes.put(R.id.guideline_x_75, 17);
        viewIndexes.put(R.id.image_view_logo, 18);
        viewIndexes.put(R.id.linear_layout_buttons, 19);
        viewIndexes.put(R.id.button_quick_start, 20);
    }

    public HomeBindingImpl(View view) {
        // 21 is one more than the highest slot in viewIndexes (20), so the array holds slots 0 to
        // 20.
        this(view, androidx.databinding.v_2.o(view, 21, viewIndexes));
    }

    private HomeBindingImpl(View view, Object[] bindings) {
        // The casts must match the view type found at each slot; a layout change that moves a view
        // to another slot gives a ClassCastException here.
        super(view, (Button) bindings[7], (Button) bindings[9], (Button) bindings[8],
                (SignInButton) bindings[4], (Button) bindings[5], (Button) bindings[6],
                (ConstraintLayout) bindings[0], (FloatingActionMenu) bindings[10],
                (SquareIconTextView) bindings[3], (FloatingActionButton) bindings[13],
                (FloatingActionButton) bindings[12], (FloatingActionButton) bindings[11],
                (CoinsCountView) bindings[2], (TextView) bindings[1]);
        buttonFunMode.setTag(null);
        buttonContinue.setTag(null);
        buttonLeaderboard.setTag(null);
        buttonSignIn.setTag(null);
        buttonAchievements.setTag(null);
        buttonSettings.setTag(null);
        layoutRoot.setTag(null);
        menuFab.setTag(null);
        iconTextViewStore.setTag(null);
        fabInvite.setTag(null);
        fabRate.setTag(null);
        fabShare.setTag(null);
        coinsCountView.setTag(null);
        textViewCoins.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be looked up
        // later from the view alone.
        view.setTag(R.id.dataBinding, this);
        // Ids 1 to 12 are used once each; a new listener needs an unused id and a matching case in
        // onPositionClick, because the switch has no default and an unknown id does nothing.
        onFunModeClick = new PositionClickListener(this, 7, 0);
        onContinueClick = new PositionClickListener(this, 3, 0);
        onLeaderboardClick = new PositionClickListener(this, 8, 0);
        onAchievementsClick = new PositionClickListener(this, 5, 0);
        onSettingsClick = new PositionClickListener(this, 6, 0);
        onMenuClick = new PositionClickListener(this, 4, 0);
        onHomeClick = new PositionClickListener(this, 1, 0);
        onMenuToggleClick = new PositionClickListener(this, 2, 0);
        onStoreClick = new PositionClickListener(this, 12, 0);
        onCoinsInfoClick = new PositionClickListener(this, 11, 0);
        onRateClick = new PositionClickListener(this, 9, 0);
        onSettingsIntentClick = new PositionClickListener(this, 10, 0);

        // 0x100 is set nowhere else in this class, so the listener wiring in e runs on the first
        // pass after construction; bits set later by u or p leave it clear.
        synchronized (this) {
            dirtyFlags = 256L;
        }
        r();
    }

    /**
     * Reports whether any change bit is still waiting for e; the read happens under the same lock
     * that p, u and e use.
     */
    @Override
    public final boolean j() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Called with a field index (0 to 6, the same numbers e passes as the first argument to v) and
     * a property id; only property id 0 marks a bit. For example p(3, 0, x) sets 0x8 and returns
     * true, while p(3, 5, x) or p(9, 0, x) returns false and changes nothing.
     */
    @Override
    public final boolean p(int i, int i1, Object o) {
        switch (i) {
            case 0:
                if (i1 == 0) {
                    synchronized (this) {
                        // Index 0 is handled inline instead of through a helper; it marks the
                        // online-count bit 0x1.
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                return onChangeViewModelRateShow(i1);
            case 2:
                return onChangeViewModelInviteShow(i1);
            case 3:
                return onChangeViewModelShareShow(i1);
            case 4:
                return onChangeViewModelSigneInVisible(i1);
            case 5:
                return onChangeViewModelOnlineUsersCount(i1);
            case 6:
                return onChangeViewModelCoinsCountVisible(i1);
        }
        return false;
    }

    /**
     * The six handlers below share one shape: property id 0 ORs a single bit into dirtyFlags under
     * the lock and returns true; any other id returns false. Bits are only added here; e is what
     * clears them.
     */
    public final boolean onChangeViewModelRateShow(int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelInviteShow(int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelShareShow(int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelSigneInVisible(int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelOnlineUsersCount(int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelCoinsCountVisible(int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. Each read block loads one view-model field when its
     * bit, 0x80 or 0x100 is set, and a later check with the same mask writes the result, so a
     * field that did not change leaves its views as they were.
     */
    @Override
    public final void e() {
        long dirtyFlags;
        // Copy and clear under the lock: a change that arrives while the views are being updated
        // sets its bit in the field again instead of in this local copy, so the next pass still
        // sees it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With a null view model every field read below is skipped and the defaults stand: counts
        // 0 and flags false, which disables the three mode buttons, hides textViewCoins,
        // coinsCountView and menuFab, shows buttonSignIn, and formats the online text with 0.
        HomeViewModel viewModel = this.viewModel;
        // Local Variables
        int totalCoins = 0;
        ObservableInt viewModelTotalCoins = null;
        String string = null;
        boolean viewModelInviteShowIsTrue = false;
        int viewModelOnlineUsersCount = 0;
        boolean viewModelShareShowIsTrue = false;
        int buttonSignInVISIBLEInt = 0;
        int viewModelSigneInVisibleViewINVISIBLEViewVISIBLE = 0;
        int coinsCountViewVISIBLEVISIBLEGONE = 0;
        boolean viewModelCoinsCountVisible = false;
        ObservableInt viewModelOnlineUsersCount1 = null;
        boolean viewModelRateShowIsTrue = false;
        ObservableBoolean viewModelInviteShow = null;
        ObservableBoolean viewModelRateShow = null;
        ObservableBoolean viewModelSigneInVisible = null;
        boolean viewModelSigneInVisibleViewINVISIBLE = false;
        boolean viewModelOnlineUsersCountGreate2 = false;
        int viewModelOnlineUsersCountGreate2VISIBLEGONE = 0;
        boolean viewModelSigneInVisibleViewINVISIBLE1 = false;
        ObservableBoolean viewModelShareShow = null;
        ObservableBoolean viewModelCoinsCountVisible1 = null;
        // 511 covers all nine bits 0x1 to 0x100, so this block runs whenever anything is pending.
        if ((dirtyFlags & 511L) != 0) {

            // 385 is 0x100 | 0x80 | 0x1: the online count changed, a new view model arrived, or
            // this is the first pass.
            if ((dirtyFlags & 385L) != 0) {
                if (viewModel != null) {
                    viewModelOnlineUsersCount1 = viewModel.onlineUserCount;
                }
                v(0, viewModelOnlineUsersCount1);

                if (viewModelOnlineUsersCount1 != null) {
                    viewModelOnlineUsersCount = viewModelOnlineUsersCount1.b;
                }
                // The online-count text shows only from 3 upward: a value of 2 read from b gives 8
                // (View.GONE), a value of 3 gives 0 (View.VISIBLE).
                viewModelOnlineUsersCountGreate2 = viewModelOnlineUsersCount >= 3;
                // The text is built from R.string.user_online_count with the count as its single
                // argument, using the resources of textViewCoins, and it is built even when the
                // view ends up hidden.
                string = String.format(textViewCoins.getResources().getString(R.string.user_online_count), viewModelOnlineUsersCount);
                if ((dirtyFlags & 385) != 0) {
                    if (viewModelOnlineUsersCountGreate2) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                viewModelOnlineUsersCountGreate2VISIBLEGONE = viewModelOnlineUsersCountGreate2 ? 0 : 8;
            }

            // 386 is 0x100 | 0x80 | 0x2; the boolean read from funModeEnabled later sets whether
            // buttonFunMode is enabled.
            if ((dirtyFlags & 386L) != 0) {
                if (viewModel != null) {
                    viewModelRateShow = viewModel.funModeEnabled;
                }
                v(1, viewModelRateShow);

                if (viewModelRateShow != null) {
                    viewModelRateShowIsTrue = viewModelRateShow.b;
                }
            }

            // 388 uses bit 0x4; multiplayerEnabled later sets whether buttonContinue is enabled.
            if ((dirtyFlags & 388L) != 0) {
                if (viewModel != null) {
                    viewModelInviteShow = viewModel.multiplayerEnabled;
                }
                v(2, viewModelInviteShow);

                if (viewModelInviteShow != null) {
                    viewModelInviteShowIsTrue = viewModelInviteShow.b;
                }
            }

            // 392 uses bit 0x8; puzzleModeEnabled later sets whether buttonLeaderboard is enabled.
            if ((dirtyFlags & 392L) != 0) {
                if (viewModel != null) {
                    viewModelShareShow = viewModel.puzzleModeEnabled;
                }
                v(3, viewModelShareShow);

                if (viewModelShareShow != null) {
                    viewModelShareShowIsTrue = viewModelShareShow.b;
                }
            }

            // signedIn chooses between two views: true gives menuFab 0 and buttonSignIn 8, false
            // gives menuFab 8 and buttonSignIn 0, so exactly one of the two is visible.
            if ((dirtyFlags & 400L) != 0) {
                if (viewModel != null) {
                    viewModelSigneInVisible = viewModel.signedIn;
                }
                v(4, viewModelSigneInVisible);

                if (viewModelSigneInVisible != null) {
                    viewModelSigneInVisibleViewINVISIBLE = viewModelSigneInVisible.b;
                }
                if ((dirtyFlags & 400) != 0) {
                    if (viewModelSigneInVisibleViewINVISIBLE) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                viewModelSigneInVisibleViewINVISIBLEViewVISIBLE = viewModelSigneInVisibleViewINVISIBLE ? 0 : 8;
                viewModelSigneInVisibleViewINVISIBLE1 = !viewModelSigneInVisibleViewINVISIBLE;
                if ((dirtyFlags & 400) != 0) {
                    if (viewModelSigneInVisibleViewINVISIBLE1) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                buttonSignInVISIBLEInt = viewModelSigneInVisibleViewINVISIBLE1 ? 0 : 8;
            }

            // 416 uses bit 0x20; the coin total stays 0 when the view model or its coinsCount is
            // null.
            if ((dirtyFlags & 416L) != 0) {
                if (viewModel != null) {
                    viewModelTotalCoins = viewModel.coinsCount;
                }
                v(5, viewModelTotalCoins);

                if (viewModelTotalCoins != null) {
                    totalCoins = viewModelTotalCoins.b;
                }
            }

            // 448 uses bit 0x40; true gives 0 for coinsCountView, false gives 8.
            if ((dirtyFlags & 448L) != 0) {
                if (viewModel != null) {
                    viewModelCoinsCountVisible1 = viewModel.coinsCountVisible;
                }
                v(6, viewModelCoinsCountVisible1);

                if (viewModelCoinsCountVisible1 != null) {
                    viewModelCoinsCountVisible = viewModelCoinsCountVisible1.b;
                }
                if ((dirtyFlags & 448L) != 0) {
                    if (viewModelCoinsCountVisible) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                coinsCountViewVISIBLEVISIBLEGONE = viewModelCoinsCountVisible ? 0 : 8;
            }

        }
        // The writes below reuse the masks of the reads above, so a view is touched only when the
        // value it depends on was recomputed in this pass.
        if ((dirtyFlags & 386L) != 0) {

                this.buttonFunMode.setEnabled(viewModelRateShowIsTrue);
        }
        // Attaches listeners on the pass that sees 0x100. By id: buttonFunMode 7, buttonContinue
        // 9, buttonLeaderboard 8, buttonSignIn 4, buttonAchievements 5, buttonSettings 6,
        // layoutRoot 1, iconTextViewStore 3, fabInvite 12, fabRate 11, fabShare 10, coinsCountView
        // 2; menuFab and textViewCoins get none.
        if ((dirtyFlags & 256L) != 0) {
            this.buttonFunMode.setOnClickListener(this.onFunModeClick);
            this.buttonContinue.setOnClickListener(this.onRateClick);
            this.buttonLeaderboard.setOnClickListener(this.onLeaderboardClick);
            this.buttonSignIn.setOnClickListener(this.onMenuClick);
            this.buttonAchievements.setOnClickListener(this.onAchievementsClick);
            this.buttonSettings.setOnClickListener(this.onSettingsClick);
            this.layoutRoot.setOnClickListener(this.onHomeClick);
            this.iconTextViewStore.setOnClickListener(this.onContinueClick);
            this.fabInvite.setOnClickListener(this.onStoreClick);
            this.fabRate.setOnClickListener(this.onCoinsInfoClick);
            this.fabShare.setOnClickListener(this.onSettingsIntentClick);
            this.coinsCountView.setOnClickListener(this.onMenuToggleClick);
        }
        if ((dirtyFlags & 388L) != 0) {

                this.buttonContinue.setEnabled(viewModelInviteShowIsTrue);
        }
        if ((dirtyFlags & 392L) != 0) {

                this.buttonLeaderboard.setEnabled(viewModelShareShowIsTrue);
        }
        if ((dirtyFlags & 400L) != 0) {

                this.buttonSignIn.setVisibility(buttonSignInVISIBLEInt);

                this.menuFab.setVisibility(viewModelSigneInVisibleViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 448L) != 0) {
            this.coinsCountView.setVisibility(coinsCountViewVISIBLEVISIBLEGONE);
        }
        // The coin total goes through BindingAdapters.setCoinsCount; its visibility was already
        // set just above under mask 448.
        if ((dirtyFlags & 416L) != 0) {
            BindingAdapters.setCoinsCount(this.coinsCountView, totalCoins);
        }
        // Text and visibility of textViewCoins both come from the online-user count computed under
        // mask 385.
        if ((dirtyFlags & 385L) != 0) {
            BindingAdapters.setText(this.textViewCoins, string);

            this.textViewCoins.setVisibility(viewModelOnlineUsersCountGreate2VISIBLEGONE);

        }
    }

    /**
     * Runs the action for a listener id. Each case copies this.viewModel into a local and does
     * nothing when it is null. Screen actions mostly go through viewModel.navigator cast to
     * HomeView and then HomeActivity, so a navigator of another type throws ClassCastException,
     * and a null navigator skips the action.
     */
    @Override
    public final void onPositionClick(int i) {
        switch (i) {
            // Id 10 (fabShare): asks the games client held by GameServices for its settings
            // intent.
            case 10: {
                // localize variables for thread safety
                HomeViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                zzay viewModelSettings = null;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    GameServices gameServices = (GameServices) viewModel.dataManager;
                    // The client is created lazily; if initClients still leaves it null, the click
                    // ends with no error shown.
                    if (gameServices.gamesClient == null) {
                        gameServices.initClients();
                    }
                    viewModelSettings = gameServices.gamesClient;


                    if (viewModelSettings != null) {
                        // Success goes to FunctionSuccessListener(2, PlayerLoadHandler(viewModel,
                        // 2)) and failure to HomeFailureListener(viewModel, 2); these numbers are
                        // all that tells the settings, leaderboards and achievements callbacks
                        // apart.
                        viewModelSettings.getSettingsIntent()
                                .addOnSuccessListener(new FunctionSuccessListener(2, new PlayerLoadHandler(viewModel, 2)))
                                .addOnFailureListener(new HomeFailureListener(viewModel, 2));
                    }
                }
                break;
            }
            // Id 11 (fabRate): same lazy-client pattern with the leaderboards client and
            // getAllLeaderboardsIntent; callbacks use FunctionSuccessListener 0 with
            // PlayerLoadHandler 1 and HomeFailureListener 0.
            case 11: {
                HomeViewModel viewModel5 = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull14 = false;
                viewModelJavaLangObjectNull14 = (viewModel5) != (null);
                if (viewModelJavaLangObjectNull14) {
                    GameServices gameServices = (GameServices) viewModel5.dataManager;
                    if (gameServices.leaderboardsClient == null) {
                        gameServices.initClients();
                    }
                    zzbt leaderboardsClient = gameServices.leaderboardsClient;
                    if (leaderboardsClient != null) {
                        leaderboardsClient.getAllLeaderboardsIntent()
                                .addOnSuccessListener(new FunctionSuccessListener(0, new PlayerLoadHandler(viewModel5, 1)))
                                .addOnFailureListener(new HomeFailureListener(viewModel5, 0));
                    }
                }
                break;
            }
            // Id 12 (fabInvite): achievements client and getAchievementsIntent; callbacks use
            // FunctionSuccessListener 1 with PlayerLoadHandler 0 and HomeFailureListener 1.
            case 12: {
                HomeViewModel viewModel6 = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull15 = false;
                viewModelJavaLangObjectNull15 = (viewModel6) != (null);
                if (viewModelJavaLangObjectNull15) {
                    GameServices gameServices = (GameServices) viewModel6.dataManager;
                    if (gameServices.achievementsClient == null) {
                        gameServices.initClients();
                    }
                    zzn achievementsClient = gameServices.achievementsClient;
                    if (achievementsClient != null) {
                        achievementsClient.getAchievementsIntent()
                                .addOnSuccessListener(new FunctionSuccessListener(1, new PlayerLoadHandler(viewModel6, 0)))
                                .addOnFailureListener(new HomeFailureListener(viewModel6, 1));
                    }
                }
                break;
            }
            // Id 1 (layoutRoot): a tap on the root closes menuFab with animation, and only when it
            // is open; the binding is read from HomeActivity.binding, not taken from this
            // instance.
            case 1: {

                HomeViewModel viewModel7 = this.viewModel;
                boolean viewModelJavaLangObjectNull70 = false;

                viewModelJavaLangObjectNull70 = (viewModel7) != (null);
                if (viewModelJavaLangObjectNull70) {
                        HomeView mView71 = (HomeView) viewModel7.navigator;

                        if (mView71 != null) {
                            FragmentHomeBinding binding = (FragmentHomeBinding) ((HomeActivity) mView71).binding;
                            boolean fabIsMenuOpened72 = false;
                            if (binding != null) {
                                FloatingActionMenu menu = binding.menuFab;
                                if (menu != null && menu.isOpened()) {
                                    fabIsMenuOpened72 = true;
                                }
                            }
                            // A null binding or null menu skips both the open check and the close.
                            if (fabIsMenuOpened72 && binding != null) {
                                FloatingActionMenu menu = binding.menuFab;
                                if (menu != null) {
                                    menu.close(true);
                                }
                            }
                        }

                }
                break;
            }
            // Id 2 (coinsCountView): builds the coin info text from remote-config values and shows
            // it in an AlertDialog on the activity's currentActivity.
            case 2: {
                HomeViewModel viewModel75 = this.viewModel;
                boolean viewModelJavaLangObjectNull76 = false;
                viewModelJavaLangObjectNull76 = (viewModel75) != (null);

                if (viewModelJavaLangObjectNull76) {
                        // 28 arguments: even indices hold the newline-and-two-tabs separator and
                        // odd indices the 14 remote-config values, e.g. index 1 is coin_reward_512
                        // and index 27 is puzzle_game_promotion_coin_reward_for_builder. Adding a
                        // value grows the array by two, and the format string decides which
                        // positions appear.
                        Object[] formatArgs = new Object[28];
                        formatArgs[0] = "\n\t\t";
                        GameServices gameServices = (GameServices) viewModel75.dataManager;
                        Context context = gameServices.context;
                        RemoteConfigFetcher remoteConfig = RemoteConfigFetcher.remoteConfig;
                        formatArgs[1] = CommonUtils.getRemoteConfigValue(context, "coin_reward_512");
                        formatArgs[2] = "\n\t\t";
                        Context context1 = gameServices.context;
                        formatArgs[3] = CommonUtils.getRemoteConfigValue(context1, "coin_reward_1024");
                        formatArgs[4] = "\n\t\t";
                        formatArgs[5] = CommonUtils.getRemoteConfigValue(context1, "coin_reward_2048");
                        formatArgs[6] = "\n\t\t";
                        formatArgs[7] = CommonUtils.getRemoteConfigValue(context1, "coin_reward_512_fun_mode");
                        formatArgs[8] = "\n\t\t";
                        formatArgs[9] = CommonUtils.getRemoteConfigValue(context1, "coin_reward_1024_fun_mode");
                        formatArgs[10] = "\n\t\t";
                        formatArgs[11] = CommonUtils.getRemoteConfigValue(context1, "coin_reward_2048_fun_mode");
                        formatArgs[12] = "\n\t\t";
                        formatArgs[13] = CommonUtils.getRemoteConfigValue(context1, "undo_move_coin_cost");
                        formatArgs[14] = "\n\t\t";
                        formatArgs[15] = CommonUtils.getRemoteConfigValue(context1, "clear_random_tile_coin_cost");
                        formatArgs[16] = "\n\t\t";
                        formatArgs[17] = CommonUtils.getRemoteConfigValue(context1, "coin_reward_128_time_attack");
                        formatArgs[18] = "\n\t\t";
                        formatArgs[19] = CommonUtils.getRemoteConfigValue(context1, "coin_reward_256_time_attack");
                        formatArgs[20] = "\n\t\t";
                        formatArgs[21] = CommonUtils.getRemoteConfigValue(context1, "puzzle_hint_coin_cost");
                        formatArgs[22] = "\n\t\t";
                        formatArgs[23] = CommonUtils.getRemoteConfigValue(context1, "puzzle_builder_coin_cost");
                        formatArgs[24] = "\n\t\t";
                        formatArgs[25] = CommonUtils.getRemoteConfigValue(context1, "puzzle_game_coin_reward_for_builder");
                        formatArgs[26] = "\n\t\t";
                        formatArgs[27] = CommonUtils.getRemoteConfigValue(context1, "puzzle_game_promotion_coin_reward_for_builder");
                        // Formatting happens before the navigator check, so all 14 remote-config
                        // lookups run even when no dialog can be shown.
                        String message = viewModel75.getString(R.string.home_screen_coin_icon_info, formatArgs);

                        HomeView mView77 = (HomeView) viewModel75.navigator;

                        if (mView77 != null) {
                            BaseActivity activity = ((HomeActivity) mView77).currentActivity;
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            // The title is a literal string rather than a resource, and OK with
                            // NoOpClickListener(0) is the dialog's only button.
                            builder.setTitle("Score");
                            builder.setMessage(message);

                            // add a button
                            builder.setPositiveButton(R.string.ok, new NoOpClickListener(0));

                            // create and show the alert dialog
                            AlertDialog dialog = builder.create();
                            dialog.show();
                        }

                }
                break;
            }
            // Id 3 (iconTextViewStore): opens SettingsActivity for a result; the result comes back
            // under request code 12002.
            case 3: {
                HomeViewModel viewModel67 = this.viewModel;
                boolean viewModelJavaLangObjectNull68 = false;
                viewModelJavaLangObjectNull68 = (viewModel67) != (null);
                if (viewModelJavaLangObjectNull68) {
                        HomeView mView69 = (HomeView) viewModel67.navigator;
                        if (mView69 != null) {
                            HomeActivity activity = (HomeActivity) mView69;
                            // activityIsStartingActivity is set before every startActivity and
                            // startActivityForResult call in this switch; the dialog, sign-in and
                            // intent-task paths leave it alone.
                            activity.activityIsStartingActivity = true;
                            BaseActivity currentActivity = activity.currentActivity;
                            activity.startActivityForResult(new Intent(currentActivity, SettingsActivity.class), 12002);
                        }
                }
                break;
            }
            // Id 4 (buttonSignIn): hands off to HomeActivity.startAutoSignIn with no checks here.
            case 4: {
                HomeViewModel viewModel68 = this.viewModel;
                boolean viewModelJavaLangObjectNull69 = false;
                viewModelJavaLangObjectNull69 = (viewModel68) != (null);
                if (viewModelJavaLangObjectNull69) {
                    HomeView mView70 = (HomeView) viewModel68.navigator;
                    if (mView70 != null) {
                        ((HomeActivity) mView70).startAutoSignIn();
                    }
                }
                break;
            }
            // Id 5 (buttonAchievements): starts Play2048Activity with no extras, unlike id 7 which
            // adds funMode set to true.
            case 5: {
                HomeViewModel viewModel2 = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;
                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {
                    HomeView mView2 = (HomeView) viewModel2.navigator;
                    if (mView2 != null) {
                        HomeActivity activity = (HomeActivity) mView2;
                        activity.activityIsStartingActivity = true;
                        BaseActivity currentActivity = activity.currentActivity;
                        activity.startActivity(new Intent(currentActivity, Play2048Activity.class));
                    }
                }
                break;
            }
            // Id 6 (buttonSettings): starts TimeAttackActivity.
            case 6: {
                HomeViewModel viewModel3 = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull3 = false;
                viewModelJavaLangObjectNull3 = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull3) {
                    HomeView mView3 = (HomeView) viewModel3.navigator;
                    if (mView3 != null) {
                        HomeActivity activity = (HomeActivity) mView3;
                        activity.activityIsStartingActivity = true;
                        BaseActivity currentActivity = activity.currentActivity;
                        activity.startActivity(new Intent(currentActivity, TimeAttackActivity.class));
                    }
                }
                break;
            }
            // Id 7 (buttonFunMode): checks Play services availability, then sign-in, before
            // starting Play2048Activity in fun mode.
            case 7: {
                HomeViewModel viewModel4 = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull4 = false;
                viewModelJavaLangObjectNull4 = (viewModel4) != (null);
                if (viewModelJavaLangObjectNull4) {
                        // checkPlayServices runs only while the flag is false, and the flag is
                        // read again afterwards, so a check that succeeds lets the same tap
                        // continue; if it is still false, showPlayServicesError(false) is called
                        // and the case ends.
                        if (!viewModel4.playServicesAvailable) {
                            viewModel4.checkPlayServices();
                        }
                        if (!viewModel4.playServicesAvailable) {
                            HomeView mView = (HomeView) viewModel4.navigator;
                            if (mView != null) {
                                ((HomeActivity) mView).showPlayServicesError(false);
                            }
                            break;
                        }
                        // Signed in: marks the activity, starts Play2048Activity with the funMode
                        // extra set to true, and leaves the case.
                        if (((GameServices) viewModel4.dataManager).isSignedIn()) {
                            HomeView mView = (HomeView) viewModel4.navigator;
                            if (mView != null) {
                                HomeActivity activity = (HomeActivity) mView;
                                activity.activityIsStartingActivity = true;
                                BaseActivity currentActivity = activity.currentActivity;
                                Intent intent = new Intent(currentActivity, Play2048Activity.class);
                                intent.putExtra("funMode", true);
                                activity.startActivity(intent);
                            }
                            break;
                        }
                        // Not signed in: configures g.m_2 on currentActivity with the
                        // sign-in-required title, the fun-mode message, a sign-in button handled
                        // by HomeFlagClickListener(activity, 0) and a cancel button with no
                        // listener. Flags 0, 1 and 2 go with the fun-mode, multiplayer and puzzle
                        // messages in this switch.
                        HomeView mView1 = (HomeView) viewModel4.navigator;
                        if (mView1 != null) {
                            HomeActivity activity = (HomeActivity) mView1;
                            BaseActivity currentActivity = activity.currentActivity;
                            CommonUtils.checkNotNull(currentActivity);
                            g.m_2 builder = new g.m_2(currentActivity);
                            builder.p(R.string.sign_in_required_dialog_title);
                            builder.k(R.string.sign_in_required_fun_mode_game_dialog_message);
                            builder.n(R.string.sign_in_required_dialog_sign_in_button,
                                    new HomeFlagClickListener(activity, 0));
                            builder.m(R.string.sign_in_required_dialog_cancel_button, null);
                            builder.r();
                        }
                }
                break;
            }
            // Id 8 (buttonLeaderboard): same availability and sign-in checks as id 7, but success
            // starts PuzzleModeActivity and the prompt uses the puzzle message with flag 2.
            case 8: {
                HomeViewModel viewModel5 = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull5 = false;
                viewModelJavaLangObjectNull5 = (viewModel5) != (null);
                if (viewModelJavaLangObjectNull5) {
                    if (!viewModel5.playServicesAvailable) {
                        viewModel5.checkPlayServices();
                    }
                    if (!viewModel5.playServicesAvailable) {
                        HomeView mView12 = (HomeView) viewModel5.navigator;
                        if (mView12 != null) {
                            ((HomeActivity) mView12).showPlayServicesError(false);
                        }
                        break;
                    }
                    if (((GameServices) viewModel5.dataManager).isSignedIn()) {
                        HomeView mView13 = (HomeView) viewModel5.navigator;
                        if (mView13 != null) {
                            HomeActivity activity = (HomeActivity) mView13;
                            activity.activityIsStartingActivity = true;
                            BaseActivity currentActivity = activity.currentActivity;
                            activity.startActivity(new Intent(currentActivity, PuzzleModeActivity.class));
                        }
                        break;
                    }
                    HomeView mView14 = (HomeView) viewModel5.navigator;
                    if (mView14 != null) {
                        HomeActivity activity = (HomeActivity) mView14;
                        BaseActivity currentActivity = activity.currentActivity;
                        CommonUtils.checkNotNull(currentActivity);
                        g.m_2 builder = new g.m_2(currentActivity);
                        builder.p(R.string.sign_in_required_dialog_title);
                        builder.k(R.string.sign_in_required_puzzle_game_dialog_message);
                        builder.n(R.string.sign_in_required_dialog_sign_in_button,
                                new HomeFlagClickListener(activity, 2));
                        builder.m(R.string.sign_in_required_dialog_cancel_button, null);
                        builder.r();
                    }
                }
                break;
            }
            // Id 9 (buttonContinue): availability check, then a network check through
            // AppUtils.isNetworkConnected on the GameServices context, then sign-in.
            case 9: {
                HomeViewModel viewModel6 = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull6 = false;
                viewModelJavaLangObjectNull6 = (viewModel6) != (null);
                if (viewModelJavaLangObjectNull6) {
                        if (!viewModel6.playServicesAvailable) {
                            viewModel6.checkPlayServices();
                        }
                        if (!viewModel6.playServicesAvailable) {
                            HomeView mView15 = (HomeView) viewModel6.navigator;
                            if (mView15 != null) {
                                ((HomeActivity) mView15).showPlayServicesError(false);
                            }
                            break;
                        }
                        GameServices gameServices = (GameServices) viewModel6.dataManager;
                        if (app.util.helpers.AppUtils.isNetworkConnected(gameServices.context)) {
                            // Connected and signed in: starts RemoteConfigFetcher.fetch with a
                            // HomeSyncCallback for this view model wrapped in SyncCallbackHolder;
                            // no navigation happens here, and the click ends once the fetch is
                            // started.
                            if (gameServices.isSignedIn()) {
                                HomeSyncCallback syncCallback = new HomeSyncCallback(viewModel6);
                                Context context = gameServices.context;
                                RemoteConfigFetcher.fetch(new SyncCallbackHolder(syncCallback));
                                break;
                            }
                            // Connected but signed out: prompts with the multiplayer message and
                            // flag 1.
                            HomeView mView16 = (HomeView) viewModel6.navigator;
                            if (mView16 != null) {
                                HomeActivity activity = (HomeActivity) mView16;
                                BaseActivity currentActivity = activity.currentActivity;
                                CommonUtils.checkNotNull(currentActivity);
                                g.m_2 builder = new g.m_2(currentActivity);
                                builder.p(R.string.sign_in_required_dialog_title);
                                builder.k(R.string.sign_in_required_multiplayer_dialog_message);
                                builder.n(R.string.sign_in_required_dialog_sign_in_button,
                                        new HomeFlagClickListener(activity, 1));
                                builder.m(R.string.sign_in_required_dialog_cancel_button, null);
                                builder.r();
                            }
                            break;
                        }
                        // Offline: shows the network error message; in this branch the navigator
                        // is cast to BaseActivity, not HomeActivity.
                        HomeView mView17 = (HomeView) viewModel6.navigator;
                        if (mView17 != null) {
                            ((BaseActivity) mView17).showMessageRes(R.string.ncutils_network_error);
                        }
                }
                break;
            }
        }
    }

    /**
     * Accepts only variable id 1, casting the view model to HomeViewModel, so another
     * BaseViewModel subtype throws ClassCastException; it sets 0x80 so the next e rereads all
     * seven fields, then calls d and r. Any other id returns false and leaves the binding
     * unchanged.
     */
    @Override
    public final boolean u(int i, BaseViewModel viewModel) {
        if (1 == i) {
            this.viewModel = (HomeViewModel) viewModel;
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            d();
            r();
            return true;
        }
        return false;
    }
}
