package premium

import app.billing.PurchaseResultCallback

/** A screen that sells one product (productId) and is told whether the player owns it. */
interface PremiumActivity : PurchaseResultCallback.Owner {
    val productId: String?
}
