/*
 * Gives the multiplayer lobby screen typed, final references to its empty-state icon, the game
 * list and the pull-to-refresh container, plus a writable view model field.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.game2048.ui.multiplayer.multiplayerlobby.MultiplayerLobbyViewModel;

public abstract class FragmentMultiplayerLobbyBinding extends androidx.databinding.v_2 {
   public final IconTextView iconTextViewEmpty;
   public final RecyclerView recyclerViewGames;
   public final SwipeRefreshLayout swipeRefreshLayout;
   /**
    * Starts null; FragmentMultiplayerLobbyBindingImpl assigns it in u and reads it in e and
    * onRefresh, which skip their model reads when it is null.
    */
   public MultiplayerLobbyViewModel viewModel;

   public FragmentMultiplayerLobbyBinding(View view, IconTextView iconTextViewEmpty, RecyclerView recyclerViewGames, SwipeRefreshLayout swipeRefreshLayout) {
      super(5, view, null);
      this.iconTextViewEmpty = iconTextViewEmpty;
      this.recyclerViewGames = recyclerViewGames;
      this.swipeRefreshLayout = swipeRefreshLayout;
   }
}
