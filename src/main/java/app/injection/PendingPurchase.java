/*
 * Holds a coin purchase in progress: the activity, list position and product id it came from, plus
 * a coin amount that starts at 0 and can be set later.
 */
package app.injection;

import com.velrobex.game2048.ui.getcoins.GetCoinsActivity;

public final class PendingPurchase {
    public final GetCoinsActivity activity;
    public final int position;
    public final String productId;
    public int coinAmount;

    public PendingPurchase(GetCoinsActivity activity, int position, String productId) {
        this.activity = activity;
        this.position = position;
        this.productId = productId;
    }
}
