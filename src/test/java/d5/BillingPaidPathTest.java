package d5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.velrobex.game2048.BillingAdsJobsTest;
import com.velrobex.game2048.data.local.CoinSyncHelper;
import com.velrobex.game2048.ui.getcoins.GetCoinsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.billing.BillingHelper;
import app.billing.BillingManager;

/** A coin purchase that the billing stand-in reports as paid (through its test seam). */
@RunWith(RobolectricTestRunner.class)
public class BillingPaidPathTest {
    @Before
    public void signIn() {
        System.setProperty("game2048.playerName", "Ann");
        System.setProperty("game2048.playerId", "p1");
        // The player picks the account on the sign-in screen (Home's sign-in button).
        com.google.android.gms.auth.api.signin.GoogleSignIn.getSignedInAccountFromIntent(new android.content.Intent());
    }

    @After
    public void signOut() {
        c_2.ownForTest("inapp");
        System.clearProperty("game2048.playerName");
        System.clearProperty("game2048.playerId");
    }

    @Test
    public void paidCoinPackIsCreditedOnceAndConsumed() throws Exception {
        CoinSyncHelper.setUserId("p1");
        GetCoinsActivity shop = BillingAdsJobsTest.openShop();
        int before = BillingAdsJobsTest.coins("p1");
        BillingAdsJobsTest.tapProduct(shop, 0);
        c_2.ownForTest("inapp", new Purchase("{\"orderId\":\"GPA.1\",\"productId\":\"coins_100\",\"purchaseState\":1,"
                + "\"purchaseToken\":\"token-1\",\"acknowledged\":false}", "c2ln"));
        BillingManager manager = BillingHelper.getInstance().billingManager;
        manager.queryPurchases();
        shadowOf(Looper.getMainLooper()).idle();
        manager.queryPurchases();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 100, BillingAdsJobsTest.coins("p1"));
        assertTrue(c_2.owned.get("inapp").isEmpty());
    }
}
