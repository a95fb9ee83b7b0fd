/*
 * Binds the multiplayer room screen to a MultiplayerRoomViewModel and writes the game start to
 * Firebase when the start button is clicked. Observable fields of the view model set bits in
 * dirtyFlags through p() and the onChange methods. e() takes and clears those bits under the lock,
 * recomputes only the values whose bits are pending, and applies them to the start button, info
 * text, loading container, progress bar, room name and player list. Setting the view model through
 * u() marks every value as pending. Clicks reach onPositionClick, which marks the room as in game
 * and stores its game stage in one update, but only for the room leader.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.PositionClickCallback;
import app.callback.PositionClickListener;
import app.multiplayer.ui.MultiplayerRoomAdapter;
import app.ui.base.BaseActivity;
import app.ui.base.BaseViewModel;

import util.BindingAdapters;

import com.velrobex.game2048.R;
import com.velrobex.game2048.data.local.ResultHandler;
import com.velrobex.game2048.data.model.MultiplayerGameStage;
import com.velrobex.game2048.data.model.MultiplayerRoom;
import com.velrobex.game2048.ui.multiplayer.multiplayerroom.MultiplayerRoomViewModel;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import multiplayer.StartGameCallback;
import services.GameServices;
import app.util.helpers.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements PositionClickCallback so that it can act as the callback of startGameListener, which
 * the constructor builds with this binding.
 */
public final class MultiplayerRoomBindingImpl extends MultiplayerRoomBindingBase implements PositionClickCallback {

    /**
     * Maps the two relative layout ids to 7 and 8, the indices at which the private constructor
     * reads those layouts from its array.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.relative_layout, 7);
        sViewIds.put(R.id.relative_layout_bottom_portion, 8);
    }
    public final FrameLayout loadingContainer;
    public final ProgressBar progressBar;
    /**
     * Created once in the constructor and attached to the start button only on the pass that
     * carries the initial bit 0x200.
     */
    public final PositionClickListener startGameListener;
    /**
     * Pending-change bits, updated under the lock on this: 0x1 hasPlayers, 0x2 isLoaded, 0x4
     * roomAvailable, 0x8 players, 0x10 isLoading, 0x20 isLeader, 0x40 canStart, 0x80 roomInfo,
     * 0x100 a new view model and 0x200 the initial pass. e() also sets higher bits on its local
     * copy to record which branch each value took.
     */
    public long dirtyFlags = -1L;

    public MultiplayerRoomBindingImpl(final View view) {
        this(view, androidx.databinding.v_2.o(view, 9, sViewIds));
    }

    /**
     * Unpacks the view array by index: 0 is the CoordinatorLayout root, 1 loadingContainer and 5
     * progressBar, while 6, 2, 3 and 4 go to the base constructor as a Button, TextView,
     * RecyclerView and TextView.
     */
    private MultiplayerRoomBindingImpl(final View view, final Object[] array) {
        super(view, (Button) array[6], (TextView) array[2], (RecyclerView) array[3], (TextView) array[4]);
        final RelativeLayout relativeLayout = (RelativeLayout) array[7];
        final RelativeLayout relativeLayout2 = (RelativeLayout) array[8];
        this.startButton.setTag((Object) null);
        ((CoordinatorLayout) array[0]).setTag((Object) null);
        (this.loadingContainer = (FrameLayout) array[1]).setTag((Object) null);
        (this.progressBar = (ProgressBar) array[5]).setTag((Object) null);
        this.roomNameText.setTag((Object) null);
        this.rankList.setTag((Object) null);
        this.infoText.setTag((Object) null);
        // Stores this binding on the root view under R.id.dataBinding so that it can be looked up
        // from the view.
        view.setTag(R.id.dataBinding, this);
        this.startGameListener = new PositionClickListener(this, 1, 0);
        // 0x200 requests the initial full binding
        synchronized (this) {
            // Replaces the initial -1L so that only the initial-pass bit is pending; every mask
            // that e() tests includes 0x200, so the first pass computes and applies every value.
            this.dirtyFlags = 512L;
        }
        this.r();
    }

    /**
     * Marks bit 0x20 when local field 5, the view model's isLeader, reports field id 0; e() turns
     * it into the start button's colour and enabled state. Any other field id returns false and
     * marks nothing.
     */
    public final boolean onChangeCanJoin(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 0x40 for canStart (local field 6), which drives the visibility of both the start
     * button and the info text.
     */
    public final boolean onChangeCanStart(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 0x2 for isLoaded (local field 1), which drives the progress bar and also takes
     * part in the start button and info text visibility.
     */
    public final boolean onChangeLoading(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 0x8 for the players list (local field 3), which makes e() refill the rank list
     * adapter.
     */
    public final boolean onChangePlayers(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 0x80 for roomInfo (local field 7), which supplies the room name text.
     */
    public final boolean onChangeRoomName(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 0x4 for roomAvailable (local field 2), which gates the visibility of the rank
     * list.
     */
    public final boolean onChangeRoomVisible(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 0x10 for isLoading (local field 4), which drives the visibility of the loading
     * container.
     */
    public final boolean onChangeWaiting(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Does nothing without a view model. Otherwise it shows the navigator's progress dialog first.
     * It then reports failure through StartGameCallback.onError when there is no network or the
     * player is not the leader, and otherwise sends the start update.
     */
    @Override
    public final void onPositionClick(final int position) {
        final MultiplayerRoomViewModel multiplayerRoomViewModel = this.viewModel;
        final boolean hasViewModel = multiplayerRoomViewModel != null;
        if (hasViewModel) {
            ((BaseActivity) multiplayerRoomViewModel.navigator).showProgressDialog();
            final Context context = ((GameServices) multiplayerRoomViewModel.dataManager).context;
            final String playerId = multiplayerRoomViewModel.playerId;
            final MultiplayerRoom room = multiplayerRoomViewModel.room;
            final StartGameCallback callback = new StartGameCallback(multiplayerRoomViewModel);
            if (AppUtils.isNetworkConnected(context)) {
                // The three references differ only in their paths. Writes go through
                // multiplayerNode, while roomsNode and gameStageNode supply only their keys,
                // "rooms" and "gameStage", to build relative paths.
                final DatabaseReference multiplayerNode = FirebaseDatabase.getInstance().getReference().child("multiplayerMode");
                final DatabaseReference roomsNode = FirebaseDatabase.getInstance().getReference().child("multiplayerMode").child("rooms");
                final DatabaseReference gameStageNode = FirebaseDatabase.getInstance().getReference().child("multiplayerMode").child("gameStage");
                // Converts the room into a game stage stamped with the current time in
                // milliseconds.
                final Map<String, Object> hashMap = MultiplayerGameStage.fromMultiplayerRoom(room, System.currentTimeMillis()).toHashMap();
                final HashMap<String, Object> hashMap2 = new HashMap<String, Object>();
                // Example: for roomId "r1" the two keys are "rooms/r1/isInGame" and
                // "gameStage/r1", both relative to multiplayerMode.
                hashMap2.put(String.format("%s/%s/%s", roomsNode.getKey(), room.roomId, "isInGame"), Boolean.TRUE);
                hashMap2.put(String.format("%s/%s", gameStageNode.getKey(), room.roomId), hashMap);
                // Only the room leader may start the game
                if (playerId.equals(room.leaderId)) {
                    // Firebase applies a multi-path updateChildren atomically, so the in-game flag
                    // and the game stage are written together or not at all; the outcome goes to a
                    // ResultHandler that wraps the callback.
                    multiplayerNode.updateChildren(hashMap2, new ResultHandler(callback, 0));
                }
                else {
                    callback.onError(context.getString(R.string.error_504));
                }
            }
            else {
                callback.onError(context.getString(R.string.network_error_operation_failed));
            }
        }
    }

    /**
     * Runs one binding pass. The pending bits are copied and cleared under the lock, so changes
     * that arrive during the pass queue up for the next one. Each observable is then read only if
     * its mask is pending, and only the views whose masks are pending are touched.
     */
    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final MultiplayerRoomViewModel model = this.viewModel;
        boolean loading;
        boolean roomVisible;
        androidx.databinding.k_2 players;
        int waitingVisibility;
        boolean canJoin;
        int buttonColor;
        boolean canStart;
        boolean cannotStart;
        String roomName;
        int progressVisibility;
        ObservableBoolean loadingField;
        if ((0x3FFL & dirtyFlags) != 0L) {
            // Each mask is a field's own bit plus 0x300, so a new view model or the initial pass
            // recomputes every value; 0x302 here is isLoaded.
            final long loadingDirty = dirtyFlags & 0x302L;
            if (loadingDirty != 0L) {
                if (model != null) {
                    loadingField = model.isLoaded;
                }
                else {
                    loadingField = null;
                }
                this.v(1, loadingField);
                if (loadingField != null) {
                    loading = loadingField.b;
                }
                else {
                    loading = false;
                }
                if (loadingDirty != 0L) {
                    if (loading) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // The progress bar is VISIBLE (0) until the room has loaded, then GONE (8).
                if (loading) {
                    progressVisibility = 8;
                }
                else {
                    progressVisibility = 0;
                }
            }
            else {
                loadingField = null;
                loading = false;
                progressVisibility = 0;
            }
            // 0x305 adds hasPlayers (0x1) to roomAvailable (0x4) because the list visibility
            // depends on both fields.
            final long roomVisibleDirty = dirtyFlags & 0x305L;
            if (roomVisibleDirty != 0L) {
                ObservableBoolean roomVisibleField;
                if (model != null) {
                    roomVisibleField = model.roomAvailable;
                }
                else {
                    roomVisibleField = null;
                }
                this.v(2, roomVisibleField);
                if (roomVisibleField != null) {
                    roomVisible = roomVisibleField.b;
                }
                else {
                    roomVisible = false;
                }
                if (roomVisibleDirty != 0L) {
                    if (roomVisible) {
                        // Bit 0x8000000 records that roomAvailable is true; only then is
                        // hasPlayers read below, so the list can show only while the room is
                        // available.
                        dirtyFlags |= 0x8000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            }
            else {
                roomVisible = false;
            }
            // When there is no view model, players stays null here and is still handed on to the
            // adapter step at the end.
            if ((dirtyFlags & 0x308L) != 0L) {
                if (model != null) {
                    players = model.players;
                }
                else {
                    players = null;
                }
                this.w(3, players);
            }
            else {
                players = null;
            }
            final long waitingDirty = dirtyFlags & 0x310L;
            if (waitingDirty != 0L) {
                ObservableBoolean waitingField;
                if (model != null) {
                    waitingField = model.isLoading;
                }
                else {
                    waitingField = null;
                }
                this.v(4, waitingField);
                boolean waiting;
                if (waitingField != null) {
                    waiting = waitingField.b;
                }
                else {
                    waiting = false;
                }
                if (waitingDirty != 0L) {
                    dirtyFlags |= waiting ? 0x2000000L : 0x1000000L;
                }
                // loadingContainer shows (0) while isLoading is true and is GONE (8) otherwise,
                // the reverse of the progress bar rule above.
                if (!waiting) {
                    waitingVisibility = 8;
                }
                else {
                    waitingVisibility = 0;
                }
            }
            else {
                waitingVisibility = 0;
            }
            final long canJoinDirty = dirtyFlags & 0x320L;
            if (canJoinDirty != 0L) {
                ObservableBoolean canJoinField;
                if (model != null) {
                    // canJoin is read from the view model's isLeader field, so the start button's
                    // colour and enabled state follow leadership.
                    canJoinField = model.isLeader;
                }
                else {
                    canJoinField = null;
                }
                this.v(5, canJoinField);
                if (canJoinField != null) {
                    canJoin = canJoinField.b;
                }
                else {
                    canJoin = false;
                }
                if (canJoinDirty != 0L) {
                    dirtyFlags |= canJoin ? 0x800000L : 0x400000L;
                }
                // Chooses the colour resource colorPrimary when canJoin is true and disabled_color
                // otherwise; the result becomes the button background below.
                buttonColor = androidx.databinding.v_2.g(this.startButton,
                        canJoin ? R.color.colorPrimary : R.color.disabled_color);
            }
            else {
                canJoin = false;
                buttonColor = 0;
            }
            // 0x342 includes isLoaded's bit 0x2 as well as canStart's 0x40 because the button and
            // info visibility combine both fields.
            final long canStartDirty = dirtyFlags & 0x342L;
            if (canStartDirty != 0L) {
                ObservableBoolean canStartField;
                if (model != null) {
                    canStartField = model.canStart;
                }
                else {
                    canStartField = null;
                }
                this.v(6, canStartField);
                if (canStartField != null) {
                    canStart = canStartField.b;
                }
                else {
                    canStart = false;
                }
                if (canStartDirty != 0L) {
                    dirtyFlags |= canStart ? 0x800L : 0x400L;
                }
                // cannotStart is kept as a separate value because the info-text rule below needs
                // the negation after loading has been reused.
                cannotStart = !canStart;
                if ((dirtyFlags & 0x342L) != 0L) {
                    dirtyFlags |= cannotStart ? 0x8000L : 0x4000L;
                }
            }
            else {
                canStart = false;
                cannotStart = false;
            }
            // roomName stays null when there is no view model or no roomInfo field.
            if ((dirtyFlags & 0x380L) != 0L) {
                androidx.databinding.l_2 roomNameField;
                if (model != null) {
                    roomNameField = model.roomInfo;
                }
                else {
                    roomNameField = null;
                }
                this.v(7, roomNameField);
                if (roomNameField != null) {
                    roomName = (String) roomNameField.b;
                }
                else {
                    roomName = null;
                }
            }
            else {
                roomName = null;
            }
        }
        else {
            roomName = null;
            loadingField = null;
            players = null;
            progressVisibility = 0;
            loading = false;
            canStart = false;
            cannotStart = false;
            canJoin = false;
            buttonColor = 0;
            roomVisible = false;
            waitingVisibility = 0;
        }
        boolean hasPlayers;
        // Set only by the roomAvailable branch above; when it is absent, hasPlayers defaults to
        // false and the list ends up GONE.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            ObservableBoolean hasPlayersField;
            if (model != null) {
                hasPlayersField = model.hasPlayers;
            }
            else {
                hasPlayersField = null;
            }
            this.v(0, hasPlayersField);
            if (hasPlayersField != null) {
                hasPlayers = hasPlayersField.b;
            }
            else {
                hasPlayers = false;
            }
        }
        else {
            hasPlayers = false;
        }
        // The canStart pass always sets 0x800 when canStart is true or 0x8000 when it is false, so
        // isLoaded is read again here even when its own bit 0x2 was not pending. Without this, a
        // change to canStart alone would combine with the default loading value of false.
        if ((dirtyFlags & 0x8800L) != 0L) {
            if (model != null) {
                loadingField = model.isLoaded;
            }
            this.v(1, loadingField);
            if (loadingField != null) {
                loading = loadingField.b;
            }
            if ((dirtyFlags & 0x302L) != 0L) {
                dirtyFlags |= loading ? 0x20000L : 0x10000L;
            }
        }
        final long startDirty = dirtyFlags & 0x342L;
        int buttonVisibility;
        int infoVisibility;
        // The start button is visible only when canStart and isLoaded are both true. The info text
        // is visible only when canStart is false and isLoaded is true. Any other combination gives
        // GONE (8).
        if (startDirty != 0L) {
            boolean showButton;
            if (canStart) {
                showButton = loading;
            }
            else {
                showButton = false;
            }
            // From this point loading holds the info-text condition rather than isLoaded: it stays
            // true only when canStart is false and isLoaded is true. Example: canStart false and
            // isLoaded true give a GONE button (8) and visible info text (0).
            if (!cannotStart) {
                loading = false;
            }
            if (startDirty != 0L) {
                dirtyFlags |= showButton ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x342L) != 0L) {
                dirtyFlags |= loading ? 0x80000L : 0x40000L;
            }
            // Example: canStart true and isLoaded true give showButton true, so the button is 0
            // (VISIBLE) and the info text is 8 (GONE).
            buttonVisibility = showButton ? 0 : 8;
            if (!loading) {
                infoVisibility = 8;
            }
            else {
                infoVisibility = 0;
            }
        }
        else {
            buttonVisibility = 0;
            infoVisibility = 0;
        }
        // Example: roomAvailable true and hasPlayers true give 0; roomAvailable false forces
        // hasPlayers to false and the list to GONE (8), whatever the list holds.
        final long listDirty = dirtyFlags & 0x305L;
        int listVisibility;
        if (listDirty != 0L) {
            if (!roomVisible) {
                hasPlayers = false;
            }
            if (listDirty != 0L) {
                dirtyFlags |= hasPlayers ? 0x2000L : 0x1000L;
            }
            listVisibility = hasPlayers ? 0 : 8;
        }
        else {
            listVisibility = 0;
        }
        if ((0x320L & dirtyFlags) != 0L) {
            // The colour int from the isLeader branch becomes a solid background; the same flag
            // enables or disables the button.
            this.startButton.setBackground(new ColorDrawable(buttonColor));
            this.startButton.setEnabled(canJoin);
        }
        // Only the initial pass carries 0x200, so the listener is attached once and is not
        // replaced when the view model changes.
        if ((0x200L & dirtyFlags) != 0L) {
            this.startButton.setOnClickListener(this.startGameListener);
        }
        if ((dirtyFlags & 0x342L) != 0L) {
            this.startButton.setVisibility(buttonVisibility);
            this.infoText.setVisibility(infoVisibility);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            this.loadingContainer.setVisibility(waitingVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((0x380L & dirtyFlags) != 0L) {
            // Receives null as the text when there is no view model or roomInfo field.
            BindingAdapters.setText(this.roomNameText, roomName);
        }
        if ((dirtyFlags & 0x305L) != 0L) {
            this.rankList.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            // Skipped when the RecyclerView has no adapter yet. Otherwise the adapter's own list
            // is cleared and refilled with the current players before refresh() runs.
            final MultiplayerRoomAdapter multiplayerRoomAdapter = (MultiplayerRoomAdapter) this.rankList.getAdapter();
            if (multiplayerRoomAdapter != null) {
                final ArrayList adapterPlayers = multiplayerRoomAdapter.players;
                adapterPlayers.clear();
                adapterPlayers.addAll(players);
                multiplayerRoomAdapter.refresh();
            }
        }
    }

    /**
     * Reports whether any bit, including the initial-pass bit, is still waiting for e().
     */
    @Override
    public final boolean j() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Routes a change by the local field id that e() uses for each observable (0 hasPlayers, 1
     * isLoaded, 2 roomAvailable, 3 players, 4 isLoading, 5 isLeader, 6 canStart, 7 roomInfo) to
     * its bit. Ids outside 0 to 7, or a field id other than 0, return false.
     */
    @Override
    public final boolean p(final int localFieldId, final int fieldId, final Object object) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 7: {
                final androidx.databinding.l_2 field = (androidx.databinding.l_2) object;
                return this.onChangeRoomName(fieldId);
            }
            case 6: {
                final ObservableBoolean field = (ObservableBoolean) object;
                return this.onChangeCanStart(fieldId);
            }
            case 5: {
                final ObservableBoolean field = (ObservableBoolean) object;
                return this.onChangeCanJoin(fieldId);
            }
            case 4: {
                final ObservableBoolean field = (ObservableBoolean) object;
                return this.onChangeWaiting(fieldId);
            }
            case 3: {
                final androidx.databinding.n_2 list = (androidx.databinding.n_2) object;
                return this.onChangePlayers(fieldId);
            }
            case 2: {
                final ObservableBoolean field = (ObservableBoolean) object;
                return this.onChangeRoomVisible(fieldId);
            }
            case 1: {
                final ObservableBoolean field = (ObservableBoolean) object;
                return this.onChangeLoading(fieldId);
            }
            // hasPlayers has no separate handler; bit 0x1 feeds only the rank list visibility.
            case 0: {
                final ObservableBoolean field = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return false;
            }
        }
    }

    /**
     * Accepts only variable id 1. It stores the view model and marks 0x100 so that the next pass
     * rereads every field; any other id returns false without change.
     */
    @Override
    public final boolean u(final int variableId, final BaseViewModel baseViewModel) {
        if (1 == variableId) {
            this.viewModel = (MultiplayerRoomViewModel) baseViewModel;
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            this.d();
            this.r();
            return true;
        }
        return false;
    }

}
