/*
 * Holds the billing provider, which stays null until something assigns it.
 */
package inapp

import iap.IapProvider

object IapHolder {
    @JvmField
    var provider: IapProvider? = null
}
