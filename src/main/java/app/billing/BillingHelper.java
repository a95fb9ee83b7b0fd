/*
 * Keeps one process-wide BillingHelper, created lazily by getInstance with double-checked locking
 * on the volatile instance field. That helper owns the single BillingManager and the
 * PurchaseController that other code reads. Callers must fill subscriptionSkuList and inAppSkuList
 * before the first init, because that call builds the BillingManager from them. Later init calls
 * keep the existing manager and only swap its listener.
 */
package app.billing;

import android.app.Activity;

import com.velrobex.game2048.data.local.OfficialPuzzleLauncher;

import java.util.List;

public final class BillingHelper {
    public static final OfficialPuzzleLauncher launcher = new OfficialPuzzleLauncher(15, 0);
    public static volatile BillingHelper instance;
    public BillingManager billingManager;
    public List<String> inAppSkuList;
    public List<String> subscriptionSkuList;

    /**
     * The activity, both lists and fromSubscriptionScreen matter only on the first call. After
     * that only callback is applied, so a different activity or flag passed later is ignored.
     */
    public final void init(Activity activity, PurchaseController callback, boolean fromSubscriptionScreen) {
        ph.j_2.r(activity, "activity");
        BillingManager billingManager = this.billingManager;
        if (billingManager == null) {
            List<String> list = this.subscriptionSkuList;
            if (list == null) {
                // A missing list stops the first init: after the U0 call, throw null raises a
                // NullPointerException and no manager is created.
                ph.j_2.U0("subscriptionSkuList");
                throw null;
            }
            List<String> list2 = this.inAppSkuList;
            if (list2 == null) {
                ph.j_2.U0("inAppSkuList");
                throw null;
            }
            this.billingManager = new BillingManager(activity, list, list2, callback, fromSubscriptionScreen);
            return;
        }
        billingManager.listener = callback;
    }

    public PurchaseController purchaseController;

    public static BillingHelper getInstance() {
        BillingHelper helper = instance;
        if (helper == null) {
            synchronized (BillingHelper.class) {
                helper = instance;
                if (helper == null) {
                    helper = new BillingHelper();
                    instance = helper;
                }
            }
        }
        return helper;
    }

    public final PurchaseController getPurchaseController() {
        return this.purchaseController;
    }
}
