/*
 * Keeps the unofficial puzzle header in step with its view model and handles the start button.
 * Four observables, the target text, coin count, hint-loading flag and moves-left text, use local
 * ids 0 to 3 and dirty bits 1, 2, 4 and 8. A new view model sets bit 16 and the first pass sets
 * bit 32. e() takes and clears the bits under the lock, re-reads the flagged observables and
 * pushes their values through BindingAdapters, while a click reads the grid through the activity
 * and, when the game is won or over, updates the reward and shows a confirmation dialog.
 */
package app.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseActivity;
import app.ui.base.BaseViewModel;
import app.callback.PositionClickCallback;
import app.callback.PositionClickListener;
import config.RemoteConfig;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.game2048.R;
import com.velrobex.game2048.ui.unofficialpuzzle.UnofficialPuzzleActivity;
import com.velrobex.game2048.ui.unofficialpuzzle.UnofficialPuzzleViewModel;
import com.velrobex.game2048.ui.widget.CoinsCountView;

import services.GameServices;
import game.GridState;
import game.GameController;
import helper.PuzzleHelper;
import puzzle.DialogClickListener;
import navigator.UnofficialPuzzleNavigator;
import util.BindingAdapters;
import util.Preconditions;

public final class UnofficialPuzzleBinding extends AbstractPuzzleHeaderBinding implements PositionClickCallback {
	/**
	 * Lists slots 5 to 11; slots 0 to 4 are taken by position in the private constructor.
	 */
	public static final SparseIntArray sViewsWithIds;
	public long mDirtyFlags;

	static {
		SparseIntArray array = new SparseIntArray();
		sViewsWithIds = array;
		array.put(R.id.relative_layout_adview, 5);
		sViewsWithIds.put(R.id.relative_layout_header, 6);
		sViewsWithIds.put(R.id.linear_layout_target_number, 7);
		sViewsWithIds.put(R.id.text_view_target_number_label, 8);
		sViewsWithIds.put(R.id.linear_layout_moves_left, 9);
		sViewsWithIds.put(R.id.text_view_moves_left_label, 10);
		sViewsWithIds.put(R.id.frame_layout, 11);
	}

	/**
	 * e() attaches this to the start button on the pass that carries bit 32.
	 */
	public final PositionClickListener mCallback;

	public UnofficialPuzzleBinding(@NonNull View view) {
		this(view, ViewDataBinding.o(view, 12, sViewsWithIds));
	}

	// The layout's views are mapped once and handed on from here
	private UnofficialPuzzleBinding(View view, Object[] bindings) {
		// Slot 0 is the root; slots 1 to 4 and 11 supply the start button, coin counter, two text
		// views and frame layout to AbstractPuzzleHeaderBinding.
		super(view, ((FrameLayout) bindings[11]), ((IconTextView) bindings[1]), ((CoinsCountView) bindings[2]), ((TextView) bindings[4]), ((TextView) bindings[3]));
		mDirtyFlags = -1L;

		iconTextViewStartButton.setTag(null);
		((CoordinatorLayout) bindings[0]).setTag(null);
		layoutCoinsCount.setTag(null);
		textViewMovesLeft.setTag(null);
		textViewTargetNumber.setTag(null);
		view.setTag(R.id.dataBinding, this);

		mCallback = new PositionClickListener(this, 1, 0);
		synchronized (this) {
			// Bit 32 is in every mask e() tests (0x31, 0x32, 0x34, 0x38, 0x20), so the first pass
			// sets every header view and the listener.
			mDirtyFlags = 32;
		}
		r();
	}

	/**
	 * For the hint-loading observable: only field id 0 sets bit 4, and other ids return false.
	 */
	public final boolean markDirtyFlag4(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 4;
				return true;
			}
		}
		return false;
	}

	/**
	 * For the moves-left observable: only field id 0 sets bit 8, and other ids return false.
	 */
	public final boolean markDirtyFlag8(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 8;
				return true;
			}
		}
		return false;
	}

	/**
	 * Implement Callback Interfaces
	 */
	@Override
	public final void onPositionClick(int sourceId) {
		// sourceId isn't read; the bound view model only supplies the navigator, which is cast to
		// the activity whose own view model and game view hold the state used below.
		UnofficialPuzzleViewModel viewModel = (UnofficialPuzzleViewModel) this.mViewModel;
		if (viewModel != null) {
			Object navigator = viewModel.navigator;
			Preconditions.checkNotNull(navigator);
			UnofficialPuzzleActivity activity = (UnofficialPuzzleActivity) (UnofficialPuzzleNavigator) navigator;
			UnofficialPuzzleViewModel puzzleViewModel = activity.getViewModel();
			GameController gameView = activity.gameView;
			Preconditions.checkNotNull(gameView);
			GridState game = gameView.game;
			Preconditions.checkExpressionNotNull(game, "view!!.game");
			// The win check comes first, so a grid both won and over takes the won branch; a game
			// still in progress shows nothing.
			boolean won = game.isWon();
			GameServices dataManager = puzzleViewModel.dataManager;
			if (won) {
				// Example: reward 10, increment 5 and 2 failed attempts against a threshold of 3
				// gives 15; with 3 failed attempts the configured coin reward replaces the 15.
				puzzleViewModel.puzzleReward += puzzleViewModel.failedAttemptRewardIncrement;
				int playCount = puzzleViewModel.failedAttemptCount;
				GameServices dataSource = dataManager;
				int coins = RemoteConfig.getFailThreshold(dataSource.context);
				Context context = dataSource.context;
				// Once playCount reaches the fail threshold (puzzle_game_minimum_tries_before_allow_hint), the total is replaced
				// by the configured "puzzle_game_coin_reward" instead of being added to.
				if (playCount >= coins) {
					puzzleViewModel.puzzleReward = Preconditions.getConfigInt(context, "puzzle_game_coin_reward");
				}
				Object hostNavigator = puzzleViewModel.navigator;
				Preconditions.checkNotNull(hostNavigator);
				UnofficialPuzzleNavigator host = (UnofficialPuzzleNavigator) hostNavigator;
				String title = puzzleViewModel.getString(R.string.puzzle_list_play_puzzle_ticket_cost_dialog_title);
				// The message carries the increased ticket cost and the reward just computed.
				String message = puzzleViewModel.getStringWithArgs(R.string.puzzle_list_play_puzzle_ticket_cost_dialog_message,
						PuzzleHelper.increasedPuzzleTicketsCost(context), puzzleViewModel.puzzleReward);
				String positive = puzzleViewModel.getString(android.R.string.yes);
				String negative = puzzleViewModel.getString(android.R.string.no);
				// The second argument is 0 here and 1 in the game-over branch, the only difference
				// between the two branches.
				DialogClickListener listener = new DialogClickListener(puzzleViewModel, 0);
				((BaseActivity) host).showConfirmDialog(title, message, positive, negative, listener);
			} else if (game.isGameOver()) {
				// Same reward update as the won branch: add the increment, then replace it with
				// the configured reward at or past the threshold.
				puzzleViewModel.puzzleReward += puzzleViewModel.failedAttemptRewardIncrement;
				int playCount = puzzleViewModel.failedAttemptCount;
				GameServices dataSource = dataManager;
				int coins = RemoteConfig.getFailThreshold(dataSource.context);
				Context context = dataSource.context;
				if (playCount >= coins) {
					puzzleViewModel.puzzleReward = Preconditions.getConfigInt(context, "puzzle_game_coin_reward");
				}
				Object hostNavigator = puzzleViewModel.navigator;
				Preconditions.checkNotNull(hostNavigator);
				UnofficialPuzzleNavigator host = (UnofficialPuzzleNavigator) hostNavigator;
				String title = puzzleViewModel.getString(R.string.puzzle_list_play_puzzle_ticket_cost_dialog_title);
				String message = puzzleViewModel.getStringWithArgs(R.string.puzzle_list_play_puzzle_ticket_cost_dialog_message,
						PuzzleHelper.increasedPuzzleTicketsCost(context), puzzleViewModel.puzzleReward);
				String positive = puzzleViewModel.getString(android.R.string.yes);
				String negative = puzzleViewModel.getString(android.R.string.no);
				DialogClickListener listener = new DialogClickListener(puzzleViewModel, 1);
				((BaseActivity) host).showConfirmDialog(title, message, positive, negative, listener);
			}
		}
	}

	@Override
	public final void e() {
		// Field declarations
		long dirtyFlags;
		String puzzleTargetText = null;
		String strMovesLeftText = null;
		ObservableInt coinsCount = null;
		ObservableField puzzleTargetTextField = null;
		ObservableField movesLeftTextField = null;
		ObservableBoolean hintLoading = null;
		int intCoinsCount = 0;
		boolean hintLoadingValue = false;

		// Copy-and-clear under the lock keeps any bit set during this pass for the next one.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		UnofficialPuzzleViewModel viewModel = (UnofficialPuzzleViewModel) this.mViewModel;

		// Example: a coin change alone gives dirtyFlags 2, which only 0x32 matches, so just the
		// coin counter is updated.
		if ((0x3fL & dirtyFlags) != 0) {
			if ((dirtyFlags & 0x31L) != 0) {

				if (viewModel != null) {
					// read viewModel.puzzleTargetText
					puzzleTargetTextField = viewModel.puzzleTargetText;
				}
				v(0, puzzleTargetTextField);
				if (puzzleTargetTextField != null) {

					// read viewModel.puzzleTargetText.get()
					puzzleTargetText = (String) puzzleTargetTextField.b;
				}
			}
			if ((dirtyFlags & 0x32L) != 0) {

				if (viewModel != null) {
					// read viewModel.coinsCount
					coinsCount = viewModel.count;
				}
				v(1, coinsCount);
				if (coinsCount != null) {

					// read viewModel.coinsCount.get()
					intCoinsCount = coinsCount.b;
				}

			}
			if ((dirtyFlags & 0x34L) != 0) {

				if (viewModel != null) {
					// read viewModel.hintLoading
					hintLoading = viewModel.hintLoading;
				}
				v(2, hintLoading);
				if (hintLoading != null) {

					// read viewModel.hintLoading.get()
					hintLoadingValue = hintLoading.b;
				}

			}
			if ((dirtyFlags & 0x38L) != 0) {

				if (viewModel != null) {
					// read viewModel.movesLeftText
					movesLeftTextField = viewModel.movesLeftText;
				}
				v(3, movesLeftTextField);
				if (movesLeftTextField != null) {

					// read viewModel.movesLeftText.get()
					strMovesLeftText = (String) movesLeftTextField.b;
				}

			}
		}
		if ((dirtyFlags & 0x34L) != 0) {
			// The button is enabled exactly while hintLoading holds true; with no view model or
			// field it is disabled.
			this.iconTextViewStartButton.setEnabled(hintLoadingValue);
		}
		if ((dirtyFlags & 0x20L) != 0) {
			this.iconTextViewStartButton.setOnClickListener(this.mCallback);
		}
		if ((dirtyFlags & 0x32L) != 0) {
			// Falls back to 0 coins when the view model or its field is absent.
			BindingAdapters.setCoinsCount(this.layoutCoinsCount, intCoinsCount);
		}
		if ((dirtyFlags & 0x38L) != 0) {
			BindingAdapters.setText(this.textViewMovesLeft, strMovesLeftText);
		}
		if ((dirtyFlags & 0x31L) != 0) {
			BindingAdapters.setText(this.textViewTargetNumber, puzzleTargetText);
		}
	}

	@Override
	public final boolean j() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean p(int localFieldId, int fieldId, Object object) {
		// Maps a change in local field 0 to 3 to dirty bit 1, 2, 4 or 8, only for field id 0;
		// anything else returns false.
		switch (localFieldId) {
			case 0:
				boolean result = false;
				if (fieldId == 0) {
					synchronized (this) {
						mDirtyFlags |= 1;
						result = true;
					}
				}
				return result;
			case 1:
				return markDirtyFlag2(fieldId);
			case 2:
				return markDirtyFlag4(fieldId);
			case 3:
				return markDirtyFlag8(fieldId);
			default:
				return false;
		}
	}

	@Override
	public final boolean u(int variableId, @Nullable BaseViewModel o) {
		boolean setVariableResult = false;
		// Variable id 1 stores the model in mViewModel and sets bit 16, which every observable
		// mask holds, so all four observables are re-read.
		if (1 == variableId) {
			setVariableResult = true;
			mViewModel = (UnofficialPuzzleViewModel) o;
			{
				synchronized (this) {
					mDirtyFlags |= 16;
				}
			}
			d();
			r();
		}
		return setVariableResult;
	}

	/**
	 * For the coin-count observable: only field id 0 sets bit 2.
	 */
	public final boolean markDirtyFlag2(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 2;
				return true;
			}
		}
		return false;
	}
}
