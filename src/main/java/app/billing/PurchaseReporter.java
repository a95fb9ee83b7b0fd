package app.billing;

/** What BillingManager reports errors, availability and purchases to (a PurchaseController). */
public interface PurchaseReporter {
}
