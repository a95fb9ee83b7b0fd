package repository;

import app.billing.BillingManager;

/**
 * The app's one repository, made on first use; it holds the billing manager.
 */
public final class AppRepository {
    public static AppRepository instance;
    public BillingManager billingManager;
}
