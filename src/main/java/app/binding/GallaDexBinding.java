/*
 * Connects a puzzle-list screen layout to GallaDexViewModel. Seven observable fields of the view
 * model sit in slots 0 to 6, and a change in any of them sets one bit of mDirtyFlags through p;
 * bit 0x80 marks a new view model and bit 0x100 marks the first pass. executeBindings takes and
 * clears those bits under the object lock, re-reads only the fields whose bits are set, and
 * updates just the views that depend on them: build button text, visibility and click listener,
 * divider and rectangle visibility, empty icon, loading overlay, the recycler adapter's list and
 * the coin counter. The build button's listener is built around this object, so its clicks reach
 * onPositionClick, which either opens another list screen or checks a listing limit and the coin
 * balance before launching the puzzle builder or showing a dialog. Until u receives id 1, every
 * read falls back to null, false or 0.
 */
package app.binding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.joanzapata.iconify.widget.IconButton;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.game2048.R;
import com.velrobex.game2048.ui.puzzlebuilder.PuzzleBuilderActivity;
import com.velrobex.game2048.ui.galladex.GallaDexActivity;
import com.velrobex.game2048.ui.galladex.GallaDexViewModel;
import com.velrobex.game2048.ui.widget.CoinsCountView;

import app.callback.PositionClickCallback;
import app.callback.PositionClickListener;
import app.remoteconfig.RemoteConfigFetcher;
import services.GameServices;
import app.puzzlelist.PuzzleGameAdapter;
import config.RemoteConfigHolder;
import app.ui.base.BaseActivity;
import app.ui.base.BaseViewModel;
import app.galladex.PuzzleListScreen;
import util.BindingAdapters;
import util.Preconditions;

import java.util.ArrayList;
import java.util.List;

public final class GallaDexBinding extends GallaDexBindingBase implements PositionClickCallback {

    /**
     * Maps view ids that carry no binding expressions to their index in the view array;
     * relativeLayout2 takes index 8, the last of the nine entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created once with this binding as its callback and attached to buildButton only on the first
     * pass (bit 0x100).
     */
    public final PositionClickListener clickListener_;
    /**
     * Pending work as bits: 0x1 puzzleItems, 0x2 isNotOwnList, 0x4 count, 0x8 hasPuzzles, 0x10
     * loadingVisible, 0x20 buttonText, 0x40 showBuildButton, 0x80 view model replaced, 0x100 first
     * pass. Every read and write holds this object's lock, and the constructor overwrites the -1
     * initial value.
     */
    public long mDirtyFlags = -1L;
    /**
     * Overlay whose visibility follows loadingVisible; it is kept here rather than in the base
     * class.
     */
    public final FrameLayout loadingLayout;

    static {
        sViewsWithIds.put(R.id.relativeLayout2, 8);
    }

    public GallaDexBinding(View bindingComponent) {
        // Delegates to the private constructor with a nine-entry view array built from the root
        // view and sViewsWithIds.
        this(bindingComponent, ViewDataBinding.o(bindingComponent, 9, sViewsWithIds));
    }

    // Receives the views mapped from the layout so they can be handed to the base constructor.
    private GallaDexBinding(View bindingComponent, Object[] objects) {
        // Array indices: 0 root CoordinatorLayout, 1 loadingLayout, 2 rectangleLayout, 3
        // coinsCountView, 4 buildButton, 5 recyclerView, 6 divider, 7 emptyListIcon, 8 the
        // relativeLayout2 view, which is not kept.
        super(
                bindingComponent,
                ((IconButton) objects[4]),
                ((View) objects[6]),
                ((IconTextView) objects[7]),
                ((LinearLayout) objects[2]),
                ((RecyclerView) objects[5]),
                ((CoinsCountView) objects[3])
        );
        this.buildButton.setTag(null);
        this.divider.setTag(null);
        this.emptyListIcon.setTag(null);
        this.rectangleLayout.setTag(null);
        ((CoordinatorLayout) objects[0]).setTag(null);
        (this.loadingLayout = (FrameLayout) objects[1]).setTag(null);
        this.recyclerView.setTag(null);
        this.coinsCountView.setTag(null);
        // Tags the root with this binding under R.id.dataBinding, so the binding can be found
        // again from its view.
        bindingComponent.setTag(R.id.dataBinding, this);
        this.clickListener_ = new PositionClickListener(this, 1, 0);
        // Only 0x100 is set. Every mask in executeBindings includes 0x100, so the first pass reads
        // all fields and updates every view, including attaching the click listener.
        synchronized (this) {
            this.mDirtyFlags = 256L;
        }
        requestRebind();
    }

    /**
     * Handles slot 3, which executeBindings registers with hasPuzzles, and sets bit 0x8. Only
     * field id 0 counts; any other id returns false and leaves the flags alone.
     */
    public final boolean onChangeBuildingFlag(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2, the count field: field id 0 sets 0x4, which re-runs the coin counter update.
     */
    public final boolean onChangeCoinsCountObservable(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6, showBuildButton: field id 0 sets 0x40, which recomputes the build button's
     * visibility.
     */
    public final boolean onChangeDialogFlag(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4, loadingVisible: 0x10 feeds both the loading overlay and the empty-icon decision.
     */
    public final boolean onChangeLoadingFlag(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5, buttonText: field id 0 sets 0x20, which resets the build button text.
     */
    public final boolean onChangeTitleField(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1, isNotOwnList: field id 0 sets 0x2, which recomputes divider and rectangleLayout
     * visibility.
     */
    public final boolean onChangeViewModelFlag(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onPositionClick(final int n) {
        // Copied to a local so that one view model is used through the whole handler; with none
        // attached, the click does nothing.
        final GallaDexViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // listType 0 opens another instance of this screen with puzzleListActivityType 1,
            // started from the navigator's currentActivity, after stopSignInFlow is set on that
            // navigator.
            if (viewModel.listType == 0) {
                final Object value = viewModel.navigator;
                Preconditions.checkNotNull(value);
                final GallaDexActivity activity = (GallaDexActivity) value;
                activity.stopSignInFlow = true;
                final Context currentActivity = activity.currentActivity;
                Preconditions.checkNotNull(currentActivity);
                final Intent intent = new Intent(currentActivity, GallaDexActivity.class);
                intent.putExtra("puzzleListActivityType", 1);
                currentActivity.startActivity(intent);
            }
            else {
                // Every other listType goes through the builder gate: the number of listed games
                // is checked against a limit first, and only then the coin balance against
                // coinCost.
                final Object games = viewModel.puzzleGames.getValue();
                Preconditions.checkNotNull(games);
                final int size = ((List) games).size();
                final GameServices dataManager = (GameServices) viewModel.dataManager;
                final Context context = dataManager.context;
                final RemoteConfigFetcher fetcher = RemoteConfigHolder.provider;
                final String puzzle_builder_maximum_listing = "puzzle_builder_maximum_listing";
                // The limit comes from Preconditions.getInt with the data manager's context and
                // the key puzzle_builder_maximum_listing.
                final int y = Preconditions.getInt(context, puzzle_builder_maximum_listing);
                // At or above the limit a dialog is shown and nothing is launched; for example, 10
                // games with a limit of 10 gives the too-many-puzzles message filled with 10 and
                // 10.
                if (size >= y) {
                    final Object value2 = viewModel.navigator;
                    Preconditions.checkNotNull(value2);
                    // The navigator is cast here to PuzzleListScreen and BaseActivity, and in
                    // other branches to GallaDexActivity, so it must be all three or a
                    // ClassCastException is thrown.
                    final PuzzleListScreen gallaDexScreen = (PuzzleListScreen) value2;
                    final String string = viewModel.getString(R.string.puzzle_builder_too_many_puzzles_dialog_title);
                    final String message = viewModel.getStringWithArgs(R.string.puzzle_builder_too_many_puzzles_dialog_message, size, y);
                    ((BaseActivity) gallaDexScreen).showMessageDialog(string, message);
                    return;
                }
                final ObservableInt coinsCount = viewModel.count;
                // Equality is enough: with coinCost 50 and count.b of 50 the builder opens, while
                // 49 leads to the not-enough-coins dialog filled with 50 and 49.
                if (coinsCount.b >= viewModel.coinCost) {
                    final Object value2 = viewModel.navigator;
                    Preconditions.checkNotNull(value2);
                    final GallaDexActivity activity = (GallaDexActivity) value2;
                    activity.stopSignInFlow = true;
                    // Started for a result with request code 13011, so the outcome returns to that
                    // activity's onActivityResult.
                    activity.startActivityForResult(new Intent(activity.currentActivity, PuzzleBuilderActivity.class), 13011);
                }
                else {
                    final Object value3 = viewModel.navigator;
                    Preconditions.checkNotNull(value3);
                    final PuzzleListScreen gallaDexScreen = (PuzzleListScreen) value3;
                    final String string2 = viewModel.getString(R.string.puzzle_builder_not_enough_coins_to_build_dialog_title);
                    final String message2 = viewModel.getStringWithArgs(R.string.puzzle_builder_not_enough_coins_to_build_dialog_message, viewModel.coinCost, coinsCount.b);
                    ((BaseActivity) gallaDexScreen).showMessageDialog(string2, message2);
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // Snapshot and clear under the lock, so a change that arrives while the views are being
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final GallaDexViewModel viewModel = this.viewModel;
        ObservableArrayList puzzleItems;
        int visibility;
        int coinCount;
        boolean noPuzzles;
        boolean isLoading;
        String buttonText;
        int visibility4;
        int visibility3;
        ObservableBoolean loadingVisible;
        // 0x1FF covers all nine bits; when none is set, every value keeps its default and no
        // setter below runs.
        if ((0x1FFL & mDirtyFlags) != 0x0L) {
            // 0x181 is the puzzleItems bit plus the view-model and first-pass bits, the same mask
            // that gates the adapter refresh below; slot 0 is registered to whatever list the
            // current view model holds, or to null.
            if ((mDirtyFlags & 0x181L) != 0x0L) {
                if (viewModel != null) {
                    puzzleItems = viewModel.puzzleItems;
                } else {
                    puzzleItems = null;
                }
                this.updateRegistration(0, puzzleItems);
            } else {
                puzzleItems = null;
            }

            // 0x182: isNotOwnList true gives 0 (VISIBLE) for divider and rectangleLayout, while
            // false or a missing field gives 8 (GONE).
            final long n3 = mDirtyFlags & 0x182L;
            if (n3 != 0x0L) {
                ObservableBoolean isNotOwnList;
                if (viewModel != null) {
                    isNotOwnList = viewModel.isNotOwnList;
                } else {
                    isNotOwnList = null;
                }
                this.updateRegistration(1, isNotOwnList);
                boolean buildOrNotOwn;
                if (isNotOwnList != null) {
                    buildOrNotOwn = isNotOwnList.b;
                } else {
                    buildOrNotOwn = false;
                }
                if (n3 != 0x0L) {
                    mDirtyFlags |= (buildOrNotOwn ? 262144L : 131072L);
                }
                if (!buildOrNotOwn) {
                    visibility = 8;
                } else {
                    visibility = 0;
                }
            } else {
                visibility = 0;
            }
            // With no view model or no count field, the coin count becomes 0.
            if ((mDirtyFlags & 0x184L) != 0x0L) {
                ObservableInt coinsCount;
                if (viewModel != null) {
                    coinsCount = viewModel.count;
                } else {
                    coinsCount = null;
                }
                this.updateRegistration(2, coinsCount);
                if (coinsCount != null) {
                    coinCount = coinsCount.b;
                } else {
                    coinCount = 0;
                }
            } else {
                coinCount = 0;
            }
            // 0x198 reads hasPuzzles, and a null field counts as no puzzles. When noPuzzles is
            // true, bit 0x1000 is added to the local flags, which lets the empty-icon block below
            // run.
            final long n4 = mDirtyFlags & 0x198L;
            if (n4 != 0x0L) {
                ObservableBoolean hasPuzzles2;
                if (viewModel != null) {
                    hasPuzzles2 = viewModel.hasPuzzles;
                } else {
                    hasPuzzles2 = null;
                }
                this.updateRegistration(3, hasPuzzles2);
                noPuzzles = !(hasPuzzles2 != null && hasPuzzles2.b);
                if (n4 != 0x0L) {
                    long n5;
                    if (noPuzzles) {
                        n5 = 4096L;
                    }
                    else {
                        n5 = 2048L;
                    }
                    mDirtyFlags |= n5;
                }
            } else {
                noPuzzles = false;
            }
            // 0x190: loadingLayout is VISIBLE only while loadingVisible is true. The else branch
            // resets loadingVisible and isLoading, so the later 0x1000 block starts from null and
            // false.
            final long n6 = mDirtyFlags & 0x190L;
            if (n6 != 0x0L) {
                if (viewModel != null) {
                    loadingVisible = viewModel.loadingVisible;
                } else {
                    loadingVisible = null;
                }
                this.updateRegistration(4, loadingVisible);
                if (loadingVisible != null) {
                    isLoading = loadingVisible.b;
                } else {
                    isLoading = false;
                }
                if (n6 != 0x0L) {
                    long i2;
                    if (isLoading) {
                        i2 = 65536L;
                    }
                    else {
                        i2 = 32768L;
                    }
                    mDirtyFlags |= i2;
                }
                if (isLoading) {
                    visibility3 = 0;
                }
                else {
                    visibility3 = 8;
                }
            } else {
                visibility3 = 0;
                loadingVisible = null;
                isLoading = false;
            }
            // buttonText stays null when the view model or its field is missing.
            final long n7 = mDirtyFlags & 0x1A0L;
            if (n7 != 0x0L) {
                ObservableField buttonTextField;
                if (viewModel != null) {
                    buttonTextField = viewModel.buttonText;
                } else {
                    buttonTextField = null;
                }
                this.updateRegistration(5, buttonTextField);
                if (buttonTextField != null) {
                    buttonText = (String) buttonTextField.b;
                } else {
                    buttonText = null;
                }
            } else {
                buttonText = null;
            }
            // 0x1C0: the build button is GONE unless showBuildButton is true.
            final long n8 = mDirtyFlags & 0x1C0L;
            if (n8 != 0x0L) {
                ObservableBoolean showBuildButton;
                if (viewModel != null) {
                    showBuildButton = viewModel.showBuildButton;
                } else {
                    showBuildButton = null;
                }
                this.updateRegistration(6, showBuildButton);
                boolean showBuildButtonIsTrue;
                if (showBuildButton != null) {
                    showBuildButtonIsTrue = showBuildButton.b;
                } else {
                    showBuildButtonIsTrue = false;
                }
                if (n8 != 0x0L) {
                    mDirtyFlags |= (showBuildButtonIsTrue ? 16384L : 8192L);
                }
                if (showBuildButtonIsTrue) {
                    visibility4 = 0;
                }
                else {
                    visibility4 = 8;
                }
            } else {
                visibility4 = 0;
            }
        } else {
            visibility4 = 0;
            visibility3 = 0;
            puzzleItems = null;
            visibility = 0;
            buttonText = null;
            coinCount = 0;
            loadingVisible = null;
            noPuzzles = false;
            isLoading = false;
        }
        // The empty-list icon is shown only when there are no puzzles and nothing is loading.
        boolean showEmptyIcon;
        // Re-reads loadingVisible because a change only to hasPuzzles (0x8) skips the 0x190 block.
        // Example: hasPuzzles false sets 0x1000; loadingVisible false then gives showEmptyIcon
        // true and the icon 0 (VISIBLE), while loading true gives 8 (GONE).
        if ((mDirtyFlags & 0x1000L) != 0x0L) {
            if (viewModel != null) {
                loadingVisible = viewModel.loadingVisible;
            }
            this.updateRegistration(4, loadingVisible);
            if (loadingVisible != null) {
                isLoading = loadingVisible.b;
            }
            if ((mDirtyFlags & 0x190L) != 0x0L) {
                final long j4;
                if (!isLoading) {
                    j4 = 32768L;
                }
                else {
                    j4 = 65536L;
                }
                mDirtyFlags |= j4;
            }
            showEmptyIcon = !isLoading;
        } else {
            showEmptyIcon = false;
        }
        // Without 0x1000, showEmptyIcon stays false and the icon becomes GONE; when noPuzzles is
        // true, the value from the block above is kept.
        final long n12 = mDirtyFlags & 0x198L;
        int visibility2;
        if (n12 != 0x0L) {
            if (!noPuzzles) {
                showEmptyIcon = false;
            }
            if (n12 != 0x0L) {
                long j5;
                if (showEmptyIcon) {
                    j5 = 1024L;
                }
                else {
                    j5 = 512L;
                }
                mDirtyFlags |= j5;
            }
            if (showEmptyIcon) {
                visibility2 = 0;
            }
            else {
                visibility2 = 8;
            }
        }
        else {
            visibility2 = 0;
        }
        // The click listener is attached on the first pass only.
        if ((mDirtyFlags & 0x100L) != 0x0L) {
            this.buildButton.setOnClickListener(this.clickListener_);
        }
        // Each setter is gated by the same mask that computed its value, so the 0, null and false
        // defaults above are never written to a view.
        if ((mDirtyFlags & 0x1A0L) != 0x0L) {
            BindingAdapters.setText(this.buildButton, buttonText);
        }
        if ((mDirtyFlags & 0x1C0L) != 0x0L) {
            this.buildButton.setVisibility(visibility4);
        }
        // Divider and rectangleLayout share one visibility value.
        if ((mDirtyFlags & 0x182L) != 0x0L) {
            this.divider.setVisibility(visibility);
            this.rectangleLayout.setVisibility(visibility);
        }
        if ((mDirtyFlags & 0x198L) != 0x0L) {
            this.emptyListIcon.setVisibility(visibility2);
        }
        if ((mDirtyFlags & 0x190L) != 0x0L) {
            this.loadingLayout.setVisibility(visibility3);
        }
        // The adapter's games list is cleared, refilled from puzzleItems, and then refreshed; if
        // no PuzzleGameAdapter is attached yet, the step is skipped until the next pass that sets
        // a bit in 0x181.
        if ((mDirtyFlags & 0x181L) != 0x0L) {
            final PuzzleGameAdapter puzzleGameAdapter = ((PuzzleGameAdapter) this.recyclerView.getAdapter());
            if (puzzleGameAdapter != null) {
                final ArrayList games = puzzleGameAdapter.games;
                games.clear();
                games.addAll(puzzleItems);
                puzzleGameAdapter.refresh();
            }
        }
        // Pushes the coin count, or 0 when missing, through BindingAdapters.setCoinsCount.
        if ((mDirtyFlags & 0x184L) != 0x0L) {
            BindingAdapters.setCoinsCount(this.coinsCountView, coinCount);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work, including the first-pass 0x100 before
            // executeBindings has run once.
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final boolean p(final int n, final int n2, final Object o) {
        // Slot numbers match the ids passed to updateRegistration in executeBindings; ids outside
        // 0 to 6 return false.
        switch (n) {
            default: {
                return false;
            }
            case 6: {
                return this.onChangeDialogFlag(n2);
            }
            case 5: {
                return this.onChangeTitleField(n2);
            }
            case 4: {
                return this.onChangeLoadingFlag(n2);
            }
            case 3: {
                return this.onChangeBuildingFlag(n2);
            }
            case 2: {
                return this.onChangeCoinsCountObservable(n2);
            }
            case 1: {
                return this.onChangeViewModelFlag(n2);
            }
            // Slot 0, puzzleItems: field id 0 sets 0x1, which refills the adapter list.
            case 0: {
                boolean changed = false;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
    }

    @Override
    public final boolean u(final int n, final BaseViewModel baseViewModel) {
        boolean b = true;
        // Only variable id 1 is accepted, and it must be a GallaDexViewModel or the cast throws
        // ClassCastException. Bit 0x80 makes the next pass re-read every field and requests a
        // rebind, while other ids return false and leave viewModel unchanged.
        if (1 == n) {
            this.viewModel = (GallaDexViewModel) baseViewModel;
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            this.d();
            this.requestRebind();
            return b;
        }
        b = false;
        return b;
    }
}
