/*
 * Provides one shared base for fifteen game activities, with the int passed to the constructor
 * choosing the branch each method takes. The constructor records that index, creates the lock and
 * clears the inject flag, then builds an InjectionListener tagged with index + 1 and hands it to
 * registerListener. A single Hilt ActivityComponentManager is created lazily under double-checked
 * locking on the volatile componentManager field, and generatedComponent reads the component
 * through it. inject() runs once per instance, casting that component and this activity to the
 * types its index names. getDefaultViewModelProviderFactory delegates to ViewModelFactories with
 * the superclass factory.
 */
package app.injection;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseViewModel;

import app.base.BaseGameActivity;

import com.velrobex.game2048.ui.getcoins.GetCoinsActivity;
import com.velrobex.game2048.ui.home.HomeActivity;
import com.velrobex.game2048.ui.multiplayer.multiplayerlobby.MultiplayerLobbyActivity;
import com.velrobex.game2048.ui.multiplayer.multiplayerroom.MultiplayerRoomActivity;
import com.velrobex.game2048.ui.multiplayer.race2048game.Race2048GameActivity;
import com.velrobex.game2048.ui.officialpuzzle.OfficialPuzzleActivity;
import com.velrobex.game2048.ui.officialpuzzlelist.OfficialPuzzleListActivity;
import com.velrobex.game2048.ui.play2048.Play2048Activity;
import com.velrobex.game2048.ui.puzzlebuilder.PuzzleBuilderActivity;
import com.velrobex.game2048.ui.puzzlemode.PuzzleModeActivity;
import com.velrobex.game2048.ui.settings.SettingsActivity;
import com.velrobex.game2048.ui.splash.SplashActivity;
import com.velrobex.game2048.ui.timeattack.TimeAttackActivity;
import com.velrobex.game2048.ui.unofficialpuzzle.UnofficialPuzzleActivity;
import com.velrobex.game2048.ui.galladex.GallaDexActivity;

import app.ui.home.HomeComponent;
import app.puzzle.OfficialPuzzleComponent;
import app.dorlania.PuzzleModeComponent;
import app.ui.play.Play2048Component;
import app.ui.settings.SettingsComponent;
import app.galladex.GallaDexComponent;
import race.Race2048GameComponent;

import fe.MultiplayerLobbyComponent;
import app.multiplayerroom.MultiplayerRoomComponent;
import app.officialpuzzlelist.OfficialPuzzleListComponent;
import app.puzzlebuilder.PuzzleBuilderComponent;
import app.splash.SplashComponent;
import app.timeattack.TimeAttackComponent;
import app.unofficialpuzzle.UnofficialPuzzleComponent;

import app.listener.InjectionListener;

import app.hilt.GeneratedComponentProvider;

import app.viewmodel.ViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * One base shared by fifteen activities, with componentIndex choosing the component type and
 * activity class. Per inject(): 0 GetCoins, 1 Home, 2 MultiplayerLobby, 3 MultiplayerRoom, 4
 * Race2048Game, 5 OfficialPuzzle, 6 OfficialPuzzleList, 7 Play2048, 8 PuzzleBuilder, 9 PuzzleMode,
 * 10 Settings, 11 Splash, 12 TimeAttack, 13 UnofficialPuzzle, 14 GallaDex. Any index
 * outside 0..14 is treated like 14 wherever the branches differ.
 */
public abstract class HiltBaseActivity<DB extends ViewDataBinding, VM extends BaseViewModel> extends BaseGameActivity<DB, VM> implements GeneratedComponentProvider {
    /**
     * Stays null until the first getComponentManager call. It is volatile so that a manager
     * written inside the synchronized block is seen fully built by threads taking the unlocked
     * read. Every lazy path writes this one field, and only while it is still null under the lock,
     * so once set it keeps the first manager stored.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Monitor for the creation step in the lazy getters. It is final and assigned in the
     * constructor, so it exists before any getter can synchronize on it.
     */
    public final Object lock;
    // Selects which activity's component and injector this base serves.
    public final int componentIndex;
    /**
     * Once-only guard for inject(). It starts false and is set true on the first call before the
     * casts run, so if a cast throws, later calls still return without retrying.
     */
    public boolean inject;

    /**
     * Assigns componentIndex first because registerInjectionListener switches on it; a final int
     * read before assignment would be 0. Each branch, default included, must assign the final lock
     * itself, since Java requires a final field to be set on every path out of the constructor.
     * For example, new HiltBaseActivity(4) leaves inject false and builds an InjectionListener
     * with code 5.
     */
    public HiltBaseActivity(int index) throws Exception {
        this.componentIndex = index;
        switch (index) {
            case 0:
                // Created per instance rather than shared, so one activity holding its lazy
                // getter's monitor never blocks another activity.
                this.lock = new Object();
                this.inject = false;
                // Called last, once componentIndex, lock and inject hold their values, so the
                // listener branch is chosen from the real index.
                registerInjectionListener();
                return;
            case 1:
                this.lock = new Object();
                this.inject = false;
                registerInjectionListener();
                return;
            case 2:
                this.lock = new Object();
                this.inject = false;
                registerInjectionListener();
                return;
            case 3:
                this.lock = new Object();
                this.inject = false;
                registerInjectionListener();
                return;
            case 4:
                this.lock = new Object();
                this.inject = false;
                registerInjectionListener();
                return;
            case 5:
                this.lock = new Object();
                this.inject = false;
                registerInjectionListener();
                return;
            case 6:
                this.lock = new Object();
                this.inject = false;
                registerInjectionListener();
                return;
            case 7:
                this.lock = new Object();
                this.inject = false;
                registerInjectionListener();
                return;
            case 8:
                this.lock = new Object();
                this.inject = false;
                registerInjectionListener();
                return;
            case 9:
                this.lock = new Object();
                this.inject = false;
                registerInjectionListener();
                return;
            case 10:
                this.lock = new Object();
                this.inject = false;
                registerInjectionListener();
                return;
            case 11:
                this.lock = new Object();
                this.inject = false;
                registerInjectionListener();
                return;
            case 12:
                this.lock = new Object();
                this.inject = false;
                registerInjectionListener();
                return;
            case 13:
                this.lock = new Object();
                this.inject = false;
                registerInjectionListener();
                return;
            case 14:
                this.lock = new Object();
                this.inject = false;
                registerInjectionListener();
                return;
            // Index values outside 0..14 land here and behave like 14. No return is needed because
            // this is the final branch.
            default:
                this.lock = new Object();
                this.inject = false;
                registerInjectionListener();
        }
    }

    /**
     * Double-checked locking. The unlocked null test skips the monitor once the manager exists.
     * The second test inside the block stops two threads that both saw null from each building and
     * storing a manager: the first thread in stores its result, and the second finds it set.
     * Reached from getComponentManager only for index 1.
     */
    private ActivityComponentManager lazyComponentManager1() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                // Re-read under the lock, because another thread may have assigned the field
                // between the outer test and taking the monitor.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        // Reads the volatile field again rather than a local, so it returns whichever manager the
        // winning thread stored.
        return this.componentManager;
    }

    /**
     * Index 2 path, using the same pattern as lazyComponentManager1. Because it writes the same
     * field, swapping which helper an index uses would not create a second manager.
     */
    private ActivityComponentManager lazyComponentManager2() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Index 3 path. The monitor is taken only while componentManager is still null, so later calls
     * cost one volatile read.
     */
    private ActivityComponentManager lazyComponentManager3() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Index 4 path. If createComponentManager throws, the exception leaves the synchronized block,
     * the field stays null, and the next call tries again.
     */
    private ActivityComponentManager lazyComponentManager4() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Index 5 path; it returns the same object on every call after the first success.
     */
    private ActivityComponentManager lazyComponentManager5() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Index 6 path, reached through getComponentManager.
     */
    private ActivityComponentManager lazyComponentManager6() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Index 7 path, which inject() reaches via generatedComponent for the Play2048 branch.
     */
    private ActivityComponentManager lazyComponentManager7() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Index 8 path, shared-field double-checked creation as above.
     */
    private ActivityComponentManager lazyComponentManager8() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Index 9 path; two concurrent first callers still end with one stored manager.
     */
    private ActivityComponentManager lazyComponentManager9() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Index 10 path.
     */
    private ActivityComponentManager lazyComponentManager10() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Index 11 path.
     */
    private ActivityComponentManager lazyComponentManager11() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Index 12 path.
     */
    private ActivityComponentManager lazyComponentManager12() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Index 13 path.
     */
    private ActivityComponentManager lazyComponentManager13() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Serves index 14 and, through getComponentManager's default branch, every index outside
     * 0..14.
     */
    private ActivityComponentManager lazyComponentManager14() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Every index takes the same route: fetch or lazily create the manager, then ask it for its
     * component. inject() casts the object returned here, so the component type the manager yields
     * must match that index's branch there.
     */
    @Override
    public final Object generatedComponent() {
        switch (this.componentIndex) {
            case 0:
                return getComponentManager().generatedComponent();
            case 1:
                return getComponentManager().generatedComponent();
            case 2:
                return getComponentManager().generatedComponent();
            case 3:
                return getComponentManager().generatedComponent();
            case 4:
                return getComponentManager().generatedComponent();
            case 5:
                return getComponentManager().generatedComponent();
            case 6:
                return getComponentManager().generatedComponent();
            case 7:
                return getComponentManager().generatedComponent();
            case 8:
                return getComponentManager().generatedComponent();
            case 9:
                return getComponentManager().generatedComponent();
            case 10:
                return getComponentManager().generatedComponent();
            case 11:
                return getComponentManager().generatedComponent();
            case 12:
                return getComponentManager().generatedComponent();
            case 13:
                return getComponentManager().generatedComponent();
            case 14:
                return getComponentManager().generatedComponent();
            // Out-of-range indexes read the same single manager as any other index.
            default:
                return getComponentManager().generatedComponent();
        }
    }

    /**
     * Maps componentIndex to listener code index + 1, so 0 gives 1 and 14 gives 15. Any other
     * index also gives 15, matching index 14. The constructor calls it once per instance.
     */
    public final void registerInjectionListener() {
        switch (this.componentIndex) {
            case 0:
                registerListener(new InjectionListener(this, 1));
                return;
            case 1:
                registerListener(new InjectionListener(this, 2));
                return;
            case 2:
                registerListener(new InjectionListener(this, 3));
                return;
            case 3:
                registerListener(new InjectionListener(this, 4));
                return;
            case 4:
                registerListener(new InjectionListener(this, 5));
                return;
            case 5:
                registerListener(new InjectionListener(this, 6));
                return;
            case 6:
                registerListener(new InjectionListener(this, 7));
                return;
            case 7:
                registerListener(new InjectionListener(this, 8));
                return;
            case 8:
                registerListener(new InjectionListener(this, 9));
                return;
            case 9:
                registerListener(new InjectionListener(this, 10));
                return;
            case 10:
                registerListener(new InjectionListener(this, 11));
                return;
            case 11:
                registerListener(new InjectionListener(this, 12));
                return;
            case 12:
                registerListener(new InjectionListener(this, 13));
                return;
            case 13:
                registerListener(new InjectionListener(this, 14));
                return;
            case 14:
                registerListener(new InjectionListener(this, 15));
                return;
            // Same code as index 14, in line with the other default branches.
            default:
                registerListener(new InjectionListener(this, 15));
        }
    }

    /**
     * The view models come from the app graph that MyApplication owns (getDefaultViewModelProviderFactory),
     * so there is nothing to inject: the listener is not registered.
     */
    public final void registerListener(InjectionListener listener) {
    }

    /**
     * Entry point for the shared manager. Index 0 inlines the double-checked locking that indexes
     * 1 to 14 reach through their lazy helpers, and every path writes and returns the same
     * componentManager field. For example, index 9 calls lazyComponentManager9, and a later call
     * on the same instance returns the stored manager without locking.
     */
    public final ActivityComponentManager getComponentManager() {
        switch (this.componentIndex) {
            case 0:
                // Unlocked fast check that skips the monitor once a manager exists.
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        // Second test under the lock, so a thread that waited on the monitor does
                        // not overwrite a manager another thread just stored.
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 1:
                return lazyComponentManager1();
            case 2:
                return lazyComponentManager2();
            case 3:
                return lazyComponentManager3();
            case 4:
                return lazyComponentManager4();
            case 5:
                return lazyComponentManager5();
            case 6:
                return lazyComponentManager6();
            case 7:
                return lazyComponentManager7();
            case 8:
                return lazyComponentManager8();
            case 9:
                return lazyComponentManager9();
            case 10:
                return lazyComponentManager10();
            case 11:
                return lazyComponentManager11();
            case 12:
                return lazyComponentManager12();
            case 13:
                return lazyComponentManager13();
            case 14:
                return lazyComponentManager14();
            // Indexes outside 0..14 share the index 14 helper and so the same field.
            default:
                return lazyComponentManager14();
        }
    }

    /**
     * Builds a factory on each call by passing this activity and the superclass's own default
     * factory to ViewModelFactories.forActivity. Nothing is cached here, so every request calls
     * super again. All branches are identical.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.componentIndex) {
            case 0:
                return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
            case 6:
                return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
            case 7:
                return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
            case 8:
                return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
            case 9:
                return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
            case 10:
                return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
            case 11:
                return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
            case 12:
                return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
            case 13:
                return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
            case 14:
                return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
            default:
                return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Returns a new manager bound to this activity on every call and keeps no reference to it.
     * Callers go through getComponentManager so that only the first manager built under the lock
     * is stored. A direct call yields a manager separate from componentManager.
     */
    public final ActivityComponentManager createComponentManager() {
        switch (this.componentIndex) {
            case 0:
                return new ActivityComponentManager(this);
            case 1:
                return new ActivityComponentManager(this);
            case 2:
                return new ActivityComponentManager(this);
            case 3:
                return new ActivityComponentManager(this);
            case 4:
                return new ActivityComponentManager(this);
            case 5:
                return new ActivityComponentManager(this);
            case 6:
                return new ActivityComponentManager(this);
            case 7:
                return new ActivityComponentManager(this);
            case 8:
                return new ActivityComponentManager(this);
            case 9:
                return new ActivityComponentManager(this);
            case 10:
                return new ActivityComponentManager(this);
            case 11:
                return new ActivityComponentManager(this);
            case 12:
                return new ActivityComponentManager(this);
            case 13:
                return new ActivityComponentManager(this);
            case 14:
                return new ActivityComponentManager(this);
            default:
                return new ActivityComponentManager(this);
        }
    }

    // Runs once; the casts check that the component and the activity match this index.
    public final void inject() {
        // Dispatches on the index to the component and activity types expected for it. For
        // example, index 10 expects a SettingsComponent and a SettingsActivity.
        switch (this.componentIndex) {
            case 0:
                // Later calls skip straight to return, so the casts run only on the first call.
                if (!this.inject) {
                    // Set before generatedComponent is called, so the flag is already true if a
                    // cast below throws.
                    this.inject = true;
                    // Throws ClassCastException if the manager's component is not a
                    // GetCoinsComponent.
                    GetCoinsComponent getCoinsComponent = (GetCoinsComponent) generatedComponent();
                    // Throws ClassCastException unless this instance is a GetCoinsActivity, which
                    // ties index 0 to that class.
                    GetCoinsActivity getCoinsActivity = (GetCoinsActivity) this;
                    // Calling getClass on a null reference throws NullPointerException, so this
                    // fails if the component is null. The result is not used.
                    getCoinsComponent.getClass();
                    return;
                }
                return;
            case 1:
                if (!this.inject) {
                    this.inject = true;
                    // Index 1: any component other than a HomeComponent makes this cast throw.
                    HomeComponent homeComponent = (HomeComponent) generatedComponent();
                    // An instance built with index 1 that is not a HomeActivity fails here.
                    HomeActivity homeActivity = (HomeActivity) this;
                    homeComponent.getClass();
                    return;
                }
                return;
            case 2:
                if (!this.inject) {
                    this.inject = true;
                    // Index 2 expects the lobby component type from the fe package.
                    MultiplayerLobbyComponent multiplayerLobbyComponent = (MultiplayerLobbyComponent) generatedComponent();
                    MultiplayerLobbyActivity multiplayerLobbyActivity = (MultiplayerLobbyActivity) this;
                    multiplayerLobbyComponent.getClass();
                    return;
                }
                return;
            case 3:
                if (!this.inject) {
                    this.inject = true;
                    // Index 3: the cast ties the component to the room type.
                    MultiplayerRoomComponent multiplayerRoomComponent = (MultiplayerRoomComponent) generatedComponent();
                    MultiplayerRoomActivity multiplayerRoomActivity = (MultiplayerRoomActivity) this;
                    multiplayerRoomComponent.getClass();
                    return;
                }
                return;
            case 4:
                if (!this.inject) {
                    this.inject = true;
                    // Index 4 expects the component type from the race package.
                    Race2048GameComponent race2048GameComponent = (Race2048GameComponent) generatedComponent();
                    Race2048GameActivity race2048GameActivity = (Race2048GameActivity) this;
                    race2048GameComponent.getClass();
                    return;
                }
                return;
            case 5:
                if (!this.inject) {
                    this.inject = true;
                    // Index 5: a mismatched component throws before the activity cast is reached.
                    OfficialPuzzleComponent officialPuzzleComponent = (OfficialPuzzleComponent) generatedComponent();
                    OfficialPuzzleActivity officialPuzzleActivity = (OfficialPuzzleActivity) this;
                    officialPuzzleComponent.getClass();
                    return;
                }
                return;
            case 6:
                if (!this.inject) {
                    this.inject = true;
                    // Index 6 checks the list component before the activity.
                    OfficialPuzzleListComponent officialPuzzleListComponent = (OfficialPuzzleListComponent) generatedComponent();
                    OfficialPuzzleListActivity officialPuzzleListActivity = (OfficialPuzzleListActivity) this;
                    officialPuzzleListComponent.getClass();
                    return;
                }
                return;
            case 7:
                if (!this.inject) {
                    this.inject = true;
                    // Index 7 pairs Play2048Component with Play2048Activity.
                    Play2048Component play2048Component = (Play2048Component) generatedComponent();
                    Play2048Activity play2048Activity = (Play2048Activity) this;
                    play2048Component.getClass();
                    return;
                }
                return;
            case 8:
                if (!this.inject) {
                    this.inject = true;
                    // Index 8 pairs the builder component with PuzzleBuilderActivity.
                    PuzzleBuilderComponent puzzleBuilderComponent = (PuzzleBuilderComponent) generatedComponent();
                    PuzzleBuilderActivity puzzleBuilderActivity = (PuzzleBuilderActivity) this;
                    puzzleBuilderComponent.getClass();
                    return;
                }
                return;
            case 9:
                if (!this.inject) {
                    this.inject = true;
                    // Index 9 expects the component type from the dorlania package.
                    PuzzleModeComponent puzzleModeComponent = (PuzzleModeComponent) generatedComponent();
                    PuzzleModeActivity puzzleModeActivity = (PuzzleModeActivity) this;
                    puzzleModeComponent.getClass();
                    return;
                }
                return;
            case 10:
                if (!this.inject) {
                    this.inject = true;
                    // Index 10 checks the settings component type.
                    SettingsComponent settingsComponent = (SettingsComponent) generatedComponent();
                    SettingsActivity settingsActivity = (SettingsActivity) this;
                    settingsComponent.getClass();
                    return;
                }
                return;
            case 11:
                if (!this.inject) {
                    this.inject = true;
                    // Index 11 checks the splash component type.
                    SplashComponent splashComponent = (SplashComponent) generatedComponent();
                    SplashActivity splashActivity = (SplashActivity) this;
                    splashComponent.getClass();
                    return;
                }
                return;
            case 12:
                if (!this.inject) {
                    this.inject = true;
                    // Index 12 checks the time attack component type.
                    TimeAttackComponent timeAttackComponent = (TimeAttackComponent) generatedComponent();
                    TimeAttackActivity timeAttackActivity = (TimeAttackActivity) this;
                    timeAttackComponent.getClass();
                    return;
                }
                return;
            case 13:
                if (!this.inject) {
                    this.inject = true;
                    // Index 13 checks the unofficial puzzle component type.
                    UnofficialPuzzleComponent unofficialPuzzleComponent = (UnofficialPuzzleComponent) generatedComponent();
                    UnofficialPuzzleActivity unofficialPuzzleActivity = (UnofficialPuzzleActivity) this;
                    unofficialPuzzleComponent.getClass();
                    return;
                }
                return;
            // The default covers index 14 and every index outside 0..13. All of them are expected
            // to be an GallaDexActivity whose component is an
            // GallaDexComponent.
            default:
                // Same once-only guard as the numbered cases. After a first call with any
                // out-of-range index, the flag stays true.
                if (!this.inject) {
                    this.inject = true;
                    GallaDexComponent gallaDexComponent = (GallaDexComponent) generatedComponent();
                    GallaDexActivity gallaDexActivity = (GallaDexActivity) this;
                    // Null check on the component, as in the other branches. Its result is
                    // discarded.
                    gallaDexComponent.getClass();
                    return;
                }
                return;
        }
    }
}
