package app.billing;

/** Hands the result of a single product's purchase or restore to the screen that asked. */
public final class PurchaseResultCallback {
    public final Owner owner;

    public PurchaseResultCallback(Owner owner) {
        this.owner = owner;
    }

    public final void onResult(String purchaseJson, boolean purchased) {
        this.owner.onPurchaseResult(purchaseJson, purchased);
    }

    public final void onError(Throwable error) {
        this.owner.onPurchaseError(error);
    }

    public interface Owner {
        void onPurchasesRestored();

        void onPurchaseResult(String purchaseJson, boolean purchased);

        void onPurchaseError(Throwable error);
    }
}
