/*
 * Holds direct references to the home screen's views so callers reach them without looking them
 * up: the action buttons, a sign-in button, a floating action menu with share, rate and invite
 * buttons, a coin counter and a store icon. Being abstract, it is filled in by a subclass
 * constructor that hands over every view. Each view is stored once in a final field, and only the
 * view model field stays writable.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.common.SignInButton;
import com.velrobex.game2048.ui.home.HomeViewModel;
import com.velrobex.game2048.ui.widget.CoinsCountView;
import com.velrobex.game2048.ui.widget.SquareIconTextView;

public abstract class FragmentHomeBinding extends androidx.databinding.v_2 {
   public final Button buttonFunMode;
   public final Button buttonContinue;
   public final Button buttonLeaderboard;
   public final SignInButton buttonSignIn;
   public final Button buttonAchievements;
   public final Button buttonSettings;
   public final ConstraintLayout layoutRoot;
   public final FloatingActionMenu menuFab;
   public final SquareIconTextView iconTextViewStore;
   public final FloatingActionButton fabShare;
   public final FloatingActionButton fabRate;
   public final FloatingActionButton fabInvite;
   public final CoinsCountView coinsCountView;
   public final TextView textViewCoins;
   /**
    * The constructor does not assign this field, so it stays null until something outside sets it,
    * and readers must allow for null.
    */
   public HomeViewModel viewModel;

   public FragmentHomeBinding(View view, Button buttonPlay, Button buttonContinue, Button buttonLeaderboard, SignInButton buttonSignIn, Button buttonAchievements, Button buttonSettings, ConstraintLayout layoutRoot, FloatingActionMenu menuFab, SquareIconTextView iconTextViewStore, FloatingActionButton fabShare, FloatingActionButton fabRate, FloatingActionButton fabInvite, CoinsCountView coinsCountView, TextView textViewCoins) {
      super(7, view, null);
      // The constructor's parameter is named buttonPlay but is stored as buttonFunMode, so the
      // first view after the root ends up in this field.
      this.buttonFunMode = buttonPlay;
      this.buttonContinue = buttonContinue;
      this.buttonLeaderboard = buttonLeaderboard;
      this.buttonSignIn = buttonSignIn;
      this.buttonAchievements = buttonAchievements;
      this.buttonSettings = buttonSettings;
      this.layoutRoot = layoutRoot;
      this.menuFab = menuFab;
      this.iconTextViewStore = iconTextViewStore;
      this.fabShare = fabShare;
      this.fabRate = fabRate;
      this.fabInvite = fabInvite;
      this.coinsCountView = coinsCountView;
      this.textViewCoins = textViewCoins;
   }
}
