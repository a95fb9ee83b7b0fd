/*
 * Abstract base for screen view models: it holds a navigator of type N, an updateRequired flag and
 * four observable UI flags, and starts with loading visible. checkForUpdate reads the installed
 * versionCode, stores it on a new VersionCheckListener and asks RemoteConfigFetcher for
 * "latest_version_number"; that listener later sets updateRequired. The soundEnabled field on
 * GameServices drives signedIn directly, and reaches coinsCountVisible only when refreshToggles
 * copies it back.
 */
package app.base;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.velrobex.game2048.data.local.CoinSyncHelper;

import app.remoteconfig.RemoteConfigFetcher;

import services.GameServices;
import services.GameServices;

import scheduler.SchedulerProvider;

import util.Preconditions;

import app.ui.base.BaseViewModel;

public abstract class BaseAppViewModel<N> extends BaseViewModel {

    /**
     * Set from outside; VersionCheckListener and ViewCallbackAdapter cast it to whatever callback
     * or activity type they need, so it must be non-null and of that type when they run.
     */
    public N navigator;

    public boolean updateRequired;

    public final ObservableBoolean coinsCountVisible = new ObservableBoolean(false);
    public final ObservableInt count = new ObservableInt(0);
    public final ObservableBoolean signedIn = new ObservableBoolean(false);
    public final ObservableBoolean hintsEnabled = new ObservableBoolean(false);

    public BaseAppViewModel(GameServices dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        Preconditions.checkParameterIsNotNull(dataManager, "dataManager");
        Preconditions.checkParameterIsNotNull(schedulerProvider, "schedulerProvider");
        // Loading stays visible until refreshToggles turns it off.
        setLoadingVisible(true);
    }

    public final void checkForUpdate() {
        Context context = ((GameServices) this.dataManager).context;
        VersionCheckListener listener = new VersionCheckListener(this);
        RemoteConfigFetcher client = RemoteConfigFetcher.get();
        try {
            // The listener gets the installed code before the fetch is requested, because onValue
            // compares against it.
            int versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            listener.versionCode = versionCode;
            client.fetchConfigFor("latest_version_number", listener);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            ll.a_2.b(new Object[0]);
        }
    }

    public final void clearUserData() {
        CoinSyncHelper.clear(((GameServices) this.dataManager).getLocalStorage());
    }

    /**
     * signedIn follows the value given, as soundEnabled does; coinsCountVisible changes only through
     * refreshToggles.
     */
    public final void setSoundEnabled(boolean enabled) {
        ((GameServices) this.dataManager).soundEnabled = enabled;
        this.signedIn.set(enabled);
    }

    /**
     * Copies the stored sound setting into both coinsCountVisible and signedIn, then ends
     * loading.
     */
    public final void refreshToggles() {
        boolean enabled = ((GameServices) this.dataManager).soundEnabled;
        if (enabled) {
            ll.a_2.a(new Object[0]);
            this.coinsCountVisible.set(true);
            this.signedIn.set(true);
        } else {
            ll.a_2.a(new Object[0]);
            this.coinsCountVisible.set(false);
            this.signedIn.set(false);
        }
        setLoadingVisible(false);
    }
}
