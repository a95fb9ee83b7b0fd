/*
 * Robolectric tests for the coin shop: the listing of coin packs, a tap on a pack that goes
 * through the purchase flow without payment, the age limit on cached billing results, and the
 * offline fallback to the listing last written to disk. Each test runs between signIn and signOut,
 * which set and then clear the player system properties. The static helpers open the shop and lay
 * out its list so rows exist, tap a row, read the coin balance from the database, decode the
 * billing store's file, and hand RoomCache a one-value DataStore so its freshness check can be
 * driven from a chosen timestamp.
 */
package com.velrobex.game2048;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.game2048.data.local.CoinSyncHelper;
import com.velrobex.game2048.ui.getcoins.GetCoinsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.billing.BillingHelper;
import app.billing.BillingManager;
import androidx.datastore.core.DataStore;
import app.iap.serializer.IapCachedResult;
import app.iap.serializer.IapCachedResultSerializer;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import kotlinx.serialization.json.Json;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import ff.RoomCache;
import iap.IapSkuDetails;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
public class BillingAdsJobsTest {
    /**
     * Milliseconds in one day (86,400,000), used to date cached results 13 and 15 days back.
     */
    static final long DAY = 24L * 3600 * 1000;

    @Before
    public void signIn() {
        // Set before every test and cleared in signOut, so no test inherits another test's player.
        System.setProperty("game2048.playerName", "Ann");
        System.setProperty("game2048.playerId", "p1");
        // The player picks the account on the sign-in screen (Home's sign-in button).
        com.google.android.gms.auth.api.signin.GoogleSignIn.getSignedInAccountFromIntent(new android.content.Intent());
    }

    @After
    public void signOut() {
        System.clearProperty("game2048.playerName");
        System.clearProperty("game2048.playerId");
    }

    /** The shop screen as Settings' "Buy coins" starts it (no extras): laid out, looper idle. */
    public static GetCoinsActivity openShop() {
        GetCoinsActivity shop = Robolectric.buildActivity(GetCoinsActivity.class).setup().get();
        // Runs the work posted during setup before any view is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = shop.findViewById(R.id.recycler_view);
        // Robolectric does not lay out views by itself; without this measure and layout,
        // findViewHolderForAdapterPosition finds no rows and tapProduct fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return shop;
    }

    /** Taps the row at that position of the shop's list. */
    public static void tapProduct(GetCoinsActivity shop, int position) {
        RecyclerView list = shop.findViewById(R.id.recycler_view);
        // Throws a NullPointerException if that position has no laid-out row.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The player's coin balance as the database holds it (-1: no answer). */
    public static int coins(String uid) {
        // One-element array so the anonymous callback can write the result; it stays -1 if no
        // callback runs before the looper is idle.
        int[] out = {-1};
        app.util.helpers.AppUtils.getUserRef(uid).j("coins").c(new bb.n_2() {
            @Override
            public void a(bb.a_2 snapshot) {
                // Writes the stored number as an int when snapshot.a() is true, and 0 otherwise.
                out[0] = snapshot.a() ? ((Number) snapshot.a.a.getValue()).intValue() : 0;
            }

            @Override
            public void b(bb.b_2 error) {
            }
        });
        // Lets the database callback run before out[0] is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return out[0];
    }

    @Test
    public void shopListsTheCoinPacksOfTheListingCheapestFirst() {
        GetCoinsActivity shop = openShop();
        assertEquals(View.GONE, shop.findViewById(R.id.icon_text_view_empty_list).getVisibility());
        RecyclerView list = shop.findViewById(R.id.recycler_view);
        assertEquals(6, list.getAdapter().getItemCount());
        IapSkuDetails first = shop.adapter.products.get(0);
        assertEquals("100 coins", first.title);
        assertEquals("$0.99", first.price);
        assertEquals("10,000 coins", shop.adapter.products.get(5).title);
        for (IapSkuDetails p : shop.adapter.products) assertTrue(p.productId.startsWith("coins_"));
    }

    @Test
    public void tapGoesThroughTheFlowAndComesBackUnpaidWithNoCoins() {
        CoinSyncHelper.setUserId("p1");
        GetCoinsActivity shop = openShop();
        int before = coins("p1");
        tapProduct(shop, 0);
        // The balance read after the shop opened must be unchanged once the flow returns.
        assertEquals(before, coins("p1"));
        assertNull(ShadowToast.getLatestToast());
        assertTrue(!shop.isFinishing());
    }

    @Test
    public void cachedResultsAnswerOnlyForFourteenDays() throws Exception {
        // 13 days old must still be returned and 15 days old must not, so the limit lies between
        // the two.
        assertNotNull(getIfFresh(new RoomCache(store(cachedAt(System.currentTimeMillis() - 13 * DAY)))));
        assertNull(getIfFresh(new RoomCache(store(cachedAt(System.currentTimeMillis() - 15 * DAY)))));
    }

    @Test
    public void withoutAConnectionTheShopListsWhatItLastListed() throws Exception {
        openShop().finish();
        // Set before the reconnect below; the finally block clears it and reconnects so later
        // tests get a live connection.
        System.setProperty("game2048.billingOffline", "true");
        BillingManager manager = BillingHelper.getInstance().billingManager;
        try {
            // The connection is lost and nothing is loaded, as on a start without one.
            manager.release();
            // With no details loaded in memory, the six products can only come from the stored
            // results.
            BillingHelper.getInstance().getPurchaseController().productDetailsMap = null;
            manager.startConnection();
            GetCoinsActivity shop = openShop();
            assertEquals(6, shop.adapter.products.size());
            assertEquals("100 coins", shop.adapter.products.get(0).title);
            // Every listed product must also appear in what the billing store wrote to its file.
            assertTrue(written().yunoSkuDetailsList.containsAll(shop.adapter.products));
            tapProduct(shop, 0);
            assertFalse(shop.isFinishing());
        } finally {
            System.clearProperty("game2048.billingOffline");
            manager.connect();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** What the billing-results store's file holds, read as a new start reads it (JSON through IapCachedResultSerializer). */
    static IapCachedResult written() throws Exception {
        Object store = BillingHelper.getInstance().getPurchaseController().iapRepository.getDataSource();
        // getFile is looked up by reflection and made accessible so the test can read the file
        // path from the store.
        Method file = store.getClass().getDeclaredMethod("getFile");
        file.setAccessible(true);
        return (IapCachedResult) Json.Default.decodeFromString(IapCachedResultSerializer.INSTANCE,
                new String(Files.readAllBytes(((File) file.invoke(store)).toPath()), StandardCharsets.UTF_8));
    }

    static IapCachedResult cachedAt(long time) {
        IapCachedResult empty = new IapCachedResult();
        // Takes the list and map from a default instance, so the only difference between two
        // results is the timestamp.
        return new IapCachedResult(empty.yunoSkuDetailsList, empty.purchasesMap, time);
    }

    /** A store that holds one value. */
    static <T> DataStore<T> store(T value) {
        return new DataStore<T>() {
            @Override
            public Flow<T> getData() {
                return FlowKt.flowOf(value);
            }

            @Override
            public Object updateData(Function2<? super T, ? super Continuation<? super T>, ?> transform, Continuation<? super T> c) {
                // Only reads are supported; RoomCache.getIfFresh is expected to read through
                // getData alone.
                throw new UnsupportedOperationException();
            }
        };
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object getIfFresh(RoomCache cache) throws Exception {
        // runBlocking runs the suspend call from Java; the raw Function2 cast lets a Java lambda
        // stand in for the Kotlin suspend block.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (Function2) (scope, c) -> cache.getIfFresh((Continuation) c));
    }
}
