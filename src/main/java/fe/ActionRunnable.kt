/*
 * Runs one of two deferred actions chosen by kind. Kind 0 shows the soft keyboard for an EditText
 * in the multiplayer lobby. Any other kind asks the BillingManager's client to consume a purchase.
 * The target and argument are cast according to kind, so passing the wrong types throws
 * ClassCastException.
 */
package fe

import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.play_billing.zzb
import com.velrobex.game2048.ui.multiplayer.multiplayerlobby.MultiplayerLobbyActivity
import d5.b_2
import d5.v_2
import d5.z_2
import app.billing.BillingManager
import zb.p_2

class ActionRunnable(val kind: Int, val target: Any, val argument: Any) : Runnable {
    override fun run() {
        // 0: show the keyboard for the lobby's edit text; otherwise consume the purchase
        when (this.kind) {
            0 -> {
                val activity = this.target as MultiplayerLobbyActivity
                val editText = this.argument as EditText
                val systemService = activity.getSystemService("input_method")
                val inputMethodManager = systemService as InputMethodManager
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                inputMethodManager.showSoftInput(editText, 1)
            }

            else -> {
                val purchase = this.target as Purchase
                val billingManager = this.argument as BillingManager
                val consumeParams = b_2(0)
                // Reads "token" and falls back to "purchaseToken"; a missing key yields an empty
                // string, which the isEmpty branch below catches.
                val optString = purchase.c.optString("token", purchase.c.optString("purchaseToken"))
                if (optString == null) {
                    throw IllegalArgumentException("Purchase token must be set")
                }
                consumeParams.b = optString
                val consumeListener = p_2(19)
                // Throws if the manager has no billing client yet.
                val billingClientImpl = billingManager.billingClient!!
                // Checks run in order: client readiness, then token, then the n flag, then
                // scheduling. Each failure is logged through f.C with its own code and passed to
                // p_2.a.
                if (!billingClientImpl.b()) {
                    val billingResult = v_2.k
                    billingClientImpl.f.C(ph.j_2.e1(2, 3, billingResult))
                    p_2.a(billingResult)
                } else if (TextUtils.isEmpty(consumeParams.c())) {
                    zzb.zzj("BillingClient", "Please provide a valid purchase token.")
                    val billingResult2 = v_2.h
                    billingClientImpl.f.C(ph.j_2.e1(26, 3, billingResult2))
                    p_2.a(billingResult2)
                } else if (!billingClientImpl.n) {
                    val billingResult3 = v_2.b
                    billingClientImpl.f.C(ph.j_2.e1(27, 3, billingResult3))
                    p_2.a(billingResult3)
                } else if (billingClientImpl.j(z_2(billingClientImpl, consumeParams, consumeListener, 2), 30000L, androidx.appcompat.widget.j_2(billingClientImpl, consumeListener, 12), billingClientImpl.f()) == null) {
                    val billingResult4 = billingClientImpl.h()
                    billingClientImpl.f.C(ph.j_2.e1(25, 3, billingResult4))
                    p_2.a(billingResult4)
                }
            }
        }
    }
}
