/*
 * One Runnable that performs one of several unrelated tasks, picked by the mode given at
 * construction and applied to a target of the matching type. Modes 0 to 2 stop a running game
 * board held by an official puzzle activity, a dialog fragment or an unofficial puzzle activity.
 * Mode 3 queries product details through a billing manager, then releases the manager if a release
 * is pending. Mode 4 cancels a queue's pending subscription, and any other mode posts a worker
 * action to the worker's queue. Nothing is shared between modes beyond the target and mode fields.
 */
package app.puzzle;

import androidx.emoji2.text.n_2;

import async.Subscription;

import app.billing.PurchaseReporter;
import app.billing.BillingManager;
import app.billing.BillingQueryTask;
import app.billing.ProductResultTask;
import app.billing.PurchaseController;

import util.Preconditions;

import com.velrobex.game2048.ui.officialpuzzle.OfficialPuzzleActivity;
import com.velrobex.game2048.ui.officialpuzzle.OfficialPuzzleViewModel;
import com.velrobex.game2048.ui.unofficialpuzzle.UnofficialPuzzleActivity;
import com.velrobex.game2048.ui.unofficialpuzzle.UnofficialPuzzleViewModel;

import game.GameController;
import game.GridState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import navigator.UnofficialPuzzleNavigator;

import state.SubscriptionState;

import app.syvato.SyvaToDialogFragment;

import app.base.BaseAppViewModel;

import work.Action;
import work.SerialQueue;
import work.TaskQueue;
import work.Worker;
import work.WorkerHolder;

/**
 * The type of target must match mode: 0 official view model, 1 SyvaToDialogFragment, 2
 * unofficial view model, 3 BillingManager, 4 SerialQueue, any other WorkerHolder.
 */
public final class PuzzleTask implements Runnable {
    /**
     * Fixed at construction, so each instance always runs the same branch.
     */
    public final int mode;
    public final Object target;

    public PuzzleTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                {
                    BaseAppViewModel model = (OfficialPuzzleViewModel) target;
                    Object navigator = model.navigator;
                    // The navigator and its game controller must be non-null; only a running board
                    // is stopped, so an idle board is left alone.
                    Preconditions.checkNotNull(navigator);
                    OfficialPuzzleActivity activity = (OfficialPuzzleActivity) (ActivityTarget) navigator;
                    GameController controller = activity.gameController;
                    Preconditions.checkNotNull(controller);
                    if (controller.board.isRunning()) {
                        GameController running = activity.gameController;
                        Preconditions.checkNotNull(running);
                        running.board.stop();
                    }
                    return;
                }
            case 1:
                {
                    SyvaToDialogFragment fragment = (SyvaToDialogFragment) target;
                    GameController controller = fragment.gameView;
                    GridState board;
                    // The fragment's game view or its board may be null, so every step is
                    // null-checked rather than asserted, and nothing happens if any link is
                    // missing.
                    if (controller != null && (board = controller.board) != null && board.isRunning()) {
                        GameController current = fragment.gameView;
                        if (current != null) {
                            GridState currentBoard = current.board;
                            if (currentBoard != null) {
                                currentBoard.stop();
                            }
                        }
                    }
                    return;
                }
            case 2:
                {
                    // Same as mode 0, but the controller is read from gameView of an
                    // UnofficialPuzzleActivity.
                    BaseAppViewModel model = (UnofficialPuzzleViewModel) target;
                    Object navigator = model.navigator;
                    Preconditions.checkNotNull(navigator);
                    UnofficialPuzzleActivity activity = (UnofficialPuzzleActivity) (UnofficialPuzzleNavigator) navigator;
                    GameController controller = activity.gameView;
                    Preconditions.checkNotNull(controller);
                    if (controller.board.isRunning()) {
                        GameController running = activity.gameView;
                        Preconditions.checkNotNull(running);
                        running.board.stop();
                    }
                    return;
                }
            case 3:
                {
                    BillingManager manager = (BillingManager) target;
                    ll.a_2.a(new Object[0]);
                    d5.c_2 client = manager.billingClient;
                    // With no billing client nothing is queried, but the pending-release check
                    // below still runs.
                    if (client == null) {
                        ll.a_2.a();
                    } else {
                        // Only a response code of 0 takes the staged path below; any other code
                        // queries subscriptions and passes the in-app ids on to a follow-up step.
                        int responseCode = client.a("fff").a;
                        List inAppIds = manager.inAppSkus;
                        List subscriptionIds = manager.subscriptionSkus;
                        if (responseCode == 0) {
                            ll.a_2.a();
                            // Shared by the query tasks built below; when both id lists are empty
                            // it is reported to the listener while still empty.
                            HashMap map = new HashMap<>();
                            // Subscriptions are queried first; in-app products are queried
                            // directly here only when there are no subscription ids.
                            if (!((Collection) subscriptionIds).isEmpty()) {
                                ll.a_2.a();
                                Iterable ids = (Iterable) subscriptionIds;
                                for (String productId : (Iterable<String>) ids) {
                                    ll.a_2.a(new Object[0]);
                                }
                                // collectionSizeOrDefault gives the size as capacity, or 10 when
                                // ids is not a Collection; with three subscription ids the list
                                // starts at capacity 3.
                                ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(ids, 10));
                                for (String productId : (Iterable<String>) ids) {
                                    // Each id becomes one request typed "subs", so the query
                                    // carries one entry per subscription id, in list order.
                                    d5.p_2 request = new d5.p_2(0);
                                    request.a = productId;
                                    request.b = "subs";
                                    list.add(request.a());
                                }
                                g.x0_2 query = new g.x0_2(null);
                                query.t(list);
                                // Result task mode 0 goes with the subscription query; the in-app
                                // branch below uses mode 1.
                                ProductResultTask resultTask = new ProductResultTask(manager, map, 0);
                                manager.runWhenConnected(new BillingQueryTask(manager, query, "subs", map, resultTask, 0));
                            } else {
                                ll.a_2.a();
                                if (!((Collection) inAppIds).isEmpty()) {
                                    ll.a_2.a();
                                    Iterable ids = (Iterable) inAppIds;
                                    for (String productId : (Iterable<String>) ids) {
                                        ll.a_2.a(new Object[0]);
                                    }
                                    ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(ids, 10));
                                    for (String productId : (Iterable<String>) ids) {
                                        d5.p_2 request = new d5.p_2(0);
                                        request.a = productId;
                                        // Same construction as the subscription branch, typed
                                        // "inapp".
                                        request.b = "inapp";
                                        list.add(request.a());
                                    }
                                    g.x0_2 query = new g.x0_2(null);
                                    query.t(list);
                                    ProductResultTask resultTask = new ProductResultTask(manager, map, 1);
                                    manager.runWhenConnected(new BillingQueryTask(manager, query, "inapp", map, resultTask, 0));
                                } else {
                                    ll.a_2.a();
                                    // The listener may be absent; when present it must be a
                                    // PurchaseController, or the cast fails.
                                    PurchaseReporter listener = manager.listener;
                                    if (listener != null) {
                                        ((PurchaseController) listener).onProductDetailsLoaded(map);
                                    }
                                }
                            }
                        } else {
                            ll.a_2.a();
                            ll.a_2.a();
                            for (String productId : (List<String>) subscriptionIds) {
                                ll.a_2.a(new Object[0]);
                            }
                            // Both id lists are copied here, but only the subscription copy goes
                            // into the query; the in-app copy travels in the follow-up object with
                            // the manager and the shared map.
                            ArrayList subscriptions = new ArrayList<>();
                            subscriptions.addAll((Collection) subscriptionIds);
                            ll.a_2.a(new Object[0]);
                            for (String productId : (List<String>) inAppIds) {
                                ll.a_2.a(new Object[0]);
                            }
                            ArrayList inAppProducts = new ArrayList<>();
                            inAppProducts.addAll((Collection) inAppIds);
                            HashMap map = new HashMap<>();
                            d5.s_2 params = new d5.s_2();
                            params.b = new ArrayList<>(subscriptions);
                            params.a = "subs";
                            n_2 next = new n_2(9, inAppProducts, manager, map);
                            // Query task mode 1 here, against the mode 0 used on the staged path.
                            manager.runWhenConnected(new BillingQueryTask(manager, params, "subs", map, next, 1));
                        }
                    }
                    // Checked after every path, including a missing client, so a requested release
                    // is carried out at the end of this run.
                    if (manager.pendingRelease) {
                        ll.a_2.a(new Object[0]);
                        manager.release();
                    }
                    return;
                }
            case 4:
                {
                    SerialQueue queue = (SerialQueue) target;
                    Subscription subscription = queue.pending;
                    if (subscription != null) {
                        SubscriptionState subscriptionState = (SubscriptionState) subscription.state;
                        // Cancel only a subscription that is neither cancelled nor completed, so
                        // an already finished one is not cancelled again.
                        if (!(subscriptionState.cancelled || subscriptionState.completed)) {
                            subscription.cancel();
                        }
                    }
                    // current is cleared whether or not anything was pending; pending itself is
                    // left as it is.
                    queue.current = null;
                    return;
                }
            default:
                {
                    Worker worker = ((WorkerHolder) target).worker;
                    TaskQueue queue = worker.queue;
                    // The worker's queue must be a SerialQueue, or the cast below throws
                    // ClassCastException; the action wraps the worker with code 11.
                    Action action = new Action(worker, 11);
                    ((SerialQueue) queue).enqueue(action);
                    return;
                }
        }
    }
}
