/*
 * Acts as one callback object for several unrelated jobs, choosing the job by the type fixed at
 * construction and casting target and argument to match. As a CoinsCallback, type 0 serves the
 * coin store and any other type serves the puzzle builder. In the builder case, success fetches
 * the current Play Games player and chains a new dispatcher of type 4 onto that task. As an
 * OnCompleteListener, type 0 drops a finished source from a task registry, types 1 and 2 open the
 * task's result URL, type 3 starts a follow-up call keyed by its string argument, and any other
 * type saves the built puzzle. If the type does not match the objects supplied, the cast throws
 * ClassCastException.
 */
package app.injection;

import app.browser.BrowserTabIntent;
import app.builder.BuilderHost;
import app.builder.PuzzleSaveListener;
import util.Preconditions;
import services.GameServices;
import services.GameServices;
import app.holders.StringHolder;
import app.support.SupportUtils;
import app.tabs.BrowserTabIntentBuilder;
import app.tasks.TaskRegistry;
import app.ui.base.BaseActivity;
import app.ui.base.BaseViewModel;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Toast;

import com.google.android.gms.games.Player;
import com.google.android.gms.internal.games.zzcy;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.internal.GenericIdpActivity;
import com.google.firebase.auth.internal.RecaptchaActivity;
import com.velrobex.a2048.Grid;
import com.velrobex.game2048.R;
import com.velrobex.game2048.data.local.CoinsCallback;
import com.velrobex.game2048.data.local.DataCallback;
import com.velrobex.game2048.data.local.TaskCompleteListener;
import com.velrobex.game2048.data.local.VoidResultListener;
import com.velrobex.game2048.data.model.FirestorePuzzle;
import com.velrobex.game2048.data.model.Puzzle;
import com.velrobex.game2048.data.model.PuzzleGame;
import com.velrobex.game2048.ui.getcoins.GetCoinsActivity;
import com.velrobex.game2048.ui.puzzlebuilder.PuzzleBuilderViewModel;

import java.util.HashMap;
import java.util.List;

/** Shared callback; the type selects which job this instance does. */
public final class ResultDispatcher implements CoinsCallback, OnCompleteListener {
    /**
     * Its meaning differs by interface: CoinsCallback methods distinguish 0 from anything else,
     * while onComplete distinguishes 0 to 3 from anything else.
     */
    public final int type;
    public final Object target;
    public final Object argument;

    public ResultDispatcher(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onError(String str) {
        switch (type) {
            case 0: {
                Preconditions.checkNotNullParameter(str, "errorMessage");
                int flag = GetCoinsActivity.DEFAULT_FLAG2;
                // The 0 is Toast.LENGTH_SHORT, and the error text is shown exactly as given.
                Toast.makeText(((GetCoinsActivity) target).currentActivity, str, 0).show();
                return;
            }
            default: {
                Preconditions.checkNotNullParameter(str, "errorMessage");
                // Builder errors show a fixed error string resource instead of the message text.
                Object host = ((PuzzleBuilderViewModel) target).navigator;
                Preconditions.checkNotNull(host);
                ((BaseActivity) ((BuilderHost) host)).showMessageRes(R.string.error_occurred);
                return;
            }
        }
    }

    @Override
    public void onSuccess2(int value) {
        switch (type) {
            case 0: {
                GetCoinsActivity activity = (GetCoinsActivity) target;
                String productId = (String) argument;
                int flag = GetCoinsActivity.DEFAULT_FLAG2;
                activity.getClass();
                // Only checks that the product id given at construction is not null.
                Preconditions.checkNotNullParameter(productId, "productId");
                return;
            }
            default: {
                BaseViewModel viewModel = (PuzzleBuilderViewModel) target;
                GameServices services = (GameServices) (GameServices) viewModel.dataManager;
                // Creates the players client on first use, so later calls reuse the same client.
                if (services.playersClient == null) {
                    services.createPlayersClient();
                }
                zzcy player = services.playersClient;
                Preconditions.checkNotNull(player);
                // Hands this dispatcher's StringHolder to the type-4 listener. Once the player is
                // known, that listener stores the held value as the puzzle solution.
                player.getCurrentPlayer().addOnCompleteListener(new ResultDispatcher(4, viewModel, (StringHolder) argument));
                return;
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        switch (type) {
            case 0: {
                TaskRegistry registry = (TaskRegistry) target;
                TaskCompletionSource source = (TaskCompletionSource) argument;
                // Removes the source while holding the registry's lock, so this removal does not
                // race other code that locks it. Returning inside the block still releases the
                // lock.
                synchronized (registry.lock) {
                    registry.pendingSources.remove(source);
                    return;
                }
            }
            case 1: {
                GenericIdpActivity activity = (GenericIdpActivity) target;
                String applicationId = (String) argument;
                Intent intent = new Intent("android.intent.action.VIEW");
                // When the task failed, or no activity can handle a VIEW intent, the URL is not
                // opened and zze is called.
                if (task.isSuccessful() && activity.getPackageManager().resolveActivity(intent, 0) != null) {
                    // If any service answers the Custom Tabs action, the URL opens in a custom
                    // tab. Otherwise a plain VIEW intent with the browser extras is used.
                    List<ResolveInfo> services = activity.getPackageManager()
                            .queryIntentServices(new Intent("android.support.customtabs.action.CustomTabsService"), 0);
                    if (services != null && !services.isEmpty()) {
                        new BrowserTabIntentBuilder().build().launchUrl(activity, (Uri) task.getResult());
                    } else {
                        Intent viewIntent = new Intent("android.intent.action.VIEW", (Uri) task.getResult());
                        // The browser application id extra lets the browser reuse one window for
                        // this application id.
                        viewIntent.putExtra("com.android.browser.application_id", applicationId);
                        // FLAG_ACTIVITY_NO_HISTORY and FLAG_ACTIVITY_NEW_TASK
                        viewIntent.addFlags(1073741824);
                        viewIntent.addFlags(268435456);
                        activity.startActivity(viewIntent);
                    }
                } else {
                    activity.zze(applicationId, null);
                }
                return;
            }
            case 2: {
                RecaptchaActivity activity = (RecaptchaActivity) target;
                String applicationId = (String) argument;
                activity.getClass();
                Intent intent = new Intent("android.intent.action.VIEW");
                // Same flow as type 1, except the custom-tab intent also gets the no-history and
                // new-task flags before launch.
                if (task.isSuccessful() && activity.getPackageManager().resolveActivity(intent, 0) != null) {
                    List<ResolveInfo> services = activity.getPackageManager()
                            .queryIntentServices(new Intent("android.support.customtabs.action.CustomTabsService"), 0);
                    if (services != null && !services.isEmpty()) {
                        BrowserTabIntent tabIntent = new BrowserTabIntentBuilder().build();
                        ((Intent) tabIntent.intent).addFlags(1073741824);
                        ((Intent) tabIntent.intent).addFlags(268435456);
                        tabIntent.launchUrl(activity, (Uri) task.getResult());
                    } else {
                        Intent viewIntent = new Intent("android.intent.action.VIEW", (Uri) task.getResult());
                        viewIntent.putExtra("com.android.browser.application_id", applicationId);
                        viewIntent.addFlags(1073741824);
                        viewIntent.addFlags(268435456);
                        activity.startActivity(viewIntent);
                    }
                } else {
                    activity.zze(applicationId, null);
                }
                return;
            }
            case 3:
                // Only a successful task starts the follow-up call, and a failed one is ignored.
                if (task.isSuccessful()) {
                    Context context = (Context) target;
                    String key = (String) argument;
                    TaskCompleteListener listener = new TaskCompleteListener(context, 0);
                    // The key argument selects the follow-up call. Its result goes to a
                    // DataCallback of kind 3 that wraps a listener built on this context.
                    bb.f_2.b().c().j(key).c(new DataCallback(listener, 3));
                }
                return;
            default: {
                Preconditions.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    Player player = (Player) task.getResult();
                    PuzzleBuilderViewModel model = (PuzzleBuilderViewModel) target;
                    Puzzle puzzle = model.puzzle;
                    Preconditions.checkNotNull(puzzle);
                    // Sets the solution before the puzzle is copied into the Firestore record
                    // below, so the saved record includes it.
                    puzzle.setSolution(((StringHolder) argument).value);
                    String playerId = player.L1();
                    String displayedName = player.getDisplayName();
                    Uri imageUri = player.a();
                    // The three saved model values are used by position: savedBoardSize becomes
                    // the ticket cost, savedTargetTile the reward, and savedMovesLimit the
                    // failed-attempt reward increment.
                    int puzzleCost = model.savedBoardSize;
                    int puzzleReward = model.savedTargetTile;
                    int puzzleFailReward = model.savedMovesLimit;
                    PuzzleSaveListener puzzleListener = new PuzzleSaveListener(model);
                    PuzzleGame puzzleGame = new PuzzleGame();
                    puzzleGame.setCreatorPlayerId(playerId);
                    puzzleGame.setCreatorPlayerName(displayedName);
                    // The image URI is optional; without one, the image field is left unset.
                    if (imageUri != null) {
                        puzzleGame.setImageUriString(imageUri.toString());
                    }
                    // Creation time is taken from the device clock, in epoch milliseconds.
                    puzzleGame.setCreationDate(System.currentTimeMillis());
                    FirestorePuzzle firestorePuzzle = new FirestorePuzzle();
                    Grid grid = puzzle.getPuzzleGrid();
                    // Keys are "<row>a<column>", empty cells are stored as 0
                    HashMap hashMap = new HashMap();
                    for (int x = 0; x < grid.field.length; x++) {
                        // Assumes a rectangular grid, since every row is walked to the length of
                        // row 0. For example, a 4x4 grid yields 16 keys, from 0a0 to 3a3, and an
                        // empty grid yields none.
                        for (int y = 0; y < grid.field[0].length; y++) {
                            if (grid.field[x][y] == null) {
                                hashMap.put(x + "a" + y, 0);
                            } else {
                                // A filled cell stores its tile value. For example, a 2048 tile at
                                // row 1, column 3 gives key 1a3 mapped to 2048.
                                hashMap.put(x + "a" + y, Integer.valueOf(grid.field[x][y].getValue()));
                            }
                        }
                    }
                    firestorePuzzle.setGridValues(hashMap);
                    firestorePuzzle.setTargetTileMergeValue(puzzle.getTargetTileMergeValue());
                    firestorePuzzle.setMovesLimit(puzzle.getMovesLimit());
                    firestorePuzzle.setSolution(puzzle.getSolution());
                    puzzleGame.setFirestorePuzzle(firestorePuzzle);
                    puzzleGame.setGameTicketCost(puzzleCost);
                    puzzleGame.setGameReward(puzzleReward);
                    puzzleGame.setGameFailedAttemptRewardIncrement(puzzleFailReward);
                    // A new puzzle is always saved as neither deleted nor promoted.
                    puzzleGame.setIsDeleted(false);
                    puzzleGame.setIsPromoted(false);
                    // Writes the record under its unique id, which replaces any document already
                    // stored there. Completion is reported through the model's PuzzleSaveListener.
                    SupportUtils.puzzlesCollection().document(puzzleGame.getUniqueId()).set(puzzleGame).addOnCompleteListener(new VoidResultListener(puzzleListener, 0));
                } else {
                    // On failure, the progress dialog is dismissed first and the exception's
                    // message is then shown through the builder host. A null exception or message
                    // fails the null checks instead.
                    BaseViewModel viewModel = (PuzzleBuilderViewModel) target;
                    Object host = ((PuzzleBuilderViewModel) viewModel).navigator;
                    Preconditions.checkNotNull(host);
                    ((BaseActivity) ((BuilderHost) host)).dismissProgressDialog();
                    Throwable exception = task.getException();
                    Preconditions.checkNotNull(exception);
                    exception.printStackTrace();
                    Object errorHost = ((PuzzleBuilderViewModel) viewModel).navigator;
                    Preconditions.checkNotNull(errorHost);
                    BuilderHost builderHost = (BuilderHost) errorHost;
                    Throwable exception1 = task.getException();
                    Preconditions.checkNotNull(exception1);
                    String textRes = exception1.getMessage();
                    Preconditions.checkNotNull(textRes);
                    ((BaseActivity) builderHost).onError(textRes);
                }
                return;
            }
        }
    }
}
