/*
 * Process-wide slot for the AdsProvider, which is null until assigned.
 */
package adprovider

import adconfig.AdsProvider

object AdsProviderHolder {
    @JvmField
    var provider: AdsProvider? = null
}
