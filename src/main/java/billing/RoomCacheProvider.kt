/*
 * A process-wide holder built lazily once; its purchaseController property reads and writes
 * BillingHelper's controller and keeps no field of its own.
 */
package billing

import android.content.Context
import app.billing.BillingHelper
import app.billing.PurchaseController
import java.util.concurrent.atomic.AtomicBoolean

/** The app's billing wiring, set up once; its purchase controller is the billing helper's. */
class RoomCacheProvider private constructor(val context: Context) {
    val initialized = AtomicBoolean(false)

    var purchaseController: PurchaseController?
        get() = BillingHelper.getInstance().purchaseController
        set(value) {
            BillingHelper.getInstance().purchaseController = value
        }

    companion object {
        @Volatile
        private var instance: RoomCacheProvider? = null

        @JvmStatic
        fun getInstance(context: Context): RoomCacheProvider =
            instance ?: synchronized(this) {
                // The second null check inside the lock stops two threads from each building one;
                // only the application context is kept.
                instance ?: RoomCacheProvider(context.applicationContext).also { instance = it }
            }
    }
}
