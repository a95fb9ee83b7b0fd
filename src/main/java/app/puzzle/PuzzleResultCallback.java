/*
 * Reacts to the result of a puzzle operation by updating a puzzle view model's observable UI
 * state. Mode 0 means the target is an OfficialPuzzleViewModel, and any other value an
 * UnofficialPuzzleViewModel. On error the message goes to the navigator activity's onError, then
 * the loading or hint flag is raised and the score card background lit up. On success the
 * daily-puzzle flag chooses between lighting up the card and clearing a loading flag. For official
 * puzzles a pending back press then leads on to a Google Play services check.
 */
package app.puzzle;

import app.base.BaseAppViewModel;

import util.Preconditions;

import com.velrobex.game2048.R;
import com.velrobex.game2048.data.local.ErrorAwareCallback;
import com.velrobex.game2048.ui.officialpuzzle.OfficialPuzzleActivity;
import com.velrobex.game2048.ui.officialpuzzle.OfficialPuzzleViewModel;
import com.velrobex.game2048.ui.unofficialpuzzle.UnofficialPuzzleViewModel;

import app.dispatch.DispatchFunction;

import navigator.UnofficialPuzzleNavigator;

import app.ui.base.BaseActivity;

public final class PuzzleResultCallback implements ErrorAwareCallback {
   public final BaseAppViewModel viewModelTarget;
   public final int mode;
   /**
    * Chooses the success branch; the error path ignores it.
    */
   public final boolean gamePuzzleIsDailyPuzzle;

   public PuzzleResultCallback(boolean gamePuzzleIsDailyPuzzle, BaseAppViewModel viewModelTarget, int mode) {
      this.mode = mode;
      this.gamePuzzleIsDailyPuzzle = gamePuzzleIsDailyPuzzle;
      this.viewModelTarget = viewModelTarget;
   }

   @Override
   public final void onError(String errorMessage) {
      switch(this.mode) {
      case 0: {
         Preconditions.checkNotNullParameter(errorMessage, "errorMessage");
         OfficialPuzzleViewModel model = (OfficialPuzzleViewModel)this.viewModelTarget;
         Object navigator = model.navigator;
         Preconditions.checkNotNull(navigator);
         ((BaseActivity)(ActivityTarget)navigator).onError(errorMessage);
         // Official puzzles raise loadingVisible here, while unofficial ones raise hintLoading.
         model.loadingVisible.set(true);
         model.backgroundResId.set(R.drawable.bg_score_card_light_up);
         return;
      }
      default: {
         Preconditions.checkNotNullParameter(errorMessage, "errorMessage");
         UnofficialPuzzleViewModel model = (UnofficialPuzzleViewModel)this.viewModelTarget;
         Object navigator = model.navigator;
         Preconditions.checkNotNull(navigator);
         ((BaseActivity)(UnofficialPuzzleNavigator)navigator).onError(errorMessage);
         model.hintLoading.set(true);
         model.scoreCardBackground.set(R.drawable.bg_score_card_light_up);
         return;
      }
      }
   }

   @Override
   public final void onSuccess() {
      switch(this.mode) {
      case 0: {
         // For a non-daily puzzle, success looks like an error, with the flag raised and the card
         // lit; for a daily puzzle only the loading flag is cleared.
         if (!this.gamePuzzleIsDailyPuzzle) {
            OfficialPuzzleViewModel model = (OfficialPuzzleViewModel)this.viewModelTarget;
            model.loadingVisible.set(true);
            model.backgroundResId.set(R.drawable.bg_score_card_light_up);
         } else {
            ((OfficialPuzzleViewModel)this.viewModelTarget).loadingVisible.set(false);
         }

         Object navigator = ((OfficialPuzzleViewModel)this.viewModelTarget).navigator;
         Preconditions.checkNotNull(navigator);
         OfficialPuzzleActivity activity = (OfficialPuzzleActivity)(ActivityTarget)navigator;
         // Only when back was pressed does success dismiss the dialog and go on to the Play
         // services check, with dispatch mode 17.
         if (activity.backPressed) {
            activity.dismissProgressDialog();
            activity.requireGooglePlayServices(new DispatchFunction(activity, 17));
         }

         return;
      }
      default:
         // Unlike the official branch, a daily unofficial puzzle clears gameLoading rather than
         // the hint flag.
         if (!this.gamePuzzleIsDailyPuzzle) {
            UnofficialPuzzleViewModel model = (UnofficialPuzzleViewModel)this.viewModelTarget;
            model.hintLoading.set(true);
            model.scoreCardBackground.set(R.drawable.bg_score_card_light_up);
         } else {
            ((UnofficialPuzzleViewModel)this.viewModelTarget).gameLoading.set(false);
         }
         return;
      }
   }
}
