package d5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.Purchase;
import com.velrobex.game2048.BillingAdsJobsTest;
import com.velrobex.game2048.data.local.CoinSyncHelper;
import com.velrobex.game2048.ui.getcoins.GetCoinsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A coin purchase that the billing stand-in reports as owned (through its test seam). */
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
    public void anOwnedCoinPackIsRestoredOnTapCreditedOnceAndConsumed() throws Exception {
        CoinSyncHelper.setUserId("p1");
        c_2.ownForTest("inapp", new Purchase("{\"orderId\":\"GPA.1\",\"productId\":\"coins_100\",\"purchaseState\":1,"
                + "\"purchaseToken\":\"token-1\",\"acknowledged\":false}", "c2ln"));
        GetCoinsActivity shop = BillingAdsJobsTest.openShop();
        int before = BillingAdsJobsTest.coins("p1");
        // Already owned: the flow answers so, the purchases are queried, the pack credited and consumed.
        BillingAdsJobsTest.tapProduct(shop, 0);
        assertEquals(before + 100, BillingAdsJobsTest.coins("p1"));
        assertTrue(c_2.owned.get("inapp").isEmpty());
        // Consumed: the next tap comes back unpaid.
        BillingAdsJobsTest.tapProduct(shop, 0);
        assertEquals(before + 100, BillingAdsJobsTest.coins("p1"));
    }
}
