/*
 * Copies a value edited in the new-room dialog back into NewMultiplayerRoomViewModel as an
 * androidx InverseBindingListener. Each instance is fixed to one id, and that id picks both the
 * view to read and the model field to write: text for the room name and password, and spinner
 * positions for player count, board size and target score. Nothing is written when the binding's
 * settingsModel or the target field is null.
 */
package app.binding;

import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.velrobex.game2048.ui.multiplayer.multiplayerlobby.dialogfragment.NewMultiplayerRoomViewModel;

public final class NewMultiplayerRoomInverseListener implements InverseBindingListener {
    /**
     * Read again on each change, so the value goes to whichever view model the binding holds at
     * that moment.
     */
    public final NewMultiplayerRoomDialogBinding binding;
    /**
     * 0 room name, 1 password, 2 player count, 3 board size; any other value takes the default
     * branch.
     */
    public final int id;

    public NewMultiplayerRoomInverseListener(NewMultiplayerRoomDialogBinding newMultiplayerRoomDialogBinding, int i) {
        this.id = i;
        this.binding = newMultiplayerRoomDialogBinding;
    }

    // Writes the edited view value back into the view model field chosen by id.
    @Override
    public final void onChange() {
        // z starts true and drops to false only when the target field exists, so set runs only on
        // a non-null field.
        boolean z = true;
        switch (this.id) {
            case 0:
                String obj = ((TextView) this.binding.roomNameEditText).getText().toString();
                // settingsModel is cast to NewMultiplayerRoomViewModel, so a model of another type
                // throws ClassCastException.
                NewMultiplayerRoomViewModel newMultiplayerRoomViewModel = (NewMultiplayerRoomViewModel) this.binding.settingsModel;
                if (newMultiplayerRoomViewModel != null) {
                    ObservableField roomName = newMultiplayerRoomViewModel.roomName;
                    if (roomName != null) {
                        z = false;
                    }
                    if (!z) {
                        roomName.set(obj);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                String obj2 = ((TextView) this.binding.passwordEditText).getText().toString();
                NewMultiplayerRoomViewModel newMultiplayerRoomViewModel2 = (NewMultiplayerRoomViewModel) this.binding.settingsModel;
                if (newMultiplayerRoomViewModel2 != null) {
                    ObservableField password = newMultiplayerRoomViewModel2.password;
                    if (password != null) {
                        z = false;
                    }
                    if (!z) {
                        password.set(obj2);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                // The position is stored, not the item; for example, picking the third entry
                // writes 2 into playerCountIndex.
                int selectedItemPosition = ((Spinner) this.binding.rightGroup).getSelectedItemPosition();
                NewMultiplayerRoomViewModel newMultiplayerRoomViewModel3 = (NewMultiplayerRoomViewModel) this.binding.settingsModel;
                if (newMultiplayerRoomViewModel3 != null) {
                    ObservableInt observableInt = newMultiplayerRoomViewModel3.playerCountIndex;
                    if (observableInt != null) {
                        z = false;
                    }
                    if (!z) {
                        observableInt.set(selectedItemPosition);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                // separatorTop is read as a Spinner, so the bound view must be one or the cast
                // fails.
                int selectedItemPosition2 = ((Spinner) this.binding.separatorTop).getSelectedItemPosition();
                NewMultiplayerRoomViewModel newMultiplayerRoomViewModel4 = (NewMultiplayerRoomViewModel) this.binding.settingsModel;
                if (newMultiplayerRoomViewModel4 != null) {
                    ObservableInt observableInt2 = newMultiplayerRoomViewModel4.boardSizeIndex;
                    if (observableInt2 != null) {
                        z = false;
                    }
                    if (!z) {
                        observableInt2.set(selectedItemPosition2);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Every id other than 0 to 3 reads separatorBottom and writes its position into
                // targetScoreIndex.
                int selectedItemPosition3 = ((Spinner) this.binding.separatorBottom).getSelectedItemPosition();
                NewMultiplayerRoomViewModel newMultiplayerRoomViewModel5 = (NewMultiplayerRoomViewModel) this.binding.settingsModel;
                if (newMultiplayerRoomViewModel5 != null) {
                    ObservableInt observableInt3 = newMultiplayerRoomViewModel5.targetScoreIndex;
                    if (observableInt3 != null) {
                        z = false;
                    }
                    if (!z) {
                        observableInt3.set(selectedItemPosition3);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
