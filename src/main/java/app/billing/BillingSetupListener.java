package app.billing;

/**
 * Handles the end of billing setup: on result code 0 it marks the manager connected and runs the
 * setup runnable, and in every case it passes the result to handleBillingError.
 */
public final class BillingSetupListener implements com.android.billingclient.api.BillingClientStateListener {
    public final BillingManager owner;
    public final Runnable onSetupFinished;

    public BillingSetupListener(BillingManager billingManager, Runnable runnable) {
        this.owner = billingManager;
        this.onSetupFinished = runnable;
    }

    @Override
    public final void onBillingSetupFinished(d5.h_2 billingResult) {
        ph.j_2.r(billingResult, "billingResult");
        Object[] objArr = new Object[0];
        ll.b_2.a.getClass();
        ll.a_2.a(objArr);
        if (billingResult.a == 0) {
            // Set only on success; nothing here ever clears it.
            this.owner.isConnected = true;
            Runnable runnable = this.onSetupFinished;
            if (runnable != null) {
                runnable.run();
            }
        }
        // Reached on success too, after the setup runnable has run.
        this.owner.handleBillingError(billingResult);
    }
}
