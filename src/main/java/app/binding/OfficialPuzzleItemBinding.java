/*
 * Binds one GameItem to a list card, keeping a bit mask of which parts of the item changed so that
 * only those views are refreshed on the next pass. Setters and the change callbacks routed through
 * p set bits in mDirtyFlags under the object lock. e takes and clears that mask, reads each
 * observable whose bit is set (or whose item or initial bit is set), then writes the values to the
 * views. Card and icon clicks reach onPositionClick through two PositionClickListener instances,
 * which either open the puzzle screen or ask for an unpromote confirmation through the item's
 * handler and view model.
 */
package app.binding;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.game2048.data.model.OfficialPuzzleGame;
import com.velrobex.game2048.data.model.Puzzle;
import com.velrobex.game2048.ui.officialpuzzle.OfficialPuzzleActivity;
import com.velrobex.game2048.ui.officialpuzzlelist.OfficialPuzzleListActivity;
import com.velrobex.game2048.ui.officialpuzzlelist.OfficialPuzzleListViewModel;

import jp.shts.android.library.TriangleLabelView;

import app.callback.PositionClickCallback;
import app.callback.PositionClickListener;
import fe.UnpromoteDialogCallback;
import app.model.GameItem;
import puzzlelist.OfficialPuzzleListItemHandler;
import puzzlelist.PuzzleListNavigator;
import androidx.appcompat.content.res.AppCompatResources;
import app.ui.base.BaseActivity;
import app.ui.base.BaseViewModel;

/**
 * Binds an official puzzle list item: card, unpromote icon, badge, content layout,
 * title, subtitle and triangle label.
 */
public final class OfficialPuzzleItemBinding extends ItemTriangleCardBinding implements PositionClickCallback {

    /**
     * Bits: 0x1 badgeRes, 0x2 iconVisible, 0x4 triangleVisible, 0x8 iconRes, 0x10 cardEnabled,
     * 0x20 title, 0x40 contentEnabled, 0x80 subtitle, 0x100 a new item, 0x200 the initial pass.
     * The constructor replaces the -1 start value with 0x200.
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final PositionClickListener mCallback2;
    /**
     * mCallback1 is attached to the card and mCallback2 to the icon; the numbers 1 and 2 passed
     * when they are built are the cases onPositionClick switches on.
     */
    public final PositionClickListener mCallback1;

    /**
     * Gathers the seven views under the root into an array, which the private constructor casts to
     * the expected view types by index.
     */
    public OfficialPuzzleItemBinding(View root) {
        this(root, androidx.databinding.v_2.o(root, 7, null));
    }

    /**
     * Indices follow the layout's view order, not the parameter order, so changing one would hand
     * a view to the wrong parameter or fail the cast.
     */
    private OfficialPuzzleItemBinding(View root, Object[] bindings) {
        super(root
            , (CardView) bindings[0]
            , (IconTextView) bindings[4]
            , (AppCompatImageView) bindings[3]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TriangleLabelView) bindings[6]
            );
        // Each view's own tag is cleared, and the root is tagged with this binding under
        // R.id.dataBinding, so code holding only the root view can fetch the binding from that
        // tag.
        this.cardView.setTag(null);
        this.iconTextViewIcon.setTag(null);
        this.imageViewBadge.setTag(null);
        this.linearLayoutContent.setTag(null);
        this.textViewTitle.setTag(null);
        this.textViewSubtitle.setTag(null);
        this.triangleLabelView.setTag(null);
        root.setTag(com.velrobex.game2048.R.id.dataBinding, this);
        // listeners
        mCallback2 = new PositionClickListener(this, 2, 0);
        mCallback1 = new PositionClickListener(this, 1, 0);
        // Starting with only 0x200 set makes the first pass in e read every field and attach both
        // click listeners, because every mask e tests contains 0x200.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        r();
    }

    /**
     * Reports whether a change is still waiting to be applied; any nonzero bit in mDirtyFlags
     * counts.
     */
    @Override
    public final boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic variable setter: only id 1 is accepted, and it stores the value as the item and
     * flags 0x100 just as setItem does. Any other id changes nothing and returns false. The value
     * must be a GameItem, or the cast throws ClassCastException.
     */
    @Override
    public final boolean u(int variableId, BaseViewModel variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            this.item = (GameItem) (Object) variable;
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            d();
            r();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flags 0x100, which falls inside every refresh mask in e, so a new item refreshes all bound
     * views on the next pass.
     */
    public final void setItem(GameItem item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        d();
        r();
    }

    /**
     * localFieldId matches the first argument that e passes to v for each observable (0 badgeRes
     * through 7 subtitle). Only fieldId 0 marks that slot's bit and returns true; other field ids
     * are ignored and return false.
     */
    @Override
    public final boolean p(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            // Slot 0, the badge resource, is handled inline and sets 0x1; slots 1 to 7 are handed
            // to the helpers below.
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeItemIconVisible(fieldId);
            case 2 :
                return onChangeItemTriangleVisible(fieldId);
            case 3 :
                return onChangeItemIconRes(fieldId);
            case 4 :
                return onChangeItemCardEnabled(fieldId);
            case 5 :
                return onChangeItemTitle(fieldId);
            case 6 :
                return onChangeItemContentEnabled(fieldId);
            case 7 :
                return onChangeItemSubtitle(fieldId);
        }
        return false;
    }
    /**
     * Each helper follows the same rule for its own bit: fieldId 0 sets the bit and returns true,
     * and any other fieldId returns false without touching the mask.
     */
    public final boolean onChangeItemIconVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemTriangleVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemIconRes(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemCardEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemContentEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the mask under the lock, so a change that arrives while the views are
     * being updated sets a fresh bit for the next pass instead of being lost.
     */
    @Override
    public final void e() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the item or an observable is null: null text, resource 0 and
        // false flags, which give empty text, GONE visibility and a disabled state.
        java.lang.String itemTitleGet = null;
        int itemIconRes = 0;
        java.lang.String itemSubtitleGet = null;
        Drawable itemIconRe = null;
        boolean itemContentEnabledGet = false;
        boolean itemCardEnabledGet = false;
        GameItem item = this.item;
        boolean itemIconVisibleGet = false;
        int boolyesNoitemIconVisibl = 0;
        int itemBadgeRes = 0;
        boolean itemTriangleVisibleGet = false;
        int boolyesNoitemTriangl = 0;

        // 0x3ff covers bits 0x1 through 0x200. If none of them is set, nothing is read, and every
        // view write below is skipped as well, since each of their masks lies inside 0x3ff.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each block tests its own bit together with 0x100 and 0x200. For example, a
            // title-only change gives 0x20, so only the 0x320 block and its setText run; setItem
            // gives 0x100, so every block runs.
            if ((dirtyFlags & 0x301L) != 0) {
                        ObservableInt itemBadgeResObservable = (item != null) ? item.badgeRes : null;
                        // Slot 0 here is the localFieldId that p maps back to bit 0x1; each later
                        // block uses the slot whose bit it tests.
                        v(0, itemBadgeResObservable);
                        if (itemBadgeResObservable != null) {
                            // read item.badgeRes
                            itemBadgeRes = itemBadgeResObservable.b;
                        }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                        ObservableBoolean itemIconVisible = (item != null) ? item.iconVisible : null;
                        v(1, itemIconVisible);
                        if (itemIconVisible != null) {
                            // read item.iconVisible
                            itemIconVisibleGet = itemIconVisible.b;
                        }


                        if((dirtyFlags & 0x302L) != 0) {
                            if(itemIconVisibleGet) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }
                        // true maps to VISIBLE and false, including a missing item, maps to GONE,
                        // so a hidden icon takes no layout space.
                        boolyesNoitemIconVisibl = (itemIconVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // Triangle visibility follows the same VISIBLE/GONE mapping and is written to the
            // triangle label, not the card.
            if ((dirtyFlags & 0x304L) != 0) {
                        ObservableBoolean itemTriangleVisible = (item != null) ? item.triangleVisible : null;
                        v(2, itemTriangleVisible);
                        if (itemTriangleVisible != null) {
                            // read item.triangleVisible
                            itemTriangleVisibleGet = itemTriangleVisible.b;
                        }


                        if((dirtyFlags & 0x304L) != 0) {
                            if(itemTriangleVisibleGet) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }
                        boolyesNoitemTriangl = (itemTriangleVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // The icon resource id is turned into a Drawable via AppCompatResources and later set
            // as the content layout's background, not as the image of the icon view.
            if ((dirtyFlags & 0x308L) != 0) {
                        ObservableInt itemIconResObservable = (item != null) ? item.iconRes : null;
                        v(3, itemIconResObservable);
                        if (itemIconResObservable != null) {
                            // read item.iconRes
                            itemIconRes = itemIconResObservable.b;
                        }


                        // read ResourceDrawables.getDrawable(itemIconRes)
                        itemIconRe = AppCompatResources.getDrawable(this.e.getContext(), itemIconRes);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                        ObservableBoolean itemCardEnabled = (item != null) ? item.cardEnabled : null;
                        v(4, itemCardEnabled);
                        if (itemCardEnabled != null) {
                            // read item.cardEnabled
                            itemCardEnabledGet = itemCardEnabled.b;
                        }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                        // Title and subtitle are read from a generic holder and cast to String; a
                        // value of any other type would throw ClassCastException here.
                        androidx.databinding.l_2 itemTitle = (item != null) ? item.title : null;
                        v(5, itemTitle);
                        if (itemTitle != null) {
                            // read item.title
                            itemTitleGet = (String) itemTitle.b;
                        }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                        ObservableBoolean itemContentEnabled = (item != null) ? item.contentEnabled : null;
                        v(6, itemContentEnabled);
                        if (itemContentEnabled != null) {
                            // read item.contentEnabled
                            itemContentEnabledGet = itemContentEnabled.b;
                        }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                        androidx.databinding.l_2 itemSubtitle = (item != null) ? item.subtitle : null;
                        v(7, itemSubtitle);
                        if (itemSubtitle != null) {
                            // read item.subtitle
                            itemSubtitleGet = (String) itemSubtitle.b;
                        }
            }
        }
        // Views are written only after every read has finished, and each write is guarded by the
        // same mask as its read block, so a view is touched only when its value may have changed.
        if ((dirtyFlags & 0x310L) != 0) {
            this.cardView.setEnabled(itemCardEnabledGet);
        }
        // 0x200 is set only in the constructor, so the click listeners are attached once, on the
        // first pass.
        if ((dirtyFlags & 0x200L) != 0) {
            this.cardView.setOnClickListener(mCallback1);
            this.iconTextViewIcon.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.iconTextViewIcon.setVisibility(boolyesNoitemIconVisibl);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // A badge resource of 0, for example from a null item, leaves the badge with no image.
            this.imageViewBadge.setImageResource(itemBadgeRes);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.linearLayoutContent.setBackground(itemIconRe);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.linearLayoutContent.setEnabled(itemContentEnabledGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.textViewTitle.setText(itemTitleGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.textViewSubtitle.setText(itemSubtitleGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.triangleLabelView.setVisibility(boolyesNoitemTriangl);
        }
    }

    /**
     * Dispatches on the number the listener was built with: 2 from the icon and 1 from the card. A
     * null item makes either click do nothing.
     */
    @Override
    public final void onPositionClick(int position) {

        switch (position) {
            case 2: {
                // asks whether the puzzle should be unpromoted
                boolean itemJavaLangObjectNull = false;
                // item
                GameItem item = this.item;



                // A non-null item must carry an officialPuzzleGame holder and a handler whose
                // activity supplies the view model, because these are dereferenced without checks.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    OfficialPuzzleGame officialPuzzleGame = (OfficialPuzzleGame) item.officialPuzzleGame.b;
                    OfficialPuzzleListItemHandler officialPuzzleListItemHandler = item.handler;
                    // Both branches reach the view model through the item's handler and its
                    // activity, not through this binding.
                    OfficialPuzzleListViewModel viewModel = officialPuzzleListItemHandler.activity.getViewModel();
                    PuzzleListNavigator navigator = (PuzzleListNavigator) viewModel.navigator;
                    String title = viewModel.getString(com.velrobex.game2048.R.string.puzzle_list_unpromote_puzzle_dialog_title);
                    String message = viewModel.getString(com.velrobex.game2048.R.string.puzzle_list_unpromote_puzzle_puzzle_dialog_message);
                    String unpromoteButton = viewModel.getString(com.velrobex.game2048.R.string.puzzle_list_unpromote_puzzle_puzzle_dialog_unpromote_button);
                    String cancelButton = viewModel.getString(com.velrobex.game2048.R.string.puzzle_list_unpromote_puzzle_puzzle_dialog_cancel_button);
                    // The dialog text comes from four string resources read through the view
                    // model, and the callback is given id 1, the view model and the game being
                    // unpromoted.
                    UnpromoteDialogCallback callback = new UnpromoteDialogCallback(1, viewModel, officialPuzzleGame);
                    ((BaseActivity) navigator).showConfirmDialog(title, message, unpromoteButton, cancelButton, callback);
                }
                break;
            }
            case 1: {
                // opens the puzzle unless it is locked
                boolean itemJavaLangObjectNull = false;
                // item
                GameItem item = this.item;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    OfficialPuzzleGame officialPuzzleGame = (OfficialPuzzleGame) item.officialPuzzleGame.b;
                    OfficialPuzzleListItemHandler officialPuzzleListItemHandler = item.handler;
                    OfficialPuzzleListViewModel viewModel = officialPuzzleListItemHandler.activity.getViewModel();
                    // Clicking a locked puzzle does nothing; otherwise the game is recorded as
                    // selectedPuzzleGame on the view model before the puzzle screen is started.
                    if (!officialPuzzleGame.isLocked()) {
                        viewModel.selectedPuzzleGame = officialPuzzleGame;
                        PuzzleListNavigator navigator = (PuzzleListNavigator) viewModel.navigator;
                        int boardSize = viewModel.boardSize;
                        int pageNumber = viewModel.pageNumber;
                        // The navigator is cast to OfficialPuzzleListActivity, so this path needs
                        // the list to be hosted by that activity; any other navigator throws
                        // ClassCastException.
                        OfficialPuzzleListActivity activity = (OfficialPuzzleListActivity) navigator;
                        Puzzle puzzle = officialPuzzleGame.getPuzzle();
                        String uniqueId = officialPuzzleGame.getUniqueId();
                        Intent intent = new Intent(activity, OfficialPuzzleActivity.class);
                        // The puzzle is sent as JSON together with its unique id and the list's
                        // current board size and page number; request code 13012 is returned with
                        // the result to the launching activity.
                        intent.putExtra("puzzleGameData", puzzle.toJson());
                        intent.putExtra("puzzleId", uniqueId);
                        intent.putExtra("boardSize", boardSize);
                        intent.putExtra("pageNumber", pageNumber);
                        activity.startActivityForResult(intent, 13012);
                    }
                }
                break;
            }
        }
    }
}
