/*
 * Hosts the new-room form in its own AppCompatDialog: once created, the fragment's view becomes
 * the dialog's content, and the dialog is torn down with the view. The view model belongs to this
 * fragment, is built by the activity's default factory, and is filled once with the game modes
 * passed in the arguments. Closing goes through dismiss, which either pops the back-stack entry
 * that show recorded or removes the fragment directly.
 */
package app.hilt.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import app.binding.NewMultiplayerRoomDialogBinding
import com.velrobex.game2048.R
import com.velrobex.game2048.data.model.MultiplayerGameMode
import com.velrobex.game2048.ui.multiplayer.multiplayerlobby.dialogfragment.NewMultiplayerRoomViewModel

/**
 * The new-room dialog: room name, password, game mode, player count and the mode's pickers
 * (dialog_fragment_new_multiplayer_room). Its request goes over EventBus to the lobby.
 */
class RoomDialogView : HiltBaseFragment<NewMultiplayerRoomDialogBinding, NewMultiplayerRoomViewModel>(),
    Game2048AppDialogThemeFragment {

    private var dialog: AppCompatDialog? = null
    private var backStackId = -1

    override fun getBindingVariableId() = 1

    override fun getLayoutId() = R.layout.dialog_fragment_new_multiplayer_room

    override fun createViewModel(): NewMultiplayerRoomViewModel {
        val model = ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory)
            .get(NewMultiplayerRoomViewModel::class.java)
        model.navigator = this
        // Modes are added only while the list is empty, so a kept view model keeps its modes and
        // selection after recreation instead of gaining duplicates.
        if (model.gameModeOptions.isEmpty()) {
            val gameModes = MultiplayerGameMode.GameMode.convertToGameModeArrayList(
                arguments?.getStringArrayList("GAME_MODE_LIST") ?: arrayListOf()
            )
            model.gameModeOptions.addAll(gameModes)
            // With no modes in the arguments, the selection is updated with null.
            model.updateGameMode(gameModes.firstOrNull())
        }
        return model
    }

    override fun onViewModelReady() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog = AppCompatDialog(requireActivity()).apply {
            setContentView(view)
            // A cancel, such as the back key, goes through dismiss so the fragment is removed as
            // well, not only the window.
            setOnCancelListener { dismiss(false, false) }
            show()
        }
    }

    override fun onDestroyView() {
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }

    fun show(transaction: FragmentTransaction, tag: String): Int {
        transaction.add(this, tag)
        // commit returns a back-stack id only when the transaction was added to the back stack;
        // otherwise the id is negative, and dismiss then removes the fragment with a new
        // transaction.
        backStackId = transaction.commit()
        return backStackId
    }

    override fun dismiss(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
        dialog?.dismiss()
        dialog = null
        if (backStackId >= 0) {
            parentFragmentManager.popBackStack(backStackId, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else if (allowStateLoss) {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        } else {
            parentFragmentManager.beginTransaction().remove(this).commit()
        }
    }
}
