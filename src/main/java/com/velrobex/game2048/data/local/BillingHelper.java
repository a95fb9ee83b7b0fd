/*
 * Converts store product listings into sorted lists of IapSkuDetails and opens the puzzle dialog
 * at most once per fragment manager. Through one int type chosen at construction, an instance also
 * acts as several small callbacks: predicate and int lookups, Rx error consumers, buffer read
 * strategies, executor pools, a preferences singleton and a task continuation. Each interface
 * method switches on type, so the same method behaves differently per instance, and a type
 * matching no case takes the default branch of every switch. The two static mappers share no state
 * with the instance methods.
 */
package com.velrobex.game2048.data.local;

import app.support.a1_2;
import app.support.p1_2;
import app.support.u1_2;

import android.content.Context;
import android.os.Bundle;

import iap.IapSkuDetails;

import cg.h4_2;
import cg.j3_2;
import cg.l0_2;
import cg.m0_2;
import cg.o5_2;
import cg.q1_2;

import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.velrobex.game2048.data.model.Puzzle;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import preferences.AppPreferences;

import app.syvato.SyvaToDialogFragment;

public final class BillingHelper implements OnFailureListener, Continuation, u1_2, l0_2, m0_2, o5_2, j3_2, pg.b_2 {

    // Selects which of the combined behaviours this instance provides.
    public int type;

    /**
     * Stores the selector unchecked; the two-argument constructor below narrows the value first.
     */
    public BillingHelper(int type) {
        this.type = type;
    }

    /**
     * Maps a map of product details to a sorted list of {@link StoreSkuDetails}.
     * @param productDetailsMap Map from product ID to product details.
     * @return List of StoreSkuDetails.
     */
    public static final ArrayList<IapSkuDetails> toProductDetailsList(Map<String, d5.m_2> productDetailsMap) {
        // Each subscription offer adds one entry, each in-app product adds one entry, and any
        // other product type adds none.
        ArrayList<IapSkuDetails> skuDetailsList = new ArrayList<IapSkuDetails>();
        for (Map.Entry<String, d5.m_2> entry : productDetailsMap.entrySet()) {
            d5.m_2 value = entry.getValue();

            // value.d holds the product type string; a subscription whose offer list value.i is
            // null contributes nothing.
            if ("subs".equals(value.d)) {
                // Iterate through each subscription offer
                if (value.i != null) {
                    for (d5.l_2 offerDetails : (Iterable<d5.l_2>) value.i) {
                        // Only the first pricing phase of each offer is read, and an empty phase
                        // list makes get(0) throw IndexOutOfBoundsException. Null strings become
                        // "" and a null phase gives 0 for the numbers, while original price,
                        // period and introductory fields are always blank or 0 here.
                        d5.k_2 pricingPhase = (d5.k_2) offerDetails.b.a.get(0);

                        skuDetailsList.add(new IapSkuDetails(
                                offerDetails.a == null ? "" : offerDetails.a,
                                true,
                                pricingPhase == null || pricingPhase.a == null ? "" : pricingPhase.a,
                                pricingPhase != null ? pricingPhase.b : 0L,
                                pricingPhase == null || pricingPhase.c == null ? "" : pricingPhase.c,
                                "",
                                0L,
                                value.e,
                                value.f,
                                "",
                                "",
                                "",
                                0L,
                                pricingPhase == null || pricingPhase.d == null ?
                                        "" : pricingPhase.d,
                                pricingPhase != null ? pricingPhase.e : 0));
                    }
                }

            } else if ("inapp".equals(value.d)) {

                // A product whose a() is null is skipped, so the repeated a() field reads below
                // cannot throw NullPointerException.
                if (value.a() == null) {
                    continue;
                }
                skuDetailsList.add(
                        new IapSkuDetails(
                                value.c,
                                false,
                                value.a().a,
                                value.a().b,
                                value.a().c,
                                "",
                                0L,
                                value.e,
                                value.f,
                                "",
                                "",
                                "",
                                0L,
                                "",
                                0));
            }
        }

        // Sorting with IapSkuDetails's natural ordering makes the output order independent of the
        // map's iteration order, apart from elements that compare equal.
        java.util.Collections.sort(skuDetailsList);

        return skuDetailsList;
    }

    /**
     * Maps a map of SkuDetails to a sorted list of StoreSkuDetails.
     */
    public static final ArrayList<IapSkuDetails> toSkuDetailsList(Map<String, SkuDetails> skuDetailsMap) {
        // Every field is read from the JSONObject in value.b with optString, optLong or optInt, so
        // a missing key yields "" or 0 instead of an exception.
        ArrayList<IapSkuDetails> skuDetailsList = new ArrayList<IapSkuDetails>();
        for (Map.Entry<String, SkuDetails> entry : skuDetailsMap.entrySet()) {
            SkuDetails value = entry.getValue();
            JSONObject json = value.b;

            // An absent original_price or original_price_micros repeats the current price: price
            // "0.99" with no original_price gives original price "0.99" too.
            skuDetailsList.add(
                    new IapSkuDetails(
                            json.optString("productId"),
                            Objects.equals(value.a(), "subs"),
                            json.optString("price"),
                            json.optLong("price_amount_micros"),
                            json.optString("price_currency_code"),
                            json.has("original_price") ?
                                    json.optString("original_price") : json.optString("price"),
                            json.has("original_price_micros") ?
                                    json.optLong("original_price_micros") : json.optLong("price_amount_micros"),
                            json.optString("title"),
                            json.optString("description"),
                            json.optString("subscriptionPeriod"),
                            json.optString("freeTrialPeriod"),
                            json.optString("introductoryPrice"),
                            json.optLong("introductoryPriceAmountMicros"),
                            json.optString("introductoryPricePeriod"),
                            json.optInt("introductoryPriceCycles")));
        }

        java.util.Collections.sort(skuDetailsList);

        return skuDetailsList;
    }

    /**
     * Puts the puzzle as JSON under puzzleData and the flag under isNotTestingForBuild. It returns
     * without showing anything when a fragment with the same tag is already attached.
     */
    public static void showSyvaToDialog(androidx.fragment.app.FragmentManager fragmentManager, Puzzle puzzle, boolean testPuzzleOnly) {
        try {
            androidx.fragment.app.FragmentTransaction ft = fragmentManager.beginTransaction();

            if (fragmentManager.findFragmentByTag("SyvaToDlgFragment") != null) {
                // The Dlg alrd exists.
                return;
            }
            // Adding the transaction to the back stack lets back navigation pop the dialog entry.
            ft.addToBackStack(null);

            SyvaToDialogFragment dlgFragment;
            Bundle bundle = new Bundle();
            bundle.putString("puzzleData",puzzle.toJson());
            bundle.putBoolean("isNotTestingForBuild",testPuzzleOnly);

            dlgFragment = new SyvaToDialogFragment();
            dlgFragment.setArguments(bundle);

            // Shows the dialog through the transaction
            // The tag must match the lookup above or the duplicate check never finds this dialog.
            dlgFragment.show(ft, "SyvaToDlgFragment");
        }
        catch (IllegalStateException e){
            // An IllegalStateException, such as one from committing after the host saved its
            // state, is only logged, and the dialog is then not shown.
            e.printStackTrace();
        }
    }

    @Override
    public final boolean a(Object o) {
        // Type 18 reads from an a1_2 and every other type from a p1_2; passing the other kind
        // throws ClassCastException. b follows the same split.
        switch (type) {
            case 18:
                return ((a1_2) o).b();
            default:
                return ((p1_2) o).D0();
        }
    }

    @Override
    public final void accept(Object o) {
        // Type 26 discards the value. Type 27 forwards the Throwable to RxJavaPlugins.onError, and
        // any other type first wraps it in OnErrorNotImplementedException, so o must be a
        // Throwable for those two.
        switch (type) {
            case 26:
                break;
            case 27:
                io.reactivex.plugins.RxJavaPlugins.onError((Throwable) o);
                break;
            default:
                io.reactivex.plugins.RxJavaPlugins.onError(new OnErrorNotImplementedException((Throwable) o));
                break;
        }
    }

    @Override
    public final int b(Object o) {
        switch (type) {
            case 18:
                return ((a1_2) o).c();
            default:
                return ((p1_2) o).E0();
        }
    }

    @Override
    public final int c() {
        return 443;
    }

    @Override
    public final int d(h4_2 buffer, int length, Object dest, int value) throws IOException {
        // Type 20 ignores length and dest and returns buffer.O(). Type 21 passes the byte array,
        // offset value and length to buffer.E0 and returns the next offset, e.g. value 10 with
        // length 4 returns 14. Other types pass the OutputStream dest and length to buffer.m1 and
        // return 0.
        switch (type) {
            case 20:
                return buffer.O();
            case 21:
                buffer.E0((byte[]) dest, value, length);
                return value + length;
            default:
                buffer.m1((OutputStream) dest, length);
                return 0;
        }
    }

    @Override
    public final Object f() {
        // f and g pair up: g shuts down the pool that f created, so g's argument must be an
        // ExecutorService.
        return createExecutor();
    }

    @Override
    public final void g(Object o) {
        ((ExecutorService) o).shutdown();
    }

    /**
     * Type 23 names threads with the grpc-default-executor-%d pattern and all other types with
     * grpc-okhttp-%d; q1_2.d's result serves as the ThreadFactory of an unbounded cached pool.
     */
    public final ExecutorService createExecutor() {
        switch (type) {
            case 23:
                return Executors.newCachedThreadPool(q1_2.d("grpc-default-executor-%d"));
            default:
                return Executors.newCachedThreadPool(q1_2.d("grpc-okhttp-%d"));
        }
    }

    public final AppPreferences getPreferences(Context context){
        // Double-checked creation of the shared AppPreferences: the unlocked read serves the
        // common case, and the second read inside the lock stops two racing callers from both
        // creating one. The first caller's context is the one used.
        AppPreferences preferences = AppPreferences.instance;
        if (preferences == null) {
            synchronized (this) {
                preferences = AppPreferences.instance;
                if (preferences == null) {
                    preferences = new AppPreferences(context);
                    AppPreferences.instance = preferences;
                }
            }
        }
        return preferences;
    }

    @Override
    public final void onFailure(Exception e) {
        // Failures are only logged, and no caller is notified.
        e.printStackTrace();
    }

    @Override
    public final Object then(Task task) {
        // Type 2 returns field a of the hc.l_2 result as a String and every other type returns it
        // as an Integer. getResult throws if the task failed, and a value of the other class
        // throws ClassCastException.
        switch (type) {
            case 2:
                return (String) ((hc.l_2) task.getResult()).a;
            default:
                Objects.toString(((hc.l_2) task.getResult()).a);
                return (Integer) ((hc.l_2) task.getResult()).a;
        }
    }

    @Override
    public final String toString() {
        // Gives fixed labels to types 17, 23, 26 and 28; any other type falls back to
        // Object.toString.
        switch (type) {
            case 17:
                return "service config is unused";
            case 23:
                return "grpc-default-executor";
            case 26:
                return "EmptyConsumer";
            case 28:
                return "IdentityFunction";
            default:
                return super.toString();
        }
    }

    /**
     * Clamps the selector: types 5 to 16 are kept and anything else becomes 4, e.g. (20, 0) gives
     * type 4. The second argument is not read.
     */
    public BillingHelper(int type, int ignored) {
        this(type >= 5 && type <= 16 ? type : 4);
    }

    /**
     * The argument is not read; type 19 matches no case, so every switch takes its default branch.
     */
    public BillingHelper(Object o) {
        this(19);
    }

    /**
     * Type 18 selects the a1_2 branch of a and b.
     */
    public BillingHelper() {
        this(18);
    }
}
